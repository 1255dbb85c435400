package com.elrevex.dfi.data.apinew;

import java.io.File;

/**
 * Callbacks that report a download's start, its progress, the finished File or a failure.
 */
public interface DownloadListener {

    void onSuccess(File file);

    void onFailed();

    void onStartDownload();

    void onProgress(int currentLength);

}
