/*
 * Presenter contract for the preview screen: look up info for a parsed URL or cancel that lookup,
 * and download every media item of a post or a user's profile picture.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.base.IronBasePresenter;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.web.InstaUrl;

public interface PreviewPresenter extends IronBasePresenter<PreviewView> {
    void downloadAllMedia(MediaInfo mediaInfo);

    void downloadUserProfileImage(UserInfo userInfo);

    void downloadInfo(InstaUrl url);

    void cancelDownloadInfo(InstaUrl url);
}
