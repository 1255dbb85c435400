/*
 * Connects the preview screen to three interactors: one looks up post, user or story info for a
 * URL, one downloads media files, and one downloads a user's profile picture. Each request is
 * forwarded with one of three fixed listeners, which turn interactor callbacks into calls on the
 * view. The context and view are held weakly and each view call sits behind a getView null check,
 * so results that arrive after the view is gone or after onFinish are dropped. Downloaded media
 * and profile pictures still get their location updated in that case.
 */
package com.elrevex.dfi.ui.screen.preview;

import android.content.Context;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.insta.model.InstaFailedResponse;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.util.StringUtil;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class PreviewPresenterImpl implements PreviewPresenter {
    private PreviewInfoInteractor mInfoInteractor;
    private PreviewMediaInteractor mMediaInteractor;
    private PreviewUserInteractor mUserInteractor;
    /**
     * Weak so the presenter does not keep the screen alive; onFinish nulls both references, after
     * which getView returns null.
     */
    private WeakReference<Context> mContext;
    private WeakReference<PreviewView> mView;

    private PreviewInfoInteractor.Listener mInfoListener = new PreviewInfoInteractor.Listener() {
        @Override
        public void onStartDownloadData(InstaUrl url) {
            if (getView() != null) {
                getView().showDownloadInfo(url);
                getView().showMediaInfoFinderProgress(url);
            }

        }

        // Resets the error text, then tries to read the body as a failure response to pick a
        // message. If login is required (by the flag, the message text or a positive logout
        // reason), it removes the current saved user and shows a logout toast. An
        // unavailable-media message sets the not-found text. In every case, the generic error for
        // the URL with its code is shown last.
        @Override
        public void onFailedDownloadData(InstaUrl url, int errorCode, final String errorBody) {
            if (getView() != null) {

                getView().clearMediaErrorText();
                if (!StringUtil.isNullOrEmpty(errorBody)) {
                    try {
                        // recognize insta error message
                        InstaFailedResponse response = new Gson().fromJson(errorBody,
                                InstaFailedResponse.class);

                        // The flag check and the text check lead to the same handling; the user is
                        // removed only while the context is still reachable, but the toast is
                        // shown either way.
                        if (response.isLoginRequired()) {
                            if (mContext.get() != null) {
                                // get current active user
                                InstaLoginUserModel userModel = InstaApiUserPref.getInstance().getCurrentUser();
                                if (userModel != null) {
                                    // delete user
                                    InstaApiUserPref.getInstance().removeUser(userModel);
                                }
                            }
                            getView().showToast(R.string.toast_current_account_is_logouted);
                        } else if (response.getMessage().contains("login_required") || response
                                .getLogoutReason() > 0) {
                            if (mContext.get() != null) {
                                // get current active user
                                InstaLoginUserModel userModel = InstaApiUserPref.getInstance().getCurrentUser();
                                if (userModel != null) {
                                    // delete user
                                    InstaApiUserPref.getInstance().removeUser(userModel);
                                }
                            }
                            getView().showToast(R.string.toast_current_account_is_logouted);
                        } else if (response.getMessage().contains("Media") && response.getMessage().contains("unavailable")) {
                            getView().setMediaErrorText(R.string.toast_media_not_found);
                            getView().showToast(R.string.toast_media_not_found);
                        }
                    } catch (Exception ex) {
                        // Any failure in parsing or reading the response, including a null message
                        // reaching contains, lands here and leaves the error text empty.
                        getView().clearMediaErrorText();
                    }
                }
                getView().showMediaInfoFinderHasError(url, errorCode);
            }
        }

        // Shows results when there is at least one item or the account is public. Zero items from
        // a public account still shows the empty media data, while zero items from a private
        // account shows the private-profile notice instead.
        @Override
        public void onFindMediaInfoSuccess(MediaInfo mediaInfo) {
            if (getView() != null) {
                getView().clearMediaErrorText();
                if (mediaInfo.getMediaItems().size() > 0 || !mediaInfo.getUser().getPrivate()) {
                    getView().hideDownloadInfo();
                    getView().showMediaData(mediaInfo);
                } else {
                    // no media + is private
                    getView().showDownloadUserProfileIsPrivate();
                }
            }
        }

        @Override
        public void onFindStoryInfoSucces(InstaUrl url, UserInfo userInfo) {
            if (getView() != null) {
                getView().hideDownloadInfo();
                getView().showUserStoryInfo(url, userInfo);
            }
        }

        @Override
        public void onFindUserInfoSuccees(UserInfo userInfo) {
            if (getView() != null) {
                getView().hideDownloadInfo();
                getView().showUserData(userInfo);
            }
        }
    };

    private PreviewMediaInteractor.Listener mMediaListener = new PreviewMediaInteractor.Listener() {
        @Override
        public void onStart(MediaFile mediaFile) {
            if (getView() != null) {
                getView().startDownloadFile(mediaFile);
            }
        }

        @Override
        public void onProgress(MediaFile mediaFile) {
            if (getView() != null) {
                getView().progressDownloadFile(mediaFile);
            }
        }

        @Override
        public void onError(MediaFile mediaFile) {
            if (getView() != null) {
                getView().errorDownloadFile(mediaFile);
            }
        }

        @Override
        public void onSuccess(MediaFile mediaFile) {
            // after download file; we need to update location for file;
            String path = mediaFile.getPath();
            // Runs before the view check, so the saved path is recorded even if the screen has
            // already gone.
            mediaFile.updateFileLocation(ApplicationController.getInstance(), path);

            if (getView() != null) {
                getView().successDownloadFile(mediaFile);
            }
        }
    };

    private PreviewUserInteractor.Listener mUserListener = new PreviewUserInteractor.Listener() {
        @Override
        public void onStart(UserInfo info) {
            if (getView() != null) getView().startDownloadUser(info);
        }

        @Override
        public void onError(UserInfo info) {
            if (getView() != null) getView().errorDownloadUser(info);
        }

        @Override
        public void onSaveFileError(UserInfo info) {
            if (getView() != null) getView().onSaveFileErrorUser(info);
        }

        @Override
        public void onProgress(UserInfo info) {
            if (getView() != null) getView().progressDownloadUser(info);
        }

        @Override
        public void onSuccess(UserInfo info) {
            // Same as for media files: the saved picture's path is stored before the view hears.
            info.updateFileLocation(ApplicationController.getInstance(), info.getPath());
            if (getView() != null) getView().successDownloadUser(info);
        }

        @Override
        public void shouldShowSAF(UserInfo info) {
            if (getView() != null) getView().shouldShowSAFUser(info);
        }
    };

    public PreviewPresenterImpl(Context context, PreviewView view) {
        mContext = new WeakReference<Context>(context);
        setView(view);

        // The interactors get the context itself, read right after wrapping it. The media
        // interactor keeps it in an ordinary field, so that object holds it strongly.
        mInfoInteractor = new PreviewInfoInteractorImpl(mContext.get());
        mMediaInteractor = new PreviewMediaInteractorImpl(mContext.get());
        mUserInteractor = new PreviewUserInteractorImpl(mContext.get());
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        // Dropping both references makes getView return null, so late interactor callbacks no
        // longer reach the screen.
        mContext = null;
        mView = null;
    }

    @Override
    public PreviewView getView() {
        if (mView != null) {
            return mView.get();
        } else {
            return null;
        }
    }

    @Override
    public void setView(PreviewView view) {
        mView = new WeakReference<PreviewView>(view);
    }

    @Override
    public void downloadAllMedia(MediaInfo mediaInfo) {
        // Starts one download per item without waiting for the others. All of them share
        // mMediaListener, and each callback carries its own MediaFile so the view can tell them
        // apart. An empty list starts nothing.
        for (int i = 0; i < mediaInfo.getMediaItems().size(); i++) {
            // download each media item separately
            MediaFile mediaFile = mediaInfo.getMediaItems().get(i);
            mMediaInteractor.downloadMediaInfo(mediaFile, mMediaListener);
        }
    }

    @Override
    public void downloadUserProfileImage(UserInfo userInfo) {
        // The user listener also relays storage-access prompts and save-file errors to the view's
        // user-specific methods.
        mUserInteractor.downloadMediaInfo(userInfo, mUserListener);
    }

    @Override
    public void downloadInfo(InstaUrl url) {
        mInfoInteractor.downloadInfoFromText(url, mInfoListener);
    }

    @Override
    public void cancelDownloadInfo(final InstaUrl url) {
        // Only the info lookup can be cancelled from here; this presenter has no cancel call for
        // media or profile-picture downloads.
        mInfoInteractor.cancel(url);
    }
}
