/*
 * Downloads a file into memory with one shared AsyncHttpClient, then writes the bytes to storage
 * and reports each stage to an optional DownloadListener. Each request is tagged with its URL, so
 * cancel(url) stops it. When the whole body has arrived, onSuccess splits rootPath into folder and
 * file name for StorageOperations.mkImageFile. That call's callbacks become listener calls for a
 * storage-access prompt, a saved file or a write error. Network failures go to onError instead,
 * and the listener may be null at every step.
 */
package com.elrevex.dfi.util.downloader;

import android.content.Context;

import com.elrevex.dfi.util.FilenameUtils;
import com.elrevex.dfi.util.storage.StorageOperations;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

public class InstaFileDownloader {
    public static InstaFileDownloader instance;
    public final AsyncHttpClient mHttpClient = new AsyncHttpClient();

    /**
     * Created lazily on first call and reused afterwards, so all callers share one client and can
     * cancel each other's requests by URL.
     */
    public static InstaFileDownloader getInstance() {
        if (instance == null) {
            instance = new InstaFileDownloader();
        }
        return instance;
    }

    /**
     * Pass the download URL, since download uses it as the tag; true lets requests already running
     * be interrupted.
     */
    public void cancel(String TAG) {
        mHttpClient.cancelRequestsByTAG(TAG, true);
    }

    public void download(Context context, String url, String rootPath, DownloadListener downloadListener) {
        // The whole response is buffered as a byte array before saving, and setTag(url) on the
        // returned handle is what cancel matches against.
        mHttpClient.get(context, url, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {

                String name = FilenameUtils.getName(rootPath);
                String ext = FilenameUtils.getExtension(rootPath);
                String fullPath = FilenameUtils.getFullPath(rootPath);

                // Saving happens only after a successful HTTP response; its outcome is reported
                // through the storage listener, not through the HTTP callbacks.
                StorageOperations.mkImageFile(context, fullPath, name, binaryData, new StorageOperations.Listener() {
                    @Override
                    public void shouldshowSAF() {
                        if (downloadListener != null) {
                            downloadListener.shouldShowSAF();
                        }
                    }

                    @Override
                    public void success() {
                        if (downloadListener != null) {
                            // The listener gets the path it asked for, wrapped as a File, rather
                            // than a path read back from storage.
                            downloadListener.onSuccess(url, rootPath, new File(rootPath));
                        }
                    }

                    @Override
                    public void hasError() {
                        if (downloadListener != null) {
                            downloadListener.onSaveFileError();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                if (downloadListener != null) {
                    downloadListener.onError(url);
                }
            }

            @Override
            public void onProgress(long written, long totalSize) {
                super.onProgress(written, totalSize);
                // An unknown or zero total size would make the percentage meaningless or divide by
                // zero, so no progress is reported then.
                if (totalSize <= 0)
                    return;
                // The multiplication is done in long before dividing, so large byte counts cannot
                // overflow; for example, 512 of 2048 bytes gives 25.
                int progress = (int) (written * 100l / totalSize);
                if (downloadListener != null) {
                    downloadListener.onProgress(url, progress);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                if (downloadListener != null) {
                    downloadListener.onStart(url);
                }
            }
        }).setTag(url);
    }
}
