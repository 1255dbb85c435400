/*
 * Callback contract for one download, keyed by a string id: start, percentage progress, success
 * with the resulting file, and error notices.
 */
package com.elrevex.dfi.util.downloader;

import java.io.File;

public interface DownloadListener {
    void onStart(final String id);

    void onProgress(final String id, final int progress);

    void onError(final String msg);

    void onSaveFileError();

    void onSuccess(final String id, final String fileName, final File result);

    void shouldShowSAF();
}
