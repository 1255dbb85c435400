package com.elrevex.dfi.utils.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IronFirebaseMessagingServiceTest {

    private void push(String custom) {
        Robolectric.buildService(IronFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("/topics/dev_new", Collections.singletonMap("custom", custom)));
    }

    @Test
    public void updatePushPostsUpdateNotification() {
        push("{\"notif_type\":\"update\",\"title\":\"New version\",\"text\":\"Update now\"}");
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(12345);
        assertNotNull(n);
        assertEquals("update", n.getChannelId());
        assertEquals("New version", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(nm.getNotificationChannel("update"));
        assertNotNull(n.getSmallIcon());
    }

    @Test
    public void directPushOpensLink() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/news"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, browser);
        push("{\"notif_type\":\"direct\",\"link\":\"https://example.org/news\"}");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.org/news", started.getDataString());

        ResolveInfo dialer = new ResolveInfo(); // an action with its address
        dialer.activityInfo = new android.content.pm.ActivityInfo();
        dialer.activityInfo.packageName = "org.dialer";
        dialer.activityInfo.name = "org.dialer.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:123")), dialer);
        push("{\"notif_type\":\"direct\",\"link\":\"tel:123\",\"action\":\"android.intent.action.DIAL\"}");
        started = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:123", started.getDataString());
    }
}
