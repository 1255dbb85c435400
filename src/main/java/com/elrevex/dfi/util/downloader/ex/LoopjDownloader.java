/*
 * Downloads a file with the shared Loopj client, holding the whole body in memory and writing it
 * to disk only when the request succeeds. Each download call draws a fresh id from a process-wide
 * counter and stamps it on the DownloadFileInfo when the request starts, replacing any id the
 * caller set. Callbacks update the shared info in place and forward it to the optional listener.
 */
package com.elrevex.dfi.util.downloader.ex;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.util.StorageUtil;
import com.elrevex.dfi.util.downloader.LoopjClient;
import com.talrotra.util.IronLog;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class LoopjDownloader implements Downloader {
    private DownloadFileInfo mDownloadInfo;
    private int mId;

    @Override
    public void setDownloadInfo(DownloadFileInfo downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    private int generateUniqeId() {
        return getID();
    }

    /**
     * The counter is static, so ids are unique across all instances for the life of the process;
     * incrementAndGet makes the first id 1.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(0);

    public static int getID() {
        return idCounter.incrementAndGet();
    }

    @Override
    public void download(final DownloadListener listener) {

        // The new id reaches the info only in onStart, so until then the info keeps its previous
        // id.
        mId = generateUniqeId();
        LoopjClient.getInstanse()
                .getClient()
                .get(ApplicationController.getInstance(), mDownloadInfo.getUrl(), new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        mDownloadInfo.setId(mId);
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_START);

                        if (listener != null) {
                            listener.onStart(mDownloadInfo);
                        }
                    }

                    // HTTP error statuses and transport errors both end here; the status, body and
                    // error are not passed on.
                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_FAILED);

                        if (listener != null) {
                            listener.onFailed(mDownloadInfo);
                        }
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                        super.onProgress(bytesWritten, totalSize);
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_PROGRESS);
                        // A zero or unknown total would divide by zero, so only the state changes.
                        if (totalSize <= 0)
                            return;
                        int p = (int) (bytesWritten * 100 / totalSize);
                        // Unlike LingFileDownloader, there is no early window: each report needs
                        // more than 10 points over the last, so starting from 0 the first report
                        // comes at 11%.
                        if (mDownloadInfo.getProgress() + 10 < p) {
                            mDownloadInfo.setProgress(p);
                            if (listener != null) {
                                listener.onProgress(mDownloadInfo);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        // The log runs before the write, so it appears even if saving then fails.
                        IronLog.i("Download Success:" + mDownloadInfo.getId());
                        try {
                            // File(parent, child) inserts the separator itself, so here the
                            // directory need not end with one.
                            StorageUtil.writeByteToFile(responseBody, new File(mDownloadInfo.getPath(), mDownloadInfo.getFilename()));
                            mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_SUCCESS);

                            if (listener != null) {
                                listener.onSuccess(mDownloadInfo);
                            }
                        } catch (IOException e) {
                            mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_FAILED);

                            if (listener != null) {
                                listener.onFailed(mDownloadInfo);
                            }
                        }
                    }
                });
    }
}
