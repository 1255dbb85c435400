/*
 * Screen operations the preview presenter calls, grouped by phase. One group covers the info
 * lookup for a URL: show, progress, error with a code, hide. Another covers its results: media,
 * user data, a story, or a private-profile notice. The rest cover each item's download, with
 * separate methods for MediaFile and UserInfo. The presenter passes error text and toasts as
 * string resource ids.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.base.IronBaseView;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.web.InstaUrl;

public interface PreviewView extends IronBaseView {
    void showDownloadInfo(final InstaUrl instaUrl);

    void hideDownloadInfo();

    void setMediaErrorText(String text);

    void setMediaErrorText(int text);

    void clearMediaErrorText();

    void showMediaData(MediaInfo mediaInfo);

    void showUserData(final UserInfo userInfo);

    void showDownloadUserProfileIsPrivate();

    void showDownloadUserProfileIsIlligal();

    /**
     * errorCode comes straight from the info interactor's failure callback without change.
     */
    void showMediaInfoFinderHasError(final InstaUrl instaUrl, int errorCode);

    void showMediaInfoFinderProgress(final InstaUrl instaUrl);

    void showUserStoryInfo(final InstaUrl instaUr, UserInfo userInfo);

    void startDownloadFile(MediaFile mediaFile);

    void progressDownloadFile(MediaFile mediaFile);

    void successDownloadFile(MediaFile mediaFile);

    void errorDownloadFile(MediaFile mediaFile);

    /**
     * These two mirror the user-side shouldShowSAFUser and onSaveFileErrorUser, which the user
     * listener forwards.
     */
    void shouldShowSAF(MediaFile mediaFile);

    void onSaveFileError(MediaFile mediaFile);

    void startDownloadUser(UserInfo userInfo);

    void progressDownloadUser(UserInfo userInfo);

    void successDownloadUser(UserInfo userInfo);

    void errorDownloadUser(UserInfo userInfo);

    void shouldShowSAFUser(UserInfo userInfo);

    void onSaveFileErrorUser(UserInfo userInfo);

    void showToast(int message);
}
