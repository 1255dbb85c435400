/*
 * Keeps a single ongoing notification for the clipboard watcher service, built once and reused
 * through getInstance. The builder holds the channel, an open-app content intent and a custom view
 * chosen by API level. That view is ServiceRemoteViewsNew on Android 10 and later, and
 * ServiceRemoteViews otherwise. getNotification and showNotification share one fixed id, so hide
 * calls cancel whatever was last posted. A flag records when the standalone variant was handed
 * out.
 */
package com.elrevex.dfi.ui.screen.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.elrevex.dfi.R;
import com.elrevex.dfi.ui.screen.main.MainActivity;

/**
 * Used to manage clipboard watcher service notification.
 */
public class ServiceNotificationManager {
    /**
     * Lazily created shared instance. It is built with the context passed on the first getInstance
     * call, and later contexts are ignored.
     */
    private static ServiceNotificationManager instance;
    public String channelId = "service";
    public String channelName = "dfi";
    private final NotificationManager mNotificationManager;
    private final Context mContext;
    private int mId;
    private NotificationCompat.Builder mBuilder;
    private boolean mIsShownStandalone;

    public ServiceNotificationManager(Context context) {
        mContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A resource integer serves as the fixed notification id, so every instance shows, updates
        // and cancels the same notification.
        mId = R.string.app_name;
        initNotification();
    }

    public static ServiceNotificationManager getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceNotificationManager(context);
        }
        return instance;
    }

    /**
     * Registers the service channel on API 26 and above before the builder uses its id. Ongoing
     * plus high priority keeps the notification persistent and prominent.
     */
    private void initNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mBuilder = new NotificationCompat.Builder(mContext, channelId);
        mBuilder.setContentTitle(mContext.getResources().getString(R.string.app_name_fa));
        mBuilder.setContentText(mContext.getResources().getString(R.string.text_notification_service_is_running));

        Intent intent = new Intent(mContext, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setOngoing(true);
        mBuilder.setSmallIcon(R.drawable.ic_notification_service);
        mBuilder.setNumber(0);

        // Android 10 and later get the layout that also offers a preview button. Earlier versions
        // get the two-button layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBuilder.setContent(new ServiceRemoteViewsNew(mContext));
        } else {
            mBuilder.setContent(new ServiceRemoteViews(mContext));
        }

        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
    }

    public boolean IsShownStandaloneNotif() {
        return mIsShownStandalone;
    }

    public int getId() {
        return mId;
    }

    public Notification getNotification() {
        return mBuilder.build();
    }

    /**
     * Rebuilds the builder with the same content as initNotification but without registering the
     * channel, and marks the standalone flag. The built notification is returned rather than
     * posted.
     */
    public Notification getStandaloneNotification() {
        mBuilder = new NotificationCompat.Builder(mContext, channelId);
        mBuilder.setContentTitle(mContext.getResources().getString(R.string.app_name_fa));
        mBuilder.setContentText(mContext.getResources().getString(R.string.text_notification_service_is_running));

        Intent intent = new Intent(mContext, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setOngoing(true);
        mBuilder.setSmallIcon(R.drawable.ic_notification_service);
        mBuilder.setNumber(0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBuilder.setContent(new ServiceRemoteViewsNew(mContext));
        } else {
            mBuilder.setContent(new ServiceRemoteViews(mContext));
        }

        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mIsShownStandalone = true;
        return mBuilder.build();
    }

    public void hideNotification() {
        mNotificationManager.cancel(getId());
    }

    /**
     * Cancels the shared id and clears the standalone flag. hideNotification cancels the same id
     * but leaves the flag as it was.
     */
    public void hideStandaloneNotif() {
        mNotificationManager.cancel(getId());
        mIsShownStandalone = false;
    }

    public void showNotification() {
        mNotificationManager.notify(getId(), getNotification());
    }

    /**
     * Replaces the builder and custom view by re-running initNotification. Nothing is reposted
     * until showNotification is called.
     */
    public void updateNotification() {
        mBuilder.setContent(null);
        initNotification();
    }




}
