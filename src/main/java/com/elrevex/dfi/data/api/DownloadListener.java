/*
 * Reports a download's start, whole-percent progress, failure, or the finished file.
 */
package com.elrevex.dfi.data.api;

import java.io.File;

public interface DownloadListener {
    void onStartDownload();
    void onProgress(int processPercentage);
    void onFailed();
    void onSuccess(File file);
}
