/*
 * Downloads a UserInfo's media URL into the app's save directory under the item's file name, using
 * InstaFileDownloader. Each downloader event is passed to the caller's Listener with the same
 * UserInfo, and a null listener is skipped. Progress, and on success the saved path and file, are
 * written into that UserInfo before the listener is called, so the listener reads results from it.
 * A successful download is also added to the gallery as an image.
 */
package com.elrevex.dfi.ui.screen.preview;

import android.content.Context;

import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.util.GalleryUtil;
import com.elrevex.dfi.util.downloader.DownloadListener;
import com.elrevex.dfi.util.downloader.InstaFileDownloader;
import com.elrevex.dfi.util.pref.AppSetting;

import java.io.File;

public class PreviewUserInteractorImpl implements PreviewUserInteractor {
    public Context mContext;

    public PreviewUserInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public void downloadMediaInfo(final UserInfo info, final Listener listener) {
        String src = info.getUrl();
        String dest = getMediaLocation(info);

        InstaFileDownloader.getInstance().download(mContext, src, dest, new DownloadListener() {
            @Override
            public void onSuccess(String url, String path, File file) {
                GalleryUtil.addImageToGallery(mContext, path);

                info.setPath(path);
                info.setFile(file);

                // call listener
                if (listener != null)
                    listener.onSuccess(info);
            }

            @Override
            public void onSaveFileError() {
                if (listener != null)
                    listener.onSaveFileError(info);
            }

            @Override
            public void shouldShowSAF() {
                if (listener != null)
                    listener.shouldShowSAF(info);
            }

            @Override
            public void onStart(String url) {
                if (listener != null)
                    listener.onStart(info);
            }

            @Override
            public void onError(String url) {
                if (listener != null)
                    listener.onError(info);
            }

            @Override
            public void onProgress(String url, int progress) {
                // Progress is stored on the UserInfo first, because listener.onProgress receives
                // only that object.
                info.setProgress(progress);

                if (listener != null)
                    listener.onProgress(info);
            }
        });
    }

    private String getMediaLocation(UserInfo userInfo) {
        // For example, a save directory of /x and a file name of a.jpg give "/x/a.jpg".
        return getPath() + "/" + userInfo.getFileName();
    }

    private File getPath() {
        return AppSetting.getSaveDir();
    }
}
