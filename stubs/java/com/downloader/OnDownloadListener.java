// Stand-in for PRDownloader: the end of a download (complete or error).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
