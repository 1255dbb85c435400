/*
 * Builds and posts the notification for a single media download, moving it through connecting,
 * indeterminate, percentage progress, error and finished states. Each instance owns one
 * notification id, one NotificationCompat builder and the current DownloadRemoteViews. Each state
 * method installs a fresh DownloadRemoteViews, sets the builder's ongoing and auto-cancel flags,
 * and then calls showNOtification. showNOtification registers the channel and reposts under the
 * same id, so each state replaces the previous one in place. The finished state also attaches open
 * and share actions for the saved file.
 */
package com.elrevex.dfi.ui.screen.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.NotificationCompat;

import com.elrevex.dfi.R;
import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.util.IntentUtil;
import com.talrotra.util.IronLog;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadNotificationManager {
    public static final String CHANNEL_ID = "download_file";
    public String channelName = "dfi";
    /**
     * Counter shared by all instances in the process. It starts at 0, so the first id handed out
     * by getId is 1 and each later call gives the next integer.
     */
    private static final AtomicInteger ATOMIC_INTEGER = new AtomicInteger(0);
    private NotificationCompat.Builder mBuilder;
    private DownloadRemoteViews mRView;
    private int mId;
    private NotificationManager mNotificationManager;
    private Context mContext;

    /**
     * Draws a new id from the shared counter and prepares the base builder and views. Nothing is
     * posted until one of the show methods runs.
     */
    public DownloadNotificationManager(Context mContext) {
        this.mContext = mContext;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        mId = getId();
        initNotification();
    }

    /**
     * Chains to the other constructor, which still draws a counter value, then replaces mId with
     * the caller's id. This lets a new instance update or cancel a notification that is already
     * shown.
     */
    public DownloadNotificationManager(Context context, int id) {
        this(context);
        mId = id;
    }


    public static int getId() {
        return ATOMIC_INTEGER.incrementAndGet();
    }

    /**
     * Cancels by id without needing an instance. A null context is ignored.
     */
    public static void hide(Context context, int id) {
        if (context != null) {
            NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nManager.cancel(id);
        }
    }

    /**
     * The notification id is used as the request code, so PendingIntents for different downloads
     * stay distinct and FLAG_UPDATE_CURRENT refreshes only this download's intent.
     */
    private PendingIntent getViewImagePendingIntent(int id, File file) {
        Intent intent = IntentUtil.getFileViewIntent(mContext, file);
        return PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getViewVideoIntent(int id, File file) {
        Intent intent = IntentUtil.getFileViewIntent(mContext, file);
        return PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Only-alert-once stops the repeated reposts under the same id (for example, each progress
     * tick) from alerting again. The vibration pattern is a single zero entry.
     */
    private void initNotification() {
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);
        mBuilder.setVibrate(new long[]{0L});
        mBuilder.setOnlyAlertOnce(true);
        mBuilder.setSmallIcon(R.drawable.ic_notification_download);
        mBuilder.setContentTitle(mContext.getString(R.string.text_notification_title));
        mRView = new DownloadRemoteViews(mContext);
    }


    /**
     * Wraps a share intent for the file with an empty message. The request code is the caller's
     * id.
     */
    public PendingIntent getShareFileIntent(int id, File file) {
        String msg = "";
        Intent intent = IntentUtil.getShareFileIntent(mContext, file, msg);
        return PendingIntent.getActivity(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void hide() {
        mNotificationManager.cancel(mId);
    }

    /**
     * Ongoing keeps the notification from being swiped away while connecting. The url doubles as
     * the download tag carried by the cancel button.
     */
    public void showConnectionForDownloadFile(String url) {
        mBuilder.setOngoing(true);
        mRView = new DownloadRemoteViews(mContext);
        mBuilder.setContent(mRView);
        mRView.showConnectionForDownloadFile(url, mId);
        mRView.setTitle(mContext.getString(R.string.text_notification_download_connecting));
        showNOtification(mId, mBuilder);
    }

    /**
     * Progress (0, 0, false) removes the progress bar, and dropping ongoing plus enabling
     * auto-cancel lets the user dismiss the error.
     */
    public void showDownloadError() {
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mBuilder.setOngoing(false);

        mRView = new DownloadRemoteViews(mContext);
        mRView.showError(mContext.getString(R.string.text_notification_image_download_failed));
        mBuilder.setContent(mRView);

        showNOtification(mId, mBuilder);
    }

    /**
     * Starts from a fresh builder so that the ongoing flag and content left by the progress states
     * do not carry over to the finished notification.
     */
    public void showFileDownloaded(String path, boolean isVideo) {
        File file = new File(path);
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID);
        initNotification();

        mBuilder.setSmallIcon(R.drawable.ic_notification_download_finish);
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mBuilder.setOngoing(false);

        mRView = new DownloadRemoteViews(mContext);

        Bitmap bitmap;

        if (!isVideo) {
            // The first decode is at full size. If the file cannot be decoded, bitmap is null, the
            // loop is skipped, and null reaches the views, large icon and big picture.
            bitmap = BitmapFactory.decodeFile(file.getPath());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // downsample until both sides are below 1024
            while (bitmap != null && (bitmap.getWidth() >= (1024) || bitmap.getHeight() >= (1024))) {
                // Each pass raises the sample size and decodes again. For example, a 1600x1200
                // image is 800x600 at inSampleSize 2, so the loop stops there.
                options.inSampleSize++;
                bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            }

            PendingIntent pendingIntent = getViewImagePendingIntent(mId, file);
            mBuilder.setContentIntent(pendingIntent);
            mRView.setText(mContext.getString(R.string.text_notification_image_download_complete));
        } else {
            // The thumbnail may be null if no frame can be read. That null then flows into the
            // same view and style calls as a failed image decode.
            bitmap = ThumbnailUtils.createVideoThumbnail(file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);

            PendingIntent pendingIntent = getViewVideoIntent(mId, file);
            mBuilder.setContentIntent(pendingIntent);
            mRView.setText(mContext.getString(R.string.text_notification_video_download_complete));
        }

        mRView.showMediaDownloaded(bitmap);
        mBuilder.setContent(mRView);

        mBuilder.setLargeIcon(bitmap);
        IronLog.i("Notify Finish Id Called: " + mId);

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        // In the expanded style, the download icon resource replaces the large icon and the
        // downloaded bitmap is shown as the big picture.
        bigPictureStyle.bigLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_notification_download));
        bigPictureStyle.bigPicture(bitmap);
        mBuilder.setStyle(bigPictureStyle);

        // Adds a Share button that sends the saved file through the share intent, using the same
        // request code as the content intent.
        mBuilder.addAction(R.drawable.ic_notification_share, "Share", getShareFileIntent(mId, file));

        showNOtification(mId, mBuilder);
    }

    public void showIndeterminate(InstaUrl url) {
        mBuilder.setOngoing(true);
        mRView = new DownloadRemoteViews(mContext);
        mBuilder.setContent(mRView);
        mRView.showIndeterminateProgress(url.getUrl(), mId);
        mRView.setTitle(mContext.getString(R.string.text_notification_download_in_progress));
        showNOtification(mId, mBuilder);
    }

    public void showInfoError(InstaUrl url) {
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mBuilder.setOngoing(false);

        mRView = new DownloadRemoteViews(mContext);
        mRView.showError(mContext.getString(R.string.text_notification_image_request_failed));
        mBuilder.setContent(mRView);

        showNOtification(mId, mBuilder);
    }

    public void showInfoNotCorrectError() {
        mBuilder.setProgress(0, 0, false).setAutoCancel(true);
        mBuilder.setOngoing(false);

        mRView = new DownloadRemoteViews(mContext);
        mRView.showError(mContext.getString(R.string.text_notification_json_parse_failed));
        mBuilder.setContent(mRView);

        showNOtification(mId, mBuilder);
    }

    /**
     * On API 26 and above, the channel is registered before posting, and both checks pass for the
     * same API levels. Then the current mBuilder is built and posted under mId, replacing any
     * notification with that id.
     */
    public void showNOtification(int reqCode, NotificationCompat.Builder builder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.N_MR1) {
            String channelId = "download_file";
            NotificationChannel channel = new NotificationChannel(channelId, "Downloaded File", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.BLUE);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(channel);
        }

        Notification notification = mBuilder.build();
        mNotificationManager.notify(mId, notification);
    }

    /**
     * The bar uses a fixed maximum of 100, so progress is a percentage. For example, 42 puts the
     * bar at 42 of 100 and the label at "42%". The builder's ongoing flag is left as earlier
     * states set it.
     */
    public void showProgress(int progress, String url) {
        mRView = new DownloadRemoteViews(mContext);
        mBuilder.setContent(mRView);
        mRView.showDownloadProgress(100, progress, url, mId);
        mRView.setTitle(mContext.getString(R.string.text_notification_downloading));
        showNOtification(mId, mBuilder);
    }
}
