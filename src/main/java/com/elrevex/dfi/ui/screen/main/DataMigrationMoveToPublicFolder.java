/*
 * Moves the app's media folder from the external storage root into the public Pictures directory,
 * changes '#' to '+' in file names, registers each moved file with the gallery and rewrites stored
 * paths in the media_file table. Callers check CanMigrate, then call Start, which does all work on
 * the disk IO executor and posts OnStart followed by OnFaild or OnFinished to the main thread.
 */
package com.elrevex.dfi.ui.screen.main;


import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.util.AppExecutors;
import com.elrevex.dfi.util.GalleryUtil;

import java.io.File;

public class DataMigrationMoveToPublicFolder {

    private Context mContext;
    private DataMigrationListener mDataMigrationListener;

    public interface DataMigrationListener {
        /**
         * Notify start moving to public folder.
         */
        void OnStart();

        /**
         * Notify successful to full finished.
         */
        void OnFinished();

        /**
         * Notify failed to moving file.
         */
        void OnFaild();
    }

    public DataMigrationMoveToPublicFolder(Context context) {
        mContext = context;
    }

    /**
     * True only when external storage write permission is granted and the old folder exists as a
     * directory; the destination is not checked here.
     */
    public boolean CanMigrate() {
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File oldLocation = new File(Environment.getExternalStorageDirectory() + "/InstaDL/");

            if (oldLocation.exists() && oldLocation.isDirectory()) {
                return true;
            }
        }

        return false;
    }

    public void Start(DataMigrationListener dataMigrationListener) {
        mDataMigrationListener = dataMigrationListener;

        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly, so OnStart may run after the file work has
                // already begun.
                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (dataMigrationListener != null) {
                            dataMigrationListener.OnStart();
                        }
                    }
                });

                String oldLocationPath = Environment.getExternalStorageDirectory() + "/InstaDL/";
                String newLocationPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/InstaDL/";
                File oldLocation = new File(oldLocationPath);
                File newLocation = new File(newLocationPath);
                boolean moveStateParentSuccess = false;

                // If the destination is absent the whole folder is renamed in one step; if it
                // exists, this is skipped and files are moved singly out of the old folder.
                if (!newLocation.exists()) {
                    // Move parent folder
                    if (oldLocation.renameTo(newLocation)) {
                        moveStateParentSuccess = true;
                    } else {
                        AppExecutors.getInstance().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (dataMigrationListener != null) {
                                    dataMigrationListener.OnFaild();
                                }
                            }
                        });

                        // Stops before touching the database, so stored paths still name the old
                        // folder.
                        return;
                    }
                }

                // Check migrate state
                File[] srcFiles;
                // After a folder rename the files already sit in the destination, so the loop
                // below only renames them in place; for example a#b.jpg becomes a+b.jpg.
                if (moveStateParentSuccess) {
                    srcFiles = newLocation.listFiles();
                } else {
                    srcFiles = oldLocation.listFiles();
                }

                // Rename all files and add media to the gallery
                for (int i = 0; i < srcFiles.length; i++) {
                    File srcFile = srcFiles[i];
                    String renamedFileName = srcFile.getName().replace("#", "+");
                    File destFile = new File(newLocationPath + renamedFileName);
                    // Any name containing mp4, not only as the extension, is registered as a
                    // video.
                    boolean isVideo = renamedFileName.contains("mp4");

                    // A failed rename leaves that file behind unregistered and neither stops the
                    // loop nor reports failure.
                    if (srcFile.renameTo(destFile)) {
                        if (isVideo) {
                            GalleryUtil.addVideToGallery(mContext, destFile.getPath());
                        } else {
                            GalleryUtil.addImageToGallery(mContext, destFile.getPath());
                        }
                    }
                }

                // File.delete removes only an empty directory, so an old folder still holding
                // files stays in place.
                if (!moveStateParentSuccess || oldLocation.exists()) {
                    // Remove parent
                    oldLocation.delete();
                }

                // Change all record in the Database
                SQLiteDatabase db = DBHelper.getWritableDatabase(mContext);
                db.beginTransaction();
                // Swaps the old folder prefix for the new one in every non-empty media_location,
                // then turns '#' into '+' for paths in the new folder, inside one transaction.
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'" + oldLocationPath + "','" + newLocationPath + "') WHERE media_location IS NOT NULL AND media_location != '';");
                // substr is 1-based, so this compares the first newLocationPath.length()
                // characters of each path with the new folder path, making it a prefix test.
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'#','+') WHERE substr(media_location,1,?) = ?;", new Object[]{newLocationPath.length(), newLocationPath});
                db.setTransactionSuccessful();
                db.endTransaction();

                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (dataMigrationListener != null) {
                            dataMigrationListener.OnFinished();
                        }
                    }
                });
            }
        });
    }

}
