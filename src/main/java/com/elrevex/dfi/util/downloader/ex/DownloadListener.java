/*
 * Callbacks a Downloader fires, each handed the same mutable DownloadFileInfo just updated with
 * the new state.
 */
package com.elrevex.dfi.util.downloader.ex;

public interface DownloadListener {
    void onStart(DownloadFileInfo info);

    void onProgress(DownloadFileInfo info);

    void onFailed(DownloadFileInfo info);

    void onSuccess(DownloadFileInfo info);
}
