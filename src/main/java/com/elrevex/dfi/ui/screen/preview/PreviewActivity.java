/*
 * Shows a preview for a link taken from a share intent, a launch extra or, failing those, the
 * clipboard. onCreate builds the views, then asks PreviewActivityPermissionsDispatcher to run
 * showMediaInfo once write-storage access is granted. showMediaInfo parses the text into an
 * InstaUrl and hands it to a new PreviewPresenterImpl. The presenter reports back through the
 * PreviewView methods, which draw either the on-screen progress layout and the media or profile
 * panels, or system notifications when mShowNotification is set. A denied permission, a deleted
 * item, a private or refused profile, a missing link and a story result each close the screen.
 */
package com.elrevex.dfi.ui.screen.preview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.database.model.MediaFile;
import com.elrevex.dfi.data.database.model.MediaInfo;
import com.elrevex.dfi.data.database.model.UserInfo;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.event.MediaFileUpdateEvent;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.dialog.SelectLoginDialog;
import com.elrevex.dfi.ui.layout.MediaViewHolder;
import com.elrevex.dfi.ui.layout.ProfileViewHolder;
import com.elrevex.dfi.ui.layout.ProgressLayout;
import com.elrevex.dfi.ui.listener.adapter.OnDeleteItem;
import com.elrevex.dfi.ui.screen.help.interactive.TutorialActivity;
import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;
import com.elrevex.dfi.ui.screen.previewstory.StoryPreviewActivity;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.PermissionUtil;
import com.elrevex.dfi.util.SnackBarUtil;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronLog;
import com.talrotra.util.IronViewUtil;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PreviewActivity extends IronActivity implements PreviewView {

    //region Variable
    public static final String KEY_TEXT = "KEY_TEXT";
    /**
     * Created only in showMediaInfo, so it stays null until the permission is granted and a link
     * is recognised; onStop checks for null before calling it.
     */
    private PreviewPresenter mPresenter;
    /**
     * Raw text that may hold a link; it stays null until read from the intent or the clipboard,
     * and onWindowFocusChanged takes null to mean nothing has been found yet.
     */
    private String mText;
    private InstaUrl mInstaUrl;

    private DownloadNotificationManager mDownloadNotificationManager;
    /**
     * Picks the output path in most presenter callbacks: true sends progress and results to
     * notifications, false sends them to the views of this screen.
     */
    private boolean mShowNotification;
    //endregion

    //region View
    private RelativeLayout mProfileDataLayout;
    private ProfileViewHolder mUserViewHolder;
    private RelativeLayout mMediaDataLayout;
    private MediaViewHolder mMediaViewHolder;

    /**
     * Progress and error panel for the info lookup; onStop sets it to null, so callbacks that
     * arrive later must check it first.
     */
    private ProgressLayout mDownloadLayout;
    private ScrollView mScrollViewPreview;

    //endregion

    //region Override
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        initViews();
        // initViews has to run first because, when access is already held, the dispatcher calls
        // showMediaInfo straight away, and its callbacks draw into the layouts set up there.
        PreviewActivityPermissionsDispatcher.showMediaInfoWithPermissionCheck(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        IronLog.i("Activity Destroy");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher match the request code and route the answer to showMediaInfo, the
        // denied handler or the never-ask-again handler.
        PreviewActivityPermissionsDispatcher.handleShowMediaInfoPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onStop() {

        // Tells the presenter to finish, recycles both holders and drops the view references; any
        // exception during this is swallowed so super.onStop is still reached.
        IronLog.i("Preview Activity Stoped");
        try {
            if (mPresenter != null) {
                mPresenter.onFinish();
            }
            if (mMediaViewHolder != null) {
                mMediaViewHolder.onViewRecycled();
            }
            if (mUserViewHolder != null) {
                mUserViewHolder.onViewRecycled();
            }

            mMediaViewHolder = null;
            mUserViewHolder = null;
            // From here on mDownloadLayout is null; clearMediaErrorText and
            // showMediaInfoFinderHasError check for that before using it.
            mDownloadLayout = null;
        } catch (Exception e) {
            //Nothing
        }
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Once storage access is held, a null mText means no link was found, so the clipboard is tried. A recognised
        // link there restarts the permission check, and anything else closes the screen. This
        // repeats on every focus change while mText stays null.
        if (mText == null && hasStoragePermision()) {
            if (ClipboardUtil.getInctance(mContext).hasText()) {
                InstaUrl url = InstaUrl.newInstance(ClipboardUtil.getInctance(mContext).getText());
                if (url.hasInstaUrl()) {
                    mText = url.getUrl();
                    PreviewActivityPermissionsDispatcher.showMediaInfoWithPermissionCheck(this);
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    //endregion

    //region Public Method
    public static void startActivitiy(Context context, String url) {
        // The URL travels in the KEY_TEXT extra that getUrlExteras reads back. NO_HISTORY keeps
        // the preview out of the back stack once the user leaves it, and CLEAR_TOP removes any
        // activities above an existing instance.
        Intent i = new Intent(context, PreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, url);
        i.putExtras(bundle);
        i.setAction(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
    }

    /**
     * Same extra and flags as startActivitiy, plus NEW_TASK and CLEAR_TASK, which let a context
     * that is not an activity start it and clear the target task first.
     */
    public static void startActivitiyNewTask(Context context, String url) {
        Intent i = new Intent(context, PreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TEXT, url);
        i.putExtras(bundle);
        i.setAction(Intent.ACTION_VIEW);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(i);
    }

    //endregion

    //region Private Method
    private void initViews() {
        // Binds the progress layout and both result panels, wires each panel's delete callback to
        // close the screen, and attaches mDownloadListener.
        mDownloadNotificationManager = new DownloadNotificationManager(mContext);
        mScrollViewPreview = findViewById(R.id.activity_preview_scrollview_preview);
        mDownloadLayout = findViewByIdAndCast(R.id.activity_preview_media_info_downloader_layout);

        mMediaDataLayout = findViewByIdAndCast(R.id.activity_preview_media_data);
        mMediaViewHolder = new MediaViewHolder(mContext, mMediaDataLayout);
        // Once the shown record is deleted there is nothing left to preview, so the screen
        // confirms with a toast and closes.
        mMediaViewHolder.setOnDeleteItem(new OnDeleteItem<MediaInfo>() {
            @Override
            public void onDelete(MediaInfo mediaInfo) {
                ToastView.makeText(mContext, R.string.toast_text_delete_info_success, Toast.LENGTH_LONG).show();
                finish();
            }
        });

        mProfileDataLayout = findViewByIdAndCast(R.id.activity_preview_user_data);
        mUserViewHolder = new ProfileViewHolder(mContext, mProfileDataLayout);
        mUserViewHolder.setOnDeleteItem(new OnDeleteItem<UserInfo>() {
            @Override
            public void onDelete(UserInfo userInfo) {
                ToastView.makeText(mContext, R.string.toast_text_delete_info_success, Toast.LENGTH_LONG).show();
                finish();
            }
        });

        // mDownloadListener is a field initialiser, so it already exists by the time this runs.
        mDownloadLayout.setListener(mDownloadListener);
    }

    private Boolean hasStoragePermision(){
        // True only when WRITE_EXTERNAL_STORAGE is already granted; onWindowFocusChanged uses it
        // so the clipboard fallback waits for the permission.
        return PermissionUtil.hasSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
    }
    //endregion

    //region Listener
    private ProgressLayout.Listener mDownloadListener = new ProgressLayout.Listener() {
        // Cancel stops the presenter's lookup for that URL and closes the screen; retry repeats
        // downloadInfo for the same URL on the existing presenter.
        @Override
        public void onCanceled(InstaUrl InstaUrl) {
            mPresenter.cancelDownloadInfo(InstaUrl);
            finish();
        }

        @Override
        public void onRetry(InstaUrl InstaUrl) {
            mPresenter.downloadInfo(InstaUrl);
        }

        @Override
        public void onClose() {
            finish();
        }

        @Override
        public void onLoginWithInstagramClicked() {
            new SelectLoginDialog(mContext).show();
        }

        @Override
        public void onLoginHelpClicked() {
            TutorialActivity.ShowTutorial(mContext,5);
        }
    };
    //endregion

    //region Permision
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showMediaInfo(){
        // A plain-text share is read first, then the KEY_TEXT extra. With neither, this returns
        // without closing, so onWindowFocusChanged can still try the clipboard.
        getShareText();
        if (mText == null) {
            getUrlExteras();
        }
        if (mText == null) return;


        mInstaUrl = InstaUrl.newInstance(mText);
        // Text with no recognised link closes the screen rather than leaving an empty preview.
        if (!mInstaUrl.hasInstaUrl()){
            IronLog.i("Prev: Url Not Found");
            finish();
            return;
        }
        // Each call builds a new presenter; the clipboard path calls this method again, which
        // replaces any earlier one.
        mPresenter = new PreviewPresenterImpl(mContext, this);
        mPresenter.downloadInfo(mInstaUrl);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForWriteStorage(PermissionRequest request){
        // Hides the preview content so that only the rationale dialog is visible.
        hideAllView();
        showRationaleDialog(request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageDenied(){
        hideAllView();
        showToast(R.string.toast_premission_not_allowed);
        finish();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageNeverAskAgain(){
        hideAllView();
        // The snackbar stays up until dismissed and offers a settings action; its callback closes
        // the screen on any dismissal, whether or not settings were opened.
        SnackBarUtil.createSettingPermission(this,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package: URI opens the app-details settings page for this app, where the
                // permission can be turned on by hand.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + getPackageName()));
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }).setDuration(Snackbar.LENGTH_INDEFINITE).build().addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                super.onDismissed(transientBottomBar, event);
                finish();
            }
        }).show();
    }

    private void showRationaleDialog(final PermissionRequest request){
        PermissionDialog pd = new PermissionDialog(this);
        pd.setOnAllowPermissionListener(new PermissionDialog.OnDialogPermissionListener() {
            @Override
            public void onAllow() {
                // proceed asks the system again using the dispatcher's request code, and the
                // answer comes back through onRequestPermissionsResult.
                request.proceed();
            }

            @Override
            public void onDismiss() {
                // cancel routes to onWriteStorageDenied, which shows a toast and finishes; finish
                // is then called here as well.
                request.cancel();
                finish();
            }
        });
        pd.show();
    }

    private void hideAllView(){
        IronViewUtil.hideViews(mScrollViewPreview);
    }

    //endregion

    //region Presenter Listener
    @Override
    public void showMediaInfoFinderProgress(final InstaUrl InstaUrl) {
        // Only updates the progress layout; unlike showDownloadInfo, it does not change which
        // views are visible.
        if (mShowNotification) {
            mDownloadNotificationManager.showIndeterminate(InstaUrl);

        } else {
            mDownloadLayout.showDownloadStart(InstaUrl);
        }
    }

    @Override
    public void setMediaErrorText(int errorText) {
        // Resolves the string resource id before passing the text to the layout.
        mDownloadLayout.setErrorText(getString(errorText));
    }

    @Override
    public void setMediaErrorText(String errorText) {
        mDownloadLayout.setErrorText(errorText);
    }

    @Override
    public void clearMediaErrorText() {
        if (mDownloadLayout != null) {
            mDownloadLayout.clearErrorText();
        }
    }

    @Override
    public void showDownloadInfo(final InstaUrl instaUrl) {
        if (mShowNotification) {
            mDownloadNotificationManager.showIndeterminate(instaUrl);
        } else {
            // Brings the progress layout forward and hides the preview scroll view while the
            // lookup runs.
            mDownloadLayout.showDownloadStart(instaUrl);
            IronViewUtil.showViews(mDownloadLayout);
            IronViewUtil.hideViews(mScrollViewPreview);
        }
    }

    @Override
    public void hideDownloadInfo() {
        if (mShowNotification) {
            mDownloadNotificationManager.hide();
        } else {
            // Returns to the preview state: all three panels are hidden and the scroll view is
            // shown, so showMediaData or showUserData can reveal just one panel.
            IronViewUtil.hideViews(mDownloadLayout, mMediaDataLayout, mProfileDataLayout);
            IronViewUtil.showViews(mScrollViewPreview);
        }
    }

    @Override
    public void showMediaInfoFinderHasError(InstaUrl instaUrl, int error) {
        if (mShowNotification) {
            mDownloadNotificationManager.showInfoError(instaUrl);
        } else {
            if (mDownloadLayout != null) {
                mDownloadLayout.showHasError(instaUrl, error);
            }
        }

    }

    @Override
    public void showDownloadUserProfileIsPrivate() {
        showToast(R.string.text_download_profile_private);
        finish();
    }

    @Override
    public void showDownloadUserProfileIsIlligal() {
        showToast(R.string.text_download_profile_denied);
        finish();
    }

    @Override
    public void onSaveFileError(MediaFile mediaFile) {

    }

    @Override
    public void onSaveFileErrorUser(UserInfo userInfo) {

    }

    @Override
    public void shouldShowSAF(MediaFile mediaFile) {

    }

    @Override
    public void shouldShowSAFUser(UserInfo userInfo) {

    }

    @Override
    public void showMediaData(MediaInfo mediaInfo) {
        // Starts downloading every file of the media, then, on screen, reveals and fills the media
        // panel.
        mPresenter.downloadAllMedia(mediaInfo);
        if (mShowNotification) {
            mDownloadNotificationManager.hide();
        } else {
            IronViewUtil.showViews(mMediaDataLayout);
            mMediaViewHolder.fill(mediaInfo, true);
        }
    }

    @Override
    public void startDownloadFile(MediaFile mediaFile) {
        if (mShowNotification) {
            mediaFile.getDownloadNotificationManager(mContext).showConnectionForDownloadFile(mediaFile.getUrl());
        } else {
            // Media file steps go out on the default EventBus as a MediaFileUpdateEvent carrying a
            // state, not directly to mMediaViewHolder; whichever subscribers are registered update
            // from it.
            EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_START));
        }
    }

    @Override
    public void progressDownloadFile(MediaFile mediaFile) {
        if (mShowNotification) {
            mediaFile.getDownloadNotificationManager(mContext).showProgress(mediaFile.getProgress(), mediaFile.getUrl());
        } else {
            EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_PROGRESS));
        }
    }

    @Override
    public void successDownloadFile(MediaFile mediaFile) {
        // path and isVideo are used only by the notification branch.
        String path = mediaFile.getPath();
        boolean isVideo = mediaFile.getIsVideo();
        if (mShowNotification) {
            mediaFile.getDownloadNotificationManager(mContext).showFileDownloaded(path, isVideo);
        } else {
            EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_SUCCESS));
        }
    }

    @Override
    public void errorDownloadFile(MediaFile mediaFile) {
        if (mShowNotification) {
            mediaFile.getDownloadNotificationManager(mContext).showDownloadError();
        } else {
            EventBus.getDefault().post(new MediaFileUpdateEvent(mediaFile, MediaFileUpdateEvent.State.DOWNLOAD_FAILED));
        }
    }

    @Override
    public void showUserData(UserInfo userInfo) {
        // Starts the profile image download, then, on screen, reveals and fills the profile panel.
        mPresenter.downloadUserProfileImage(userInfo);
        if (mShowNotification) {
            mDownloadNotificationManager.hide();
        } else {
            IronViewUtil.showViews(mProfileDataLayout);
            mUserViewHolder.fill(0, userInfo);
        }
    }

    @Override
    public void showUserStoryInfo(InstaUrl instaUrl, UserInfo userInfo) {
        if (mShowNotification) {
            mDownloadNotificationManager.hide();
        } else {
            // Story results are handed to StoryPreviewActivity with the resolved URL and user, and
            // this screen closes.
            StoryPreviewActivity.ShowPreviewDownloadStoryActivity(mContext,instaUrl,userInfo);
            finish();
        }
    }

    @Override
    public void startDownloadUser(UserInfo userInfo) {
        if (mShowNotification) {
            userInfo.getDownloadNotificationManager(mContext).showConnectionForDownloadFile(userInfo.getUrl());
        } else {
            // Profile image steps go straight to the profile holder, unlike media files, which go
            // through EventBus.
            mUserViewHolder.startDownload(userInfo);
        }
    }

    @Override
    public void progressDownloadUser(UserInfo userInfo) {
        if (mShowNotification) {
            userInfo.getDownloadNotificationManager(mContext).showProgress(userInfo.getProgress(), userInfo.getUrl());
        } else {
            IronLog.i("Progress : " + userInfo.getProgress());
            mUserViewHolder.progressDownload(userInfo);
        }
    }

    @Override
    public void successDownloadUser(UserInfo userInfo) {
        String path = userInfo.getPath();
        if (mShowNotification) {
            userInfo.getDownloadNotificationManager(mContext).showFileDownloaded(path, false);
        } else {
            mUserViewHolder.successDownload(userInfo);
        }
    }

    @Override
    public void errorDownloadUser(UserInfo userInfo) {
        if (mShowNotification) {
            userInfo.getDownloadNotificationManager(mContext).showDownloadError();
        } else {
            mUserViewHolder.errorDownload(userInfo);
        }
    }

    @Override
    public void showToast(int message) {
        ToastView.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
    //endregion

    //region Get Data
    private void getShareText() {
        String action = getIntent().getAction();
        String type = getIntent().getType();

        // Only ACTION_SEND with the exact type text/plain is read; for such an intent mText is
        // overwritten, and becomes null if EXTRA_TEXT is absent. Other types, such as image
        // shares, leave it unchanged.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                mText = getIntent().getStringExtra(Intent.EXTRA_TEXT);
                IronLog.i("Intent Recive From Share: " + mText);
            }
        }
    }

    private void getUrlExteras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }

        // mText changes only when the key is present, but the log line runs either way, so it can
        // print null.
        if (bundle.containsKey(KEY_TEXT)) mText = bundle.getString(KEY_TEXT);
        IronLog.i("Intent Recive From Copy Share With Preview: " + mText);
    }

    //endregion
}
