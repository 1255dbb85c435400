// Stand-in for PRDownloader: the onStartOrResume callback of a download.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
