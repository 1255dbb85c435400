/*
 * Contract for downloading a user's media, where downloadMediaInfo reports each stage of the
 * download through Listener with the UserInfo involved.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.base.IronBaseInteractor;
import com.elrevex.dfi.data.database.model.UserInfo;

public interface PreviewUserInteractor extends IronBaseInteractor {
    void downloadMediaInfo(final UserInfo info, final Listener listener);

    interface Listener {
        void onStart(UserInfo info);
        void onError(UserInfo info);
        void onSaveFileError(UserInfo info);
        void onProgress(UserInfo info);
        void onSuccess(UserInfo info);
        void shouldShowSAF(UserInfo info);
    }
}
