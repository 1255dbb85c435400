/*
 * Contract for looking up the info behind an InstaUrl: downloadInfoFromText starts the lookup and
 * reports its start, its failure, or a media, user or story result to the Listener, and cancel
 * stops the lookup for a URL.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.base.IronBaseInteractor;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.web.InstaUrl;

public interface PreviewInfoInteractor extends IronBaseInteractor {
    interface Listener{
        void onStartDownloadData(InstaUrl InstaUrl);
        void onFailedDownloadData(InstaUrl InstaUrl,int error, String url);
        void onFindMediaInfoSuccess(MediaInfo mediaInfo);
        void onFindUserInfoSuccees(UserInfo userInfo);
        void onFindStoryInfoSucces(InstaUrl InstaUrl,UserInfo userInfo);
    }
    void downloadInfoFromText(InstaUrl InstaUrl, Listener listener);
    void cancel(InstaUrl InstaUrl);
}
