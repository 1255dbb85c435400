/*
 * Runs one download through the FileDownloader library, copying each library callback into the
 * shared DownloadFileInfo and forwarding it to the optional listener. setDownloadInfo must be
 * called before download, which reads the info's id, URL, path and file name. Every callback
 * changes the info object in place, so the listener sees the latest state and progress, not a
 * snapshot. Start is reported up to three times for one download: right away, then on the
 * library's pending and started callbacks.
 */
package com.elrevex.dfi.util.downloader.ex;

import com.talrotra.util.IronLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

public class LingFileDownloader implements Downloader {
    /**
     * mId is taken from the download info when download starts, so every setId here keeps the caller's id.
     */
    private int mId;
    /**
     * Job shared with all callbacks; it is null until setDownloadInfo is called, and download
     * would then throw NullPointerException.
     */
    private DownloadFileInfo mDownloadInfo;



    @Override
    public void setDownloadInfo(DownloadFileInfo downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    @Override
    public void download(final DownloadListener listener) {
        mId = mDownloadInfo.getId();
        mDownloadInfo.setId(mId);
        // Start is reported synchronously before the task is created, so the listener hears of it
        // before any library callback.
        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_START);

        if (listener != null) {
            listener.onStart(mDownloadInfo);
        }

        // The target is directory plus file name joined as strings, so the directory needs its
        // trailing separator; callbacks arrive asynchronously after start().
        FileDownloader.getImpl().create(mDownloadInfo.getUrl())
                .setPath(mDownloadInfo.getPath() + mDownloadInfo.getFilename())
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void started(BaseDownloadTask task) {
                        mDownloadInfo.setId(mId);
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_START);

                        if (listener != null) {
                            listener.onStart(mDownloadInfo);
                        }
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {

                    }

                    // Only logs and reports success; no file handling happens here, because the
                    // library writes to the path given at creation.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        IronLog.i("Download Success:" + mDownloadInfo.getId());
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_SUCCESS);

                        if (listener != null) {
                            listener.onSuccess(mDownloadInfo);
                        }
                    }

                    // The throwable is dropped, so the listener learns of the failure only through
                    // the state.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_FAILED);

                        if (listener != null) {
                            listener.onFailed(mDownloadInfo);
                        }
                    }

                    // Pauses change nothing, so the state keeps its last value.
                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    // Pending fires before the transfer begins and counts as another start, so the
                    // listener may get onStart again here.
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        mDownloadInfo.setId(mId);
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_START);

                        if (listener != null) {
                            listener.onStart(mDownloadInfo);
                        }
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_PROGRESS);
                        // A zero or unknown total would divide by zero, so such updates set the
                        // state but report no percentage.
                        if (totalBytes <= 0)
                            return;
                        // Multiplying by 100 before dividing keeps integer precision, e.g. 512 of
                        // 2048 bytes gives 25.
                        int p = (int) (soFarBytes * 100 / totalBytes);
                        // Every update up to 20% is reported. Beyond that, a report needs a jump
                        // of more than 10 points: after 20 the next comes at 31, and after 25 at
                        // 36 or more.
                        if (p <= 20) {
                            mDownloadInfo.setProgress(p);
                            if (listener != null) {
                                listener.onProgress(mDownloadInfo);
                            }
                        } else if (mDownloadInfo.getProgress() + 10 < p) {
                            mDownloadInfo.setProgress(p);
                            if (listener != null) {
                                listener.onProgress(mDownloadInfo);
                            }
                        }
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }
}
