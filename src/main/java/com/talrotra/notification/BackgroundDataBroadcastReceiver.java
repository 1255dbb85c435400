package com.talrotra.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.bw;
import android.support.v4.app.bx;
import android.support.v4.app.by;

import com.f.a.b.g_2;
import com.google.gson.Gson;
import com.talrotra.notification.model.ActionType;
import com.talrotra.notification.model.NotificationPayload;
import com.onesignal.bo;

public class BackgroundDataBroadcastReceiver extends BroadcastReceiver {

    NotificationManager notificationManager;
    Bitmap largeIcon, bigPicture;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Bundle bundle = intent.getBundleExtra("data");
            String json = bundle.getString("custom");

            NotificationPayload payload = new Gson().fromJson(json, NotificationPayload.class);

            if (payload != null && payload.getContent() != null && payload.getContent().getType() != null) {
                if (payload.getContent().getType().equals(ActionType.REFRESH)) {
                    NotificationUtils.dispatch(context, payload.getRefreshTargets());
                } else if (payload.getContent().getType().equals(ActionType.POPUP)) {
                    NotificationActivity.start(context, json);
                } else if (payload.getContent().getType().equals(ActionType.FULL)) {
                    FullNotificationActivity.start(context, json);
                } else if (payload.getContent().getType().equals(ActionType.NOTIF)) {
                    loadIconAndNotify(context, payload, json);
                } else if (payload.getContent().getType().equals(ActionType.DIRECT)) {
                    NotificationUtils.dispatch(context, payload.getRefreshTargets());
                    final Intent targetIntent = NotificationUtils.buildIntent(payload.getContent().getTargetUrl(), payload.getContent().getTargetPackage(), payload.getContent().getTargetExtra());
                    NotificationUtils.dispatch(context, targetIntent);
                }
            }
        } catch (Exception e) {}
    }

    private void loadIconAndNotify(final Context context, final NotificationPayload payload, final String json) {
        final String pictureUrl = payload.getContent().getPictureUrl();

        if (pictureUrl != null) {
            final g_2 imageLoader = g_2.a();

            imageLoader.a(pictureUrl, new ImageLoadCallback(this, payload, context, json));
        }

    }

    final void postNotification(final Context context, final NotificationPayload payload, final String json) {
        final int mNotificationId = NotificationUtils.generateId();

        final Intent intent = new Intent(context, NotificationOpenService.class);
        intent.putExtra("KEY_JSON", json);

        final PendingIntent pIntent = PendingIntent.getService(context, mNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        by mBuilder = new by(context);
        mBuilder.a(bo.notif_gcm_small_icon);
        mBuilder.a(pIntent);
        mBuilder.a((CharSequence) payload.getContent().getTitle());
        mBuilder.b(payload.getContent().getBody());
        mBuilder.a(largeIcon);
        mBuilder.a(new long[]{1000, 1000, 1000, 1000, 1000});
        mBuilder.c(true);

        if (!NotificationUtils.isEmpty(payload.getContent().getSoundEnabled())) {
          mBuilder.a(payload.getContent().getSoundEnabled().equals("true") ? true : false);
        }

        if (!NotificationUtils.isEmpty(payload.getContent().getSummary())) {
            mBuilder.a(new bx().a(payload.getContent().getSummary()));
        }

        if (bigPicture != null) {
            final bw style = new bw()
                    .a(bigPicture)
                    .b(largeIcon);

            if (!NotificationUtils.isEmpty(payload.getContent().getSummary())) {
                style.a(payload.getContent().getSummary());
            }

            mBuilder.a(style);
        }

        Notification notif = mBuilder.a();
        notificationManager.notify(mNotificationId, notif);
    }
}
