/*
 * Handles notification broadcasts: every received action is logged, and only the cancel-download
 * action hides the download notification whose id travels in the intent extras.
 */
package com.elrevex.dfi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;
import com.talrotra.util.IronLog;

public class OnNotifEventReceiver extends BroadcastReceiver {

    public static final String CANCEL_DOWNLOAD_MEDIA = "com.example.dfi.action.cancel_media_download";

    @Override
    public void onReceive(Context context, Intent intent) {

        IronLog.i("App Notification Clicked: " + intent.getAction());

        if (CANCEL_DOWNLOAD_MEDIA.equals(intent.getAction())){

            String tag = intent.getStringExtra("DOWNLOAD_TAG");
            // A missing id extra yields -1, which the check below treats as nothing to hide; the
            // tag is only logged, never used.
            int id = intent.getIntExtra("DOWNLOAD_NOTIF_ID",-1);

            IronLog.i("Cancel Notification With Id:" + id + " Tag: " + tag);
            if (id != -1) {
                DownloadNotificationManager.hide(context, id);
            }
        }
    }
}
