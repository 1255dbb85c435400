/*
 * Migrates the app's media folder from its old external-storage name to the new one on the disk
 * I/O executor. Each file is renamed with '#' replaced by '+' and registered with the gallery.
 * Afterwards the stored paths in the media_file table are rewritten the same way. Listener
 * callbacks are posted to the main thread. OnStart always comes first, followed by OnFaild if the
 * folder rename fails, otherwise by OnFinished. A null listener is skipped.
 */
package com.elrevex.dfi.ui.screen.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elrevex.dfi.data.database.DBHelper;
import com.elrevex.dfi.util.AppExecutors;
import com.elrevex.dfi.util.GalleryUtil;

import java.io.File;

public class DataMigration {

    public Context mContext;
    public DataMigrationListener mDataMigrationListener;

    public interface DataMigrationListener {
        void OnStart();
        void OnFaild();
        void OnFinished();
    }

    public DataMigration(Context context) {
        mContext = context;
    }

    public void Start(final DataMigrationListener dataMigrationListener) {
        mDataMigrationListener = dataMigrationListener;

        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // notify start
                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (dataMigrationListener != null)
                            dataMigrationListener.OnStart();
                    }
                });


                String oldPath = Environment.getExternalStorageDirectory() + "/#InsDL/";
                String newPath = Environment.getExternalStorageDirectory() + "/InstaDL/";

                File oldFolder = new File(oldPath);
                File newFolder = new File(newPath);

                boolean isUpdated = false;
                // When the new folder is missing, the whole old folder is renamed; if that fails,
                // for example because the old folder is absent, the migration stops before the
                // database is touched.
                if (!newFolder.exists()) {
                    if (oldFolder.renameTo(newFolder)) {
                        isUpdated = true;
                    } else {
                        // error
                        AppExecutors.getInstance().mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (dataMigrationListener != null)
                                    dataMigrationListener.OnFaild();
                            }
                        });

                        return;
                    }
                }

                // After a folder rename the files already sit in the new folder, so the loop
                // renames them in place. Otherwise they are moved one by one out of the old
                // folder.
                File[] listFiles;
                if (isUpdated)
                    listFiles = newFolder.listFiles();
                else
                    listFiles = oldFolder.listFiles();

                if (listFiles != null) {
                    for(int i = 0 ; i < listFiles.length; i++) {
                        File oldFile = listFiles[i];
                        String oldFileName = oldFile.getName();
                        // Every '#' is replaced, so "a#b#c.jpg" becomes "a+b+c.jpg".
                        String fileName = oldFileName.replace("#", "+");
                        File newFile = new File(newPath + fileName);

                        // Any name containing "mp4" anywhere is treated as a video; everything
                        // else is added as an image.
                        boolean isVideo = fileName.contains("mp4");
                        // A failed rename skips the file, which keeps its old name and location.
                        if (oldFile.renameTo(newFile)) {
                            if (isVideo) {
                                GalleryUtil.addVideToGallery(mContext, newFile.getPath());
                            } else {
                                GalleryUtil.addImageToGallery(mContext, newFile.getPath());
                            }
                        }
                    }
                }

                // File.delete removes a directory only when it is empty, so any file that failed
                // to move keeps the old folder in place.
                if (!isUpdated || oldFolder.exists())
                    oldFolder.delete();

                // update database
                SQLiteDatabase db = DBHelper.getWritableDatabase(mContext);
                // The folder update must run before the '#' update, or '#InsDL' would first become
                // '+InsDL' and no longer match.
                db.beginTransaction();
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'#InsDL','InstaDL') WHERE media_location IS NOT NULL AND media_location != '';");
                db.execSQL("UPDATE media_file SET media_location = replace(media_location,'#','+') WHERE media_location IS NOT NULL AND media_location != '';");
                db.setTransactionSuccessful();
                db.endTransaction();

                // finished
                AppExecutors.getInstance().mainThread().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (dataMigrationListener != null)
                            dataMigrationListener.OnFinished();
                    }
                });
            }
        });
    }
}
