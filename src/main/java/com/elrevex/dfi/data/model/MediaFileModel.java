/*
 * Describes a media file by recovering a username plus either a shortcode or a post id from its
 * file name, or stands as an adv entry with no file at all. The File constructor runs parseFile
 * once, while the boolean constructor leaves file, username, shortcode and post id null. The
 * setters let callers overwrite the parsed values afterwards.
 */
package com.elrevex.dfi.data.model;

import com.elrevex.dfi.util.FilenameUtils;

import java.io.File;

public class MediaFileModel {

    private boolean mIsAdv = false;

    private File mFile;

    private String mUsername;
    private String mShortcode;
    private String mPostId;

    public MediaFileModel(File file){
        parseFile(file);
    }

    public MediaFileModel(boolean isAdv){
        mIsAdv = isAdv;
    }

    public File getFile() {
        return mFile;
    }

    public String getPostId() {
        return mPostId;
    }

    public String getShortcode() {
        return mShortcode;
    }

    public String getUsername() {
        return mUsername;
    }

    public boolean isAdv() {
        return mIsAdv;
    }

    /**
     * mFile is assigned before parsing, so it keeps the argument even when parsing throws. A null
     * file or any other exception leaves username and shortcode null. A name containing both plus
     * and underscore takes the plus branch.
     */
    public void parseFile(File file) {
        mFile = file;
        try {
            String fileNameWithOutExt = FilenameUtils.getBaseName(file.getPath());
            if (fileNameWithOutExt.contains("+")){
                // Example: "alice+Xy9+z" gives username alice and shortcode Xy9, and later parts
                // are ignored. "alice+" splits to [alice] because trailing empty strings are
                // dropped, so only the username is set. "+" alone splits to an empty array, so the
                // whole name becomes the username.
                String[] ss = fileNameWithOutExt.split("\\+");
                if (ss.length >= 2) {
                    setUsername(ss[0]);
                    setShortcode(ss[1]);
                } else if (ss.length == 1) {
                    setUsername(ss[0]);
                } else {
                    setUsername(fileNameWithOutExt);
                }
            } else if (fileNameWithOutExt.contains("_")) {
                // Example: for "bob_123_456", the last underscore is at 7 and the one before it at
                // 3, giving username bob and post id 123; the final part is dropped. With a single
                // underscore, index2 is -1 and substring throws, so the catch clears username and
                // shortcode and leaves the post id as it was.
                int index = fileNameWithOutExt.lastIndexOf("_");
                int index2 = fileNameWithOutExt.lastIndexOf("_", index - 1);
                setUsername(fileNameWithOutExt.substring(0, index2));

                setPostId(fileNameWithOutExt.substring(index2 + 1, index));
            } else {
                setUsername(null);
                setShortcode(null);
            }
        } catch (Exception e) {
            setUsername(null);
            setShortcode(null);
        }
    }

    public void setAdv(boolean adv) {
        mIsAdv = adv;
    }

    public void setPostId(String postId) {
        mPostId = postId;
    }

    public void setShortcode(String shortcode) {
        mShortcode = shortcode;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
