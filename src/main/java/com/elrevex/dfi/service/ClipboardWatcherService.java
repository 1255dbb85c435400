/*
 * Runs as a foreground service that watches clipboard text and opens the preview screen when the
 * text holds a link that InstaUrl recognizes. onCreate registers this as the clipboard listener,
 * posts a started EventCenter event on EventBus and promotes the service to foreground; onDestroy
 * removes the listener, posts a stopped event and drops the foreground notification. A static
 * instance reference, set and cleared in those two callbacks, answers isServiceRunning, and a
 * start intent carrying KEY_DEACTIVE set to true stops the service.
 */
package com.elrevex.dfi.service;

import android.app.Notification;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.ui.screen.notification.ServiceNotificationManager;
import com.elrevex.dfi.ui.screen.preview.PreviewActivity;
import com.elrevex.dfi.util.EventCenter;
import com.elrevex.dfi.util.clipboard.ClipboardUtil;
import com.talrotra.service.IronService;
import com.talrotra.util.IronLog;

import org.greenrobot.eventbus.EventBus;

public class ClipboardWatcherService extends IronService implements ClipboardUtil.OnClipboardChangeListener {

    public static final String KEY_DEACTIVE = "KEY_DEACTIVE";
    private static ClipboardWatcherService mInstance;

    private final IBinder mBinder = new LocalBinder();
    private ClipboardUtil mClipboardUtil;
    private ServiceNotificationManager mServiceNotificationManager;

    public static Boolean isServiceRunning() {
        return mInstance != null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onChangeText(String text) {

        IronLog.i("DIF: New Clipboard Detected:" + text);

        InstaUrl instaUrl = InstaUrl.newInstance(text);
        // Clipboard text without a recognized link is ignored; when one is found, the full
        // clipboard text, not just the link, is passed to the preview activity.
        if (!instaUrl.hasInstaUrl()){
            return;
        }

        PreviewActivity.startActivitiyNewTask(mContext, text);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mClipboardUtil = ClipboardUtil.getInctance(this);
        mClipboardUtil.setOnClipboardChangeListener(this);
        mServiceNotificationManager = ServiceNotificationManager.getInstance(mContext);
        EventBus.getDefault().post(new EventCenter(EventCenter.serviceStarted));

        // pick the notification for the foreground service
        Notification notification ;
        // Q and later get the standalone notification, older versions the regular one; both are
        // shown under the same manager id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            notification = mServiceNotificationManager.getStandaloneNotification();
        } else {
            notification = mServiceNotificationManager.getNotification();
        }
        startForeground(mServiceNotificationManager.getId(), notification);
        IronLog.i("Service Started");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInstance = null;
        mClipboardUtil.removeOnClipboardChangeListener();
        EventBus.getDefault().post(new EventCenter(EventCenter.serviceStoped));
        stopForeground(true);
        IronLog.i("Service Stopped");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        IronLog.i("Service: Intent Recive");

        // START_STICKY lets the system restart the service with a null intent, so the extra is
        // read only when an intent exists.
        if (intent != null) {
            if (intent.getBooleanExtra(KEY_DEACTIVE, false)) {
                stopSelf();
            }
        }

        return START_STICKY;
    }

    public class LocalBinder extends Binder {}

}
