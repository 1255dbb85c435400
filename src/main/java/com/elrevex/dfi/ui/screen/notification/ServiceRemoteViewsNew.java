/*
 * Custom view for the service notification on Android 10 and later. It fills the same title and
 * status text as the older layout. It wires three buttons: close sends ClipboardWatcherService the
 * deactivate extra, the app icon opens MainActivity, and the download icon opens PreviewActivity.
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
import com.elrevex.dfi.ui.screen.preview.PreviewActivity;

@SuppressLint("ParcelCreator")
public class ServiceRemoteViewsNew extends RemoteViews {

    private Context mContext;

    public ServiceRemoteViewsNew(Context context) {
        super(context.getPackageName(), R.layout.layout_notification_service_new);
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
        // The same deactivate extra and service target as the older layout, so the service handles
        // the close button identically on every version.
        bundle.putBoolean("KEY_DEACTIVE", true);
        Intent i = new Intent(mContext, ClipboardWatcherService.class);
        i.putExtras(bundle);
        setOnClickPendingIntent(R.id.layout_notification_service_close,
                PendingIntent.getService(mContext, 1005, i, PendingIntent.FLAG_UPDATE_CURRENT));

        // open app click
        Intent openIntent = new Intent(mContext, MainActivity.class);
        // Request code 1016 separates this main-screen intent from the preview intent, which uses
        // 1015.
        setOnClickPendingIntent(R.id.layout_notification_service_app_icon,
                PendingIntent.getActivity(mContext, 1016, openIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        // open preview click
        Intent containerIntent = new Intent(mContext, PreviewActivity.class);
        // Opens PreviewActivity directly from the notification, a button the older layout does not
        // have.
        setOnClickPendingIntent(R.id.layout_notification_service_download_icon,
                PendingIntent.getActivity(mContext, 1015, containerIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
