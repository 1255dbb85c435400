/*
 * Download strategy: call setDownloadInfo first, then download, which reads that info.
 */
package com.elrevex.dfi.util.downloader.ex;

public interface Downloader {
    void setDownloadInfo(DownloadFileInfo downloadInfo);
    void download(DownloadListener listener);
}
