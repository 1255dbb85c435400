/*
 * Drives one download through the PRDownloader library, whose chained start() returns the request
 * id that becomes the info's id. That id is stored in mId, and the start/resume callback copies it
 * into the DownloadFileInfo. Pause and cancel are not reported. Every progress update with a known
 * total is forwarded, with no throttling, and completion or error sets the final state.
 */
package com.elrevex.dfi.util.downloader.ex;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

public class PRDownloader implements Downloader {
    private DownloadFileInfo mDownloadInfo;
    private int mId;

    @Override
    public void setDownloadInfo(DownloadFileInfo downloadInfo) {
        mDownloadInfo = downloadInfo;
    }

    @Override
    public void download(final DownloadListener listener) {

        // The value returned by the chained start(...) is the library's download id; the callbacks
        // read mId when they fire.
        mId = com.downloader.PRDownloader.download(mDownloadInfo.getUrl(), mDownloadInfo.getPath(), mDownloadInfo.getFilename())
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    // Resuming also lands here, so onStart can repeat for one download.
                    @Override
                    public void onStartOrResume() {
                        mDownloadInfo.setId(mId);
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_START);

                        if (listener != null) {
                            listener.onStart(mDownloadInfo);
                        }
                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    // Pause and cancel leave the state unchanged and notify no one.
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_PROGRESS);
                        // A zero or unknown total would divide by zero, so only the state changes.
                        if (progress.totalBytes <= 0)
                            return;
                        // For example, 3 MB of 12 MB gives 25. Every such update is forwarded,
                        // with none of the step filtering the other downloaders use.
                        int p = (int) (progress.currentBytes * 100 / progress.totalBytes);
                        mDownloadInfo.setProgress(p);

                        if (listener != null) {
                            listener.onProgress(mDownloadInfo);
                        }
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_SUCCESS);

                        if (listener != null) {
                           listener.onSuccess(mDownloadInfo);
                        }
                    }

                    @Override
                    public void onError(com.downloader.Error e) {
                        mDownloadInfo.setState(DownloadFileInfo.State.DOWNLOAD_FAILED);

                        if (listener != null) {
                            listener.onFailed(mDownloadInfo);
                        }
                    }
                });
    }
}
