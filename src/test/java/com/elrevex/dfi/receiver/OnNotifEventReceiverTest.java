package com.elrevex.dfi.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.elrevex.dfi.data.web.InstaUrl;
import com.elrevex.dfi.ui.screen.notification.DownloadNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnNotifEventReceiverTest {

    @Test
    public void cancelActionHidesDownloadNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        new DownloadNotificationManager(app).showIndeterminate(InstaUrl.newInstance("https://www.instagram.com/p/CsFaZNTtgAB/"));
        StatusBarNotification[] shown = nm.getActiveNotifications();
        assertEquals(1, shown.length);
        assertEquals(DownloadNotificationManager.CHANNEL_ID, shown[0].getNotification().getChannelId());

        // the cancel button's PendingIntent, as DownloadRemoteViews built it
        Intent cancel = new Intent(app, OnNotifEventReceiver.class).setAction(OnNotifEventReceiver.CANCEL_DOWNLOAD_MEDIA);
        Intent sent = shadowOf(PendingIntent.getBroadcast(app, shown[0].getId(), cancel, PendingIntent.FLAG_NO_CREATE)).getSavedIntent();
        new OnNotifEventReceiver().onReceive(app, new Intent(sent).setAction("other"));
        assertEquals(1, nm.getActiveNotifications().length);
        new OnNotifEventReceiver().onReceive(app, sent);
        assertEquals(0, nm.getActiveNotifications().length);
    }
}
