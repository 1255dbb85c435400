/*
 * Runs a lookup through InstaInfoLoader and turns its callbacks into
 * PreviewInfoInteractor.Listener calls. downloadInfoFromText stores the URL and the listener, and
 * each loader callback reports against those stored values. Media and user results are converted
 * to database models and saved before the listener is told; story results are converted but not
 * saved.
 */
package com.elrevex.dfi.ui.screen.preview;

import android.content.Context;

import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.web.InstaInfoLoader;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.talrotra.util.IronLog;

public class PreviewInfoInteractorImpl implements PreviewInfoInteractor, InstaInfoLoader.InfoLoaderListener {
    private Context mContext;
    private Listener mListener;
    /**
     * Holds only the latest call's URL; a second call before the first finishes replaces it, so
     * onStart and onFailed then report the newer URL.
     */
    private InstaUrl mInstaUrl;

    public PreviewInfoInteractorImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void downloadInfoFromText(InstaUrl InstaUrl, Listener mListener) {
        this.mListener = mListener;
        this.mInstaUrl = InstaUrl;

        new InstaInfoLoader()
                .downloadInfo(mContext,InstaUrl,this);
    }

    @Override
    public void cancel(InstaUrl InstaUrl) {
        InstaInfoLoader.cancelRequest(mContext,InstaUrl);
    }

    @Override
    public void onStart() {
        IronLog.i("Download Info Start");
        mListener.onStartDownloadData(mInstaUrl);

    }

    @Override
    public void onFailed(int error, String message) {
        IronLog.i("Info Failed");
        mListener.onFailedDownloadData(mInstaUrl,error,message);
    }

    @Override
    public void onSuccess(InstaModelMedia instaModelMedia) {
        IronLog.i("Media Found");
        MediaInfo mediaInfo = MediaInfo.getFromInstaModel(instaModelMedia);
        // Saved before the listener is called, so the listener receives a record that is already
        // stored.
        mediaInfo.save(mContext);
        mListener.onFindMediaInfoSuccess(mediaInfo);
    }

    @Override
    public void onSuccess(InstaModelUserData instaModelUserData) {
        IronLog.i("User Found");
        UserInfo userInfo = UserInfo.getUserFromInstaModel(instaModelUserData,true);
        userInfo.save(mContext);
        mListener.onFindUserInfoSuccees(userInfo);
    }

    @Override
    public void onSuccess(InstaUrl InstaUrl,InstaModelUserData instaModelUserData) {
        IronLog.i("User Found For Story");
        UserInfo userInfo = UserInfo.getUserFromInstaModel(instaModelUserData,true);
        // Passes the URL supplied by the loader, not the stored mInstaUrl.
        mListener.onFindStoryInfoSucces(InstaUrl,userInfo);
    }
}
