package com.elrevex.dfi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import com.elrevex.dfi.ui.screen.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class ClipboardWatcherServiceTest {

    private final Application mApp = RuntimeEnvironment.getApplication();

    private void copy(String text) {
        mApp.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("text", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void copiedInstagramLinkOpensPreview() {
        ServiceController<ClipboardWatcherService> service = Robolectric.buildService(ClipboardWatcherService.class).create();
        assertTrue(ClipboardWatcherService.isServiceRunning());
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("service", n.getChannelId());

        String link = "https://www.instagram.com/p/CsFaZNTtgAB/";
        copy(link);
        Intent started = shadowOf(mApp).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra(PreviewActivity.KEY_TEXT));

        copy("just some text");
        assertNull(shadowOf(mApp).getNextStartedActivity());
        service.destroy();
        assertFalse(ClipboardWatcherService.isServiceRunning());
    }

    @Test
    public void closeActionStopsService() {
        ServiceController<ClipboardWatcherService> service = Robolectric.buildService(ClipboardWatcherService.class).create();
        // the notification's close button: the PendingIntent ServiceRemoteViews(New) built
        PendingIntent close = PendingIntent.getService(mApp, 1005, new Intent(mApp, ClipboardWatcherService.class), PendingIntent.FLAG_NO_CREATE);
        assertNotNull(close);
        service.withIntent(shadowOf(close).getSavedIntent()).startCommand(0, 1);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(ClipboardWatcherService.isServiceRunning());
    }
}
