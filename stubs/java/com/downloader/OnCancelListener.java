// Stand-in for PRDownloader: the onCancel callback of a download.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
