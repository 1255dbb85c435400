package com.talrotra.notification;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.Gson;
import com.talrotra.notification.model.NotificationPayload;
import com.talrotra.utils.Logger;

public class NotificationOpenService extends IntentService {

    public NotificationOpenService() {
        super("NotificationOpenService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.log("Notification Opened");

        if (intent != null && intent.getExtras() != null) {
            final String json = intent.getStringExtra("KEY_JSON");
            final NotificationPayload payload = new Gson().fromJson(json, NotificationPayload.class);

            NotificationUtils.dispatch(this, payload.getRefreshTargets());

            final Intent targetIntent = NotificationUtils.buildIntent(payload.getContent().getTargetUrl(), payload.getContent().getTargetPackage(), payload.getContent().getTargetExtra());
            NotificationUtils.dispatch(this, targetIntent);
        }

    }
}
