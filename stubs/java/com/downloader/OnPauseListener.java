// Stand-in for PRDownloader: the onPause callback of a download.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
