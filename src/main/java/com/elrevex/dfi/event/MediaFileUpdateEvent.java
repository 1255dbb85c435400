/*
 * Carries one MediaFile together with a download State, for posting download progress or outcome;
 * instances are mutable, built empty and filled by setters, or filled in one step by the
 * two-argument constructor.
 */
package com.elrevex.dfi.event;

import com.elrevex.dfi.data.database.model.MediaFile;

public class MediaFileUpdateEvent {
    private MediaFile mMediaFile;
    private State mState;

    public MediaFileUpdateEvent() { }

    public  MediaFile getMediaFile(){
        return mMediaFile;
    }

    public State getState(){
        return mState;
    }

    public void setMediaFile(MediaFile mediaFile) { mMediaFile = mediaFile;}

    public void setState(State state){
        mState = state;
    }

    public enum State {
        DOWNLOAD_START,
        DOWNLOAD_FAILED,
        DOWNLOAD_SUCCESS,
        DOWNLOAD_PROGRESS
    }

    public MediaFileUpdateEvent(MediaFile mediaFile, State status){
        this.mMediaFile = mediaFile;
        this.mState = status;
    }
}
