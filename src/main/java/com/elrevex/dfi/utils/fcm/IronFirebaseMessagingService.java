/*
 * Receives Firebase Cloud Messaging messages and acts on a JSON object carried in the "custom"
 * data entry. onMessageReceived parses that JSON with Gson into a NotifItem and branches on its
 * type. A direct item at once opens its link through NotificationUtil. An update item posts a
 * high-priority notification that opens the app's market page. Messages without a data payload,
 * and items of any other type, are only logged.
 */
package com.elrevex.dfi.utils.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.elrevex.dfi.R;
import com.elrevex.dfi.utils.fcm.push.NotifItem;
import com.elrevex.dfi.utils.fcm.push.NotificationUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.talrotra.util.IronMarketUtil;

public class IronFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used both to create the channel and by the builder; on Android 8 and later the two must
     * match or the notification is not shown.
     */
    public String updateChannelId = "update";
    public String updateChannelName = "dfi_update";

    private void CreateUpdateNotification(NotifItem notifItem) {

         NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating one with an existing id does not add a
        // duplicate, so repeating this for each update message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(updateChannelId, updateChannelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this,updateChannelId);
        builder.setContentTitle(notifItem.getTitle());
        builder.setContentText(notifItem.getText());
        builder.setSmallIcon(R.drawable.ic_notification_service);
        builder.setContentIntent(PendingIntent.getActivity(this, 0, IronMarketUtil.getMarketPageIntent(this), PendingIntent.FLAG_UPDATE_CURRENT));
        // The fixed id makes a newer update notification replace the previous one instead of
        // stacking.
        notificationManager.notify(12345, builder.build());

    }

    private void HandlePush(final NotifItem notifItem) {

        NotificationUtil.startAdvanceAppIntent(
                this,
                notifItem.getLink(),
                notifItem.getPackage(),
                notifItem.getAction(),
                notifItem.getPackageExcluded());
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        Log.d("TAG", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0){

            Log.d("TAG", "Message data payload: " + remoteMessage.getData());

            try
            {
                // If "custom" is absent, fromJson yields null and the type check throws; the catch
                // below logs the error and drops the message.
                String dataJson = remoteMessage.getData().get("custom");
                Gson gson = new Gson();
                NotifItem notifItem = gson.fromJson(dataJson , NotifItem.class);

                if (notifItem.getNotifType() == NotifItem.NotifType.DIRECT)
                {
                    HandlePush(notifItem);
                }

                if (notifItem.getNotifType() == NotifItem.NotifType.UPDATE)
                {
                    CreateUpdateNotification(notifItem);
                }

            }catch (Exception e){
                Log.e("TAG", "Could not handle message data payload", e);
            }


        }
    }

}
