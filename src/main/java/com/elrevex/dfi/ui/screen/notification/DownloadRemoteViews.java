/*
 * Custom notification layout for a download, with methods that switch it between progress and
 * result displays. The manager creates a new instance for every state change, so each one starts
 * from the layout's defaults. The progress states wire a close button that broadcasts a cancel
 * event carrying the notification id and download tag. The error and finished states swap the
 * progress panel for the image panel.
 */
package com.elrevex.dfi.ui.screen.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import com.elrevex.dfi.R;
import com.elrevex.dfi.receiver.OnNotifEventReceiver;

@SuppressLint("ParcelCreator")
public class DownloadRemoteViews extends RemoteViews {

    /**
     * Extra keys under which the cancel broadcast carries the download tag and notification id to
     * OnNotifEventReceiver.
     */
    public static final String DOWNLOAD_TAG = "DOWNLOAD_TAG";
    public static final String DOWNLOAD_NOTIF_ID = "DOWNLOAD_NOTIF_ID";

    private Context mContext;

    public DownloadRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.layout_notification_download);
        mContext = context;
        initView();
    }

    private void initView() {
    }

    /**
     * The broadcast's request code is the notification id, so each download's close button keeps
     * its own extras under FLAG_UPDATE_CURRENT instead of overwriting another's.
     */
    private void setCancelListener(int notifId, String downloadTag) {
        Intent cancelIntent = new Intent(mContext, OnNotifEventReceiver.class);
        cancelIntent.setAction("com.example.dfi.action.cancel_media_download");
        cancelIntent.putExtra(DOWNLOAD_NOTIF_ID, notifId);
        cancelIntent.putExtra(DOWNLOAD_TAG, downloadTag);
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(mContext, notifId, cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.layout_notification_download_close, cancelPendingIntent);
    }

    public void setText(String text) {
        setTextViewText(R.id.layout_notification_download_text, text);
    }

    public void setTitle(String title) {
        setTextViewText(R.id.layout_notification_download_title, title);
    }

    /**
     * Shows an empty bar at 0 of 100 with a visible "0%" label and arms the cancel button for this
     * notification.
     */
    public void showConnectionForDownloadFile(String url, int notifId) {
        setProgressBar(R.id.layout_notification_download_progress, 100, 0, false);
        setTextViewText(R.id.layout_notification_download_percentage, "0%");
        setViewVisibility(R.id.layout_notification_download_percentage, View.VISIBLE);
        setCancelListener(notifId, url);
    }
    /**
     * The label is the raw progress number followed by "%". It matches the bar only when
     * maxProgress is 100, as the manager passes.
     */
    public void showDownloadProgress(int maxProgress, int progress, String downloadTag, int notifId) {
        setProgressBar(R.id.layout_notification_download_progress, maxProgress, progress, false);
        setTextViewText(R.id.layout_notification_download_percentage, progress + "%");
        setViewVisibility(R.id.layout_notification_download_percentage, View.VISIBLE);
        setCancelListener(notifId, downloadTag);
    }

    /**
     * Hides the progress panel, shows the image panel, and colors its background with the error
     * color so the message stands apart.
     */
    public void showError(String text) {
        setText(text);
        setViewVisibility(R.id.layout_notification_download_image_pannel, View.VISIBLE);
        setViewVisibility(R.id.layout_notification_download_pannel, View.GONE);
        setInt(R.id.layout_notification_download_image_pannel , "setBackgroundColor", ContextCompat.getColor(mContext, R.color.notif_error_bg));
    }

    /**
     * The indeterminate bar ignores its values, and the percentage label is hidden because no
     * count is known yet.
     */
    public void showIndeterminateProgress(String downloadTag, int notifId) {
        setProgressBar(R.id.layout_notification_download_progress, 100, 0, true);
        setViewVisibility(R.id.layout_notification_download_percentage, View.GONE);
        setCancelListener(notifId, downloadTag);
    }

    /**
     * Uses the same panel swap as showError but without the error background. A null bitmap leaves
     * the image view empty.
     */
    public void showMediaDownloaded(Bitmap bitmap) {
        setViewVisibility(R.id.layout_notification_download_image_pannel, View.VISIBLE);
        setViewVisibility(R.id.layout_notification_download_pannel, View.GONE);
        setImageViewBitmap(R.id.layout_notification_download_image, bitmap);
    }

}
