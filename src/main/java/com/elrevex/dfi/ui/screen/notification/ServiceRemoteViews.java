/*
 * Custom view for the service notification on versions before Android 10. It fills the title and
 * status text and wires two buttons. The close button sends ClipboardWatcherService an intent
 * flagged to deactivate. The app icon opens MainActivity.
 */
package com.elrevex.dfi.ui.screen.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.elrevex.dfi.R;
import com.elrevex.dfi.service.ClipboardWatcherService;
import com.elrevex.dfi.ui.screen.main.MainActivity;

@SuppressLint("ParcelCreator")
public class ServiceRemoteViews extends RemoteViews {

    private Context mContext;

    public ServiceRemoteViews(Context context) {
        super(context.getPackageName(), R.layout.layout_notification_service);
        mContext = context;
        initView();
        setListener();
    }

    private void initView() {
        setTextViewText(R.id.layout_notification_service_title, mContext.getResources().getString(R.string.app_name_fa));
        setTextViewText(R.id.layout_notification_service_text, mContext.getResources().getString(R.string.text_notification_service_is_running));
    }

    private void setListener() {
        // close
        Bundle bundle = new Bundle();
        // The service is expected to read this extra to tell a deactivate request apart from a
        // normal start.
        bundle.putBoolean("KEY_DEACTIVE", true);
        Intent i = new Intent(mContext, ClipboardWatcherService.class);
        i.putExtras(bundle);
        // Request code 1005 identifies the deactivate PendingIntent. The newer layout uses the
        // same code for the same service intent.
        setOnClickPendingIntent(R.id.layout_notification_service_close,
                PendingIntent.getService(mContext, 1005, i, PendingIntent.FLAG_UPDATE_CURRENT));

        // click
        Intent intent = new Intent(mContext, MainActivity.class);
        // Request code 1015 keeps this PendingIntent separate from the close button's.
        setOnClickPendingIntent(R.id.layout_notification_service_app_icon,
                PendingIntent.getActivity(mContext, 1015, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
