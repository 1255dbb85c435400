/*
 * Shows a swipeable pager of highlight story items and lets the user download the current item or
 * share it. The items are passed in through static fields that createPreview sets before it starts
 * the activity, and each one becomes a HighlightStoryFragment page. Three image buttons get click
 * listeners that receive the activity. The save action goes through downloadStoryClicked and share
 * goes through downlaodAndShare; both reach their work only through the permission dispatcher.
 * Both read the current pager page, download its media and report through a progress dialog, a
 * snackbar and, for saving, notifications. Permission results come back through
 * onRequestPermissionsResult into the dispatcher, which calls the rationale, denied or
 * never-ask-again handler below.
 */
package com.elrevex.dfi.ui.screen.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.viewpager.widget.ViewPager;

import app.ui.listener.screen.AppSettingsClickListener;
import app.ui.listener.screen.DownloadStoryClickListener;
import app.ui.listener.screen.HighlightShareClickListener;
import app.ui.listener.screen.HighlightShareInstaClickListener;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaImageCandidate;
import com.elrevex.dfi.data.remote.api.insta.model.InstaMediaModel;
import com.elrevex.dfi.ui.dialog.AppProgressDialog;
import com.elrevex.dfi.ui.dialog.PermissionDialog;
import com.elrevex.dfi.ui.screen.adapter.tab.ViewPagerTabAdapter;
import com.elrevex.dfi.ui.screen.fragment.HighlightStoryFragment;
import com.talrotra.widget.tab.IronCircleIndicator;
import com.elrevex.dfi.ui.widget.ToastView;
import com.elrevex.dfi.util.GalleryUtil;
import com.elrevex.dfi.util.IntentUtil;
import com.elrevex.dfi.util.NotificationUtils;
import com.elrevex.dfi.util.SnackBarUtil;
import com.elrevex.dfi.util.downloader.ex.DownloadFileInfo;
import com.elrevex.dfi.util.downloader.ex.DownloadListener;
import com.elrevex.dfi.util.downloader.ex.Downloader;
import com.elrevex.dfi.util.downloader.ex.DownloaderFactory;
import com.elrevex.dfi.util.pref.AppSetting;
import com.google.android.material.snackbar.Snackbar;
import com.talrotra.activity.IronActivity;
import com.talrotra.util.IronIntentUtil;
import com.talrotra.util.IronLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class HighlightPreviewActivity extends IronActivity {
    /**
     * The list comes through a static field rather than the Intent, so every instance shares it
     * and each createPreview call replaces it. If it is still null when onCreate runs, the
     * activity finishes at once.
     */
    private static ArrayList<InstaMediaModel> mMedia;
    /**
     * Page to open on. An index of 0, or one at or past the list size, leaves the pager on the
     * first page.
     */
    private static int defaultIndex;

    /**
     * Channel id set on every notification that downloadStory posts.
     */
    public static final String CHANNEL_ID = "StoryDownload";
    private ViewPagerTabAdapter mViewPagerAdapter;
    public ViewPager mViewPager;
    public IronCircleIndicator mCircleIndicator;
    private ImageView mDownload;
    private ImageView mShare;
    private ImageView mShareInsta;
    /**
     * Set to true by onWriteStorageNeverAskAgain and never reset here. After that,
     * downloadStoryClicked shows a settings snackbar instead of asking again.
     */
    private boolean mNeverAskAgainForPermission;
    private NotificationManager mNotificationManager;
    private AppProgressDialog mProgressDialog;


    /**
     * Opens the preview on the first item.
     */
    public static void createPreview(Context context, ArrayList<InstaMediaModel> media) {
        createPreview(context, media, 0);
    }

    /**
     * The list and index must be stored before the activity starts, because onCreate reads them
     * straight from these statics.
     */
    public static void createPreview(Context context, ArrayList<InstaMediaModel> media, int index) {
        mMedia = media;
        defaultIndex = index;
        IronIntentUtil.startActivity(context, HighlightPreviewActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlight_preview);
        initViews();
        populateData();
    }

    private void initViews() {
        mProgressDialog = new AppProgressDialog(mContext);
        mViewPager = findViewByIdAndCast(R.id.activity_highlight_preview_viewpager);
        mCircleIndicator = findViewByIdAndCast(R.id.activity_highlight_preview_viewpager_tab);
        mDownload = findViewByIdAndCast(R.id.activity_highlight_preview_download);
        mShare = findViewByIdAndCast(R.id.activity_highlight_preview_share);
        mShareInsta = findViewByIdAndCast(R.id.activity_highlight_preview_share_insta);


        mProgressDialog = new AppProgressDialog(mContext);

        // The adapter is bound to the pager here, but it has no pages until populateData adds
        // them.
        mViewPagerAdapter = new ViewPagerTabAdapter(getSupportFragmentManager(), mViewPager);
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Each listener is given the activity so it can call back into its public methods.
        mDownload.setOnClickListener(new DownloadStoryClickListener(this));
        mShare.setOnClickListener(new HighlightShareClickListener(this));
        mShareInsta.setOnClickListener(new HighlightShareInstaClickListener(this));
    }

    /**
     * Adds one fragment per media item in list order, so pager position i always maps to
     * mMedia.get(i). Both download methods rely on that mapping when they index mMedia by the
     * current item.
     */
    private void populateData() {

        if (mMedia == null) {
            finish();
            return;
        }

        for (int i = 0; i < mMedia.size(); i++) {
            final HighlightStoryFragment tab = HighlightStoryFragment.newInstance();
            tab.setMediaData(mMedia.get(i));
            mViewPagerAdapter.addTab(tab, "");
        }

        // For example, index 3 with 5 items opens the fourth page. Index 5 with 5 items is ignored
        // and the pager stays on page 0.
        if (defaultIndex != 0 && defaultIndex < mMedia.size()) {
            mViewPager.setCurrentItem(defaultIndex);
        }
        // The indicator is attached after the pages are added and the starting page is set.
        mCircleIndicator.setViewPager(mViewPager);
    }

    /**
     * The result is forwarded to the dispatcher, which uses the request code to pick between
     * downloadStory, the pending share request and the denial handlers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HighlightPreviewActivityPermissionsDispatcher.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Reached from the dispatcher, either directly or through its pending request's grant().
     * Downloads the current item into getDefaultPath() under its media id, then passes the file to
     * the normal share intent or to startInstaIntentShare, depending on isShareInsta. The dialog
     * cannot be cancelled, so it stays up until completed or error dismisses it.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downlaodAndShare(final boolean isShareInsta) {
        mProgressDialog.showNotCancelable();
        mProgressDialog.setText(R.string.text_dialog_download_file);

        final InstaMediaModel _mediaModel = mMedia.get(mViewPager.getCurrentItem());

        InstaMediaImageCandidate _mediaImageCandidate;

        // Type 1 is treated as an image and uses the first image candidate. Every other type uses
        // the first video entry. An empty list throws before any download starts.
        if (_mediaModel.getMediaType() == 1)
            _mediaImageCandidate = _mediaModel.getMediaImageV2().getCandidates().get(0);
        else
            _mediaImageCandidate = _mediaModel.getVideoMedias().get(0);

        String _downloadUrl = _mediaImageCandidate.getUrl();
        // For example, media id 123 of type 1 becomes <external storage>/InstaSt/123.png, and any
        // other type becomes 123.mp4. getDefaultPath also creates the folder.
        final String filePath = getDefaultPath() + _mediaModel.getMediaId() + (_mediaModel.getMediaType() == 1 ? ".png" : ".mp4");

        // Only completed and error act on the download; the other callbacks are left empty.
        FileDownloader.getImpl().create(_downloadUrl)
                .setPath(filePath)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
                    }

                    // The dialog is dismissed first, then the file at filePath is handed to the
                    // chosen share intent.
                    @Override
                    protected void completed(BaseDownloadTask task) {
                        mProgressDialog.dismiss();
                        if (!isShareInsta)
                            IntentUtil.startIntentShare(mContext, new File(filePath), "");
                        else
                            IntentUtil.startInstaIntentShare(mContext, new File(filePath), "");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    // On failure the dialog is dismissed and a long dark snackbar is shown, and
                    // nothing is shared.
                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        mProgressDialog.dismiss();
                        SnackBarUtil.createDark(HighlightPreviewActivity.this)
                                .setText(R.string.story_text_download_failed_title)
                                .setDuration(Snackbar.LENGTH_LONG)
                                .build()
                                .show();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();

    }


    /**
     * Saves the current item to AppSetting.getDefaultPath() using the downloader that
     * AppSetting.GetDownloader() selects. Progress is shown in the dialog and in one notification
     * that is updated at start, during progress and on success.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void downloadStory() {
        final InstaMediaModel _mediaModel = mMedia.get(mViewPager.getCurrentItem());
        final String defaultPath = AppSetting.getDefaultPath();
        // For example, user "user1", media id 42 and type 2 give "user1+42.mp4". Every type other
        // than 2 gets ".jpg".
        final String filename = _mediaModel.getUser().getUsername() + "+" + _mediaModel.getMediaId() + (_mediaModel.getMediaType() == 2 ? ".mp4" : ".jpg");

        InstaMediaImageCandidate _mediaImageCandidate;
        if (_mediaModel.getMediaType() == 1)
            _mediaImageCandidate = _mediaModel.getMediaImageV2().getCandidates().get(0);
        else
            _mediaImageCandidate = _mediaModel.getVideoMedias().get(0);
        String _downloadUrl = _mediaImageCandidate.getUrl();

        // A single id is used for the start, progress and success notifications, so each one
        // replaces the one before instead of stacking.
        final int notificationId = NotificationUtils.getUniqueId();

        DownloaderFactory factory = new DownloaderFactory();
        Downloader downloader = factory.getDownloader(AppSetting.GetDownloader());
        // The folder and file name are given separately. The callbacks later read the combined
        // path from getFullPath().
        DownloadFileInfo downloadFileInfo = new DownloadFileInfo();
        downloadFileInfo.setUrl(_downloadUrl);
        downloadFileInfo.setPath(defaultPath);
        downloadFileInfo.setFilename(filename);
        downloader.setDownloadInfo(downloadFileInfo);

        // The dialog is shown before download() is called, so it already covers the onStart
        // callback.
        mProgressDialog.showNotCancelable();
        mProgressDialog.setText(R.string.text_dialog_download_file);

        downloader.download(new DownloadListener() {
            @Override
            public void onStart(final DownloadFileInfo fileInfo) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
                builder.setContentTitle(mContext.getString(R.string.app_name));
                builder.setContentText(mContext.getString(R.string.text_notification_downloading));
                builder.setChannelId(CHANNEL_ID);
                builder.setSmallIcon(R.drawable.ic_notification_download);
                mNotificationManager.notify(notificationId, builder.build());
            }

            @Override
            public void onSuccess(DownloadFileInfo fileInfo) {
                if (mProgressDialog != null) mProgressDialog.dismiss();

                if (_mediaModel.getMediaType() == 2) GalleryUtil.addVideToGallery(mContext, fileInfo.getFullPath());
                else GalleryUtil.addImageToGallery(mContext, fileInfo.getFullPath());

                final File _file = new File(fileInfo.getFullPath());
                final boolean _isImage = fileInfo.getFullPath().endsWith(".jpg");

                NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
                builder.setContentTitle(mContext.getString(R.string.app_name));
                builder.setContentText(mContext.getString(R.string.text_notification_image_download_complete));
                builder.setChannelId(CHANNEL_ID);
                builder.setSmallIcon(R.drawable.ic_notification_download);
                // The notification id doubles as the request code, so each download gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras if that code is reused.
                builder.setContentIntent(getViewIntent(notificationId, _file));

                // Decodes the file synchronously (this runs on the main thread, where Picasso's
                // get() refuses). If that throws, the notification below is still posted, without
                // the picture or the Share action.
                try {
                    Bitmap _bigBitmap = BitmapFactory.decodeFile(_file.getPath());
                    builder.setLargeIcon(_bigBitmap);

                    final NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    // The expanded big-picture view swaps the large icon for the download
                    // drawable, while the collapsed view keeps the decoded photo.
                    style.bigLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_notification_download));
                    style.bigPicture(_bigBitmap);
                    builder.setStyle(style);
                    builder.addAction(R.drawable.ic_story_share, "Share", getShareFileIntent(notificationId, _file));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNotificationManager.notify(notificationId, builder.build());
            }

            @Override
            public void onFailed(DownloadFileInfo fileInfo) {
                IronLog.i("Failed");
                if (mContext != null) {
                    SnackBarUtil.createDark(HighlightPreviewActivity.this)
                            .setText(R.string.story_text_download_failed_title)
                            .setDuration(Snackbar.LENGTH_LONG)
                            .build()
                            .show();
                }
                if (mProgressDialog != null) mProgressDialog.dismiss();
            }

            @Override
            public void onProgress(DownloadFileInfo fileInfo) {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
                builder.setContentTitle(mContext.getString(R.string.app_name));
                builder.setContentText(mContext.getString(R.string.text_notification_download_in_progress));
                builder.setChannelId(CHANNEL_ID);
                builder.setSmallIcon(R.drawable.ic_notification_download);
                builder.setProgress(100, fileInfo.getProgress(), false);
                mNotificationManager.notify(notificationId, builder.build());
            }
        });
    }


    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void showRationaleForWriteStorage(PermissionRequest request) {
        showRationaleDialog(request);
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageNeverAskAgain() {
        IronLog.i("OnNeverAskAgain");
        mNeverAskAgainForPermission = true;
        ToastView.makeText(this, R.string.toast_permission_denied, Toast.LENGTH_LONG).show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public void onWriteStorageDenied() {
        ToastView.makeText(this, R.string.toast_permission_denied, Toast.LENGTH_LONG).show();
    }

    /**
     * Allow calls request.proceed(), which for the dispatcher's requests asks the system again.
     * Dismiss calls cancel(), which ends in onWriteStorageDenied.
     */
    private void showRationaleDialog(final PermissionRequest request) {
        PermissionDialog dialog = new PermissionDialog(this);
        dialog.setOnAllowPermissionListener(new PermissionDialog.OnDialogPermissionListener() {
            @Override
            public void onAllow() {
                request.proceed();
            }

            @Override
            public void onDismiss() {
                request.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Once the permission is permanently denied, this offers a shortcut to the app settings and
     * does not ask again. Otherwise it goes through the permission check to downloadStory.
     */
    public void downloadStoryClicked() {
        if (mNeverAskAgainForPermission) {
            SnackBarUtil.showSettingPermission(this, new AppSettingsClickListener(this));
            return;
        }
        HighlightPreviewActivityPermissionsDispatcher.downloadStoryWithPermissionCheck(this);
    }

    /**
     * The caller's request code keeps this PendingIntent apart from other notifications' share
     * actions.
     */
    public PendingIntent getShareFileIntent(int requestCode, File file) {
        final Intent _intent = IntentUtil.getShareFileIntent(mContext, file, "");
        return PendingIntent.getActivity(mContext, requestCode, _intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getViewIntent(int requestCode, File file) {
        final Intent _intent = IntentUtil.getFileViewIntent(mContext, file);
        return PendingIntent.getActivity(mContext, requestCode, _intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Returns the external storage root plus "/InstaSt/", creating the folder on every call. The
     * trailing slash lets callers append a file name directly. Only downlaodAndShare uses it;
     * downloadStory takes its folder from AppSetting.
     */
    public static String getDefaultPath() {
        String _defaultDownloadPath = Environment.getExternalStorageDirectory() + "/InstaSt/";
        makeDir(_defaultDownloadPath);
        return _defaultDownloadPath;
    }

    /**
     * mkdirs also creates missing parent folders. Its result is not checked, so the File is
     * returned whether or not the folder now exists.
     */
    public static File makeDir(String path) {
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }
}
