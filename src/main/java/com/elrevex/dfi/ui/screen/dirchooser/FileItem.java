/*
 * Describes one row of the directory chooser: title, description, icon resource, Type and backing
 * File. Static factories build each kind. ROOT stands for the storage list, and BACK is the ".."
 * row; both have a null file. FOLDER wraps a directory or a storage root. DirChooserFragment uses
 * a null file to tell the ".." row apart from a folder.
 */
package com.elrevex.dfi.ui.screen.dirchooser;


import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.elrevex.dfi.R;

import java.io.File;

public class FileItem{

    public String title;
    public int icon;
    public String desc;
    public Type type;
    public File file;


    /**
     * Picks the unit by thresholds in steps of 1024. For example, 1536 gives "1.5 KB" and 1048576
     * gives "1.0 MB". Formatting uses the default locale, so the decimal mark can be a comma.
     */
    public static String formatFileSize(long size) {
        if (size < 1024L) {
            return String.format("%d B", Long.valueOf(size));
        }
        if (size < 1048576L) {
            return String.format("%.1f KB", Float.valueOf(size / 1024.0F));
        }
        if (size < 1073741824L) {
            return String.format("%.1f MB", Float.valueOf(size / 1024.0F / 1024.0F));
        }
        return String.format("%.1f GB", Float.valueOf(size / 1024.0F / 1024.0F / 1024.0F));
    }

    private static String getRootSubtitle(String path) {
        final StatFs stat = new StatFs(path);

        // The cast widens the int block count before multiplying, so large volumes do not overflow
        // int.
        final long total = (long) stat.getBlockCount() * stat.getBlockSize();
        final long avail = (long) stat.getAvailableBlocks() * stat.getBlockSize();

        // A zero total yields an empty subtitle instead of "Free 0 B of 0 B".
        if (total == 0)
            return "";

        return "Free " + formatFileSize(avail) + " of " + formatFileSize(total);
    }

    public static FileItem newInstanceBack() {
        FileItem fileItem = new FileItem();
        // The null file is what OnItemClick treats as the ".." row.
        fileItem.setFile(null);
        fileItem.setType(Type.BACK);
        fileItem.setTitle("..");
        fileItem.setIcon(R.drawable.ic_dir_folder);
        fileItem.setDesc("Folder");
        return fileItem;
    }

    public static FileItem newInstanceFromExternalSdCard(Context context, String path) {
        FileItem fileItem = new FileItem();

        fileItem.setFile(new File(path));
        fileItem.setType(Type.FOLDER);
        fileItem.setIcon(R.drawable.ic_dir_external);


        // The primary external storage path gets the internal icon when it is not removable; every
        // other root keeps the external icon.
        if (path.equals(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            if (!Environment.isExternalStorageRemovable()) {
                fileItem.setIcon(R.drawable.ic_dir_internal);
            }
        }

        if ("/storage/emulated/legacy".equals(path) ||
                "/storage/emulated/0".equals(path)) {
            fileItem.setTitle("Storage");
        } else {
            if ("/storage/sdcard1".equals(path)) {
                fileItem.setTitle("External Storage");
            } else {
                // Other roots take the last path segment as their title. No description is set, so
                // it stays null.
                fileItem.setTitle(fileItem.getFile().getName());
            }
        }
        return fileItem;
    }

    public static FileItem newInstanceFromFile(File file) {
        FileItem fileItem = new FileItem();
        fileItem.setFile(file);
        fileItem.setTitle(file.getName());
        fileItem.setType(Type.FOLDER);
        // Icon and description are set only for directories; anything else keeps icon 0 and a null
        // description.
        if (file.isDirectory()) {
            fileItem.setIcon(R.drawable.ic_dir_folder);
            fileItem.setDesc("Folder");
        }
        return fileItem;
    }

    public static FileItem newInstanceFromSdCard(File file) {
        FileItem fileItem = new FileItem();

        fileItem.setFile(file);

        // Title and icon both follow isExternalStorageRemovable.
        if (Environment.isExternalStorageRemovable())
            fileItem.setTitle("SdCard");
        else {
            fileItem.setTitle("InternalStorage");
        }

        fileItem.setType(Type.FOLDER);

        fileItem.setIcon(Environment.isExternalStorageRemovable() ? R.drawable.ic_dir_external : R.drawable.ic_dir_internal);

        return fileItem;
    }

    public static FileItem newInstanceRoot() {
        FileItem fileItem = new FileItem();
        // Only the type is set, and the file stays null. updatePath and confirmSelectedPath check
        // the type before touching the file.
        fileItem.setType(Type.ROOT);
        return fileItem;
    }

    public String getDesc() {
        return desc;
    }

    public File getFile() {
        return file;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * ROOT marks the storage-roots level, BACK the ".." row, and FOLDER every row that wraps a
     * real path.
     */
    public enum Type{
        ROOT,
        BACK,
        FOLDER
    }
}
