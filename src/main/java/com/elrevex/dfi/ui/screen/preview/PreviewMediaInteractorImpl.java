/*
 * Downloads one media file to the app's default save path and reports the download's progress and
 * outcome through the caller's listener. For videos, getUrlUpdated rewrites the URL first. A
 * downloader chosen from the app setting then gets the URL, folder and file name. Its callbacks
 * become listener calls that carry the same MediaFile, which is updated with progress and, on
 * success, with its saved path and File once the file is added to the gallery.
 */
package com.elrevex.dfi.ui.screen.preview;

import android.content.Context;

import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.util.GalleryUtil;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.pref.AppSetting;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PreviewMediaInteractorImpl implements PreviewMediaInteractor {
    private Context mContext;

    public PreviewMediaInteractorImpl(Context context) {
        this.mContext = context;
    }

    /**
     * Joins the default path and the file name directly, so the result has a separator only if the
     * default path already ends with one.
     */
    private String getMediaLocation(MediaFile mediaFile) {
        String mediaFileLocation = null;
        String fileName = mediaFile.getFileName();

        mediaFileLocation = AppSetting.getDefaultPath() + fileName;

        return mediaFileLocation;
    }

    /**
     * Finds each segment that starts with "/5" and runs to the next slash, and upper-cases it when
     * the whole match, slashes included, is 8 characters. For example "/x/5abcde/y" becomes
     * "/x/5ABCDE/y", while "/5abc/" (6 characters) is kept as it is.
     */
    private String getUrlUpdated(String url) {
        StringBuilder builder = new StringBuilder(url);

        Pattern pattern = Pattern.compile("/5(.*?)/");
        Matcher match = pattern.matcher(builder);

        while (match.find()) {
            String text = builder.substring(match.start(), match.end());
            if (text.length() == 8) {
                text = text.toUpperCase();
            }
            // The replacement always has the same length as the match, so the matcher's positions
            // in the builder stay valid for the next find.
            builder.replace(match.start(), match.end(), text);
        }

        return builder.toString();
    }

    @Override
    public void downloadMediaInfo(final MediaFile mediaFile, final PreviewMediaInteractor.Listener listener) {
        String mDown_path = AppSetting.getDefaultPath();
        String fileName = mediaFile.getFileName();
        String url = mediaFile.getUrl();
        if (mediaFile.getIsVideo()) {
            // update url
            url = getUrlUpdated(url);
        }

        DownloaderFactory downloderFactory = new DownloaderFactory();
        Downloader downloader = downloderFactory.getDownloader(AppSetting.GetDownloader());
        DownloadFileInfo fi = new DownloadFileInfo();
        fi.setUrl(url);
        fi.setPath(mDown_path);
        fi.setFilename(fileName);
        downloader.setDownloadInfo(fi);

        downloader.download(new DownloadListener() {
            @Override
            public void onStart(DownloadFileInfo info) {
                if (listener != null) {
                    listener.onStart(mediaFile);
                }
            }

            @Override
            public void onProgress(DownloadFileInfo info) {
                // Progress is copied onto the MediaFile before notifying, so the listener reads it
                // from the object it is handed.
                mediaFile.setProgress(info.getProgress());
                if (listener != null) {
                    listener.onProgress(mediaFile);
                }
            }

            @Override
            public void onFailed(DownloadFileInfo info) {
                if (listener != null) {
                    listener.onError(mediaFile);
                }
            }

            @Override
            public void onSuccess(DownloadFileInfo info) {
                // add to gallery
                if (mediaFile.getIsVideo()) {
                    GalleryUtil.addVideToGallery(mContext, info.getFullPath());
                } else {
                    GalleryUtil.addImageToGallery(mContext, info.getFullPath());
                }

                // The path must be stored before onSuccess fires, because the presenter's success
                // handler reads getPath to update the file location.
                String filePath = info.getFullPath();
                mediaFile.setPath(filePath);
                mediaFile.setFile(new File(filePath));

                if (listener != null) {
                    listener.onSuccess(mediaFile);
                }
            }
        });
    }
}
