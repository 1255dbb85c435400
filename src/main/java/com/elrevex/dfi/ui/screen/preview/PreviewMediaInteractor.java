/*
 * Contract for downloading one MediaFile, reporting its start, progress, success or error to the
 * Listener passed in.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.base.IronBaseInteractor;
import com.elrevex.dfi.data.database.model.MediaFile;

public interface PreviewMediaInteractor extends IronBaseInteractor {
    interface Listener{
        void onStart(MediaFile mediaFile);
        void onProgress(MediaFile mediaFile);
        void onSuccess(MediaFile mediaFile);
        void onError(MediaFile mediaFile);
    }
    void downloadMediaInfo(MediaFile mediaFile,Listener listener);
}
