/*
 * Renames the app's media folder at the external storage root from its old '#'-prefixed name to
 * the new one, changes '#' to '+' in file names, registers moved files with the gallery and
 * rewrites stored paths in media_file. It uses the same CanMigrate-then-Start sequence, disk IO
 * executor and main-thread callbacks as DataMigrationMoveToPublicFolder; only the two paths and
 * the SQL differ.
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

public class DataMigrationRenameFolder {

    private Context mContext;
    private DataMigrationListener mDataMigrationListener;

    public interface DataMigrationListener {
        /**
         * Notify start of renaming the folder.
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

    public DataMigrationRenameFolder(Context context) {
        mContext = context;
    }

    /**
     * True only when write permission is granted and the old folder exists as a directory.
     */
    public boolean CanMigrate() {
        if (mContext.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File oldLocation = new File(Environment.getExternalStorageDirectory() + "/#InsDL/");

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
                // OnStart, OnFaild and OnFinished are all posted to the main thread, so each may
                // run after later file work has begun.
                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (dataMigrationListener != null) {
                            dataMigrationListener.OnStart();
                        }
                    }
                });

                String oldLocationPath = Environment.getExternalStorageDirectory() + "/#InsDL/";
                String newLocationPath = Environment.getExternalStorageDirectory() + "/InstaDL/";
                File oldLocation = new File(oldLocationPath);
                File newLocation = new File(newLocationPath);
                boolean moveStateParentSuccess = false;

                // An existing destination skips the folder rename; the files are then moved one by
                // one out of the old folder into it.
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

                        // Returns with no database change and no OnFinished.
                        return;
                    }
                }

                // Check migrate state
                File[] srcFiles;
                // After the folder rename the files already sit at the new path, so the loop below
                // only renames them in place, for example x#1.jpg to x+1.jpg.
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
                    // Any name containing mp4 anywhere counts as a video; all others are added as
                    // images.
                    boolean isVideo = renamedFileName.contains("mp4");

                    // If a rename fails the file stays where it was, is not added to the gallery,
                    // and the loop goes on.
                    if (srcFile.renameTo(destFile)) {
                        if (isVideo) {
                            GalleryUtil.addVideToGallery(mContext, destFile.getPath());
                        } else {
                            GalleryUtil.addImageToGallery(mContext, destFile.getPath());
                        }
                    }
                }

                // File.delete only removes an empty directory, so the old folder stays if any file
                // failed to move.
                if (!moveStateParentSuccess || oldLocation.exists()) {
                    // Remove parent
                    oldLocation.delete();
                }

                // Change all record in the Database
                SQLiteDatabase db = DBHelper.getWritableDatabase(mContext);
                db.beginTransaction();
                // Must run before the '#' replacement below: a path ending #InsDL/a#b.jpg becomes
                // InstaDL/a#b.jpg here, then InstaDL/a+b.jpg; in the reverse order the folder name
                // would no longer match.
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'#InsDL','InstaDL') WHERE media_location IS NOT NULL AND media_location != '';");
                // Unlike the public-folder migration, this changes '#' in every non-empty path,
                // not only paths under the new folder.
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'#','+') WHERE media_location IS NOT NULL AND media_location != '';");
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
