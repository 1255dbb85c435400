// Stand-in for PRDownloader: the progress callback of a download.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
