// Stand-in for PRDownloader (com.mindorks.android:prdownloader): starts a download of url into dirPath/fileName.
package com.downloader;

public class PRDownloader {
    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
