package com.elrevex.dfi;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.util.pref.AppSetting;
import com.liulishuo.filedownloader.FileDownloader;

public class ApplicationController extends Application {

    private static ApplicationController mInstance;

    public static ApplicationController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        InstaApiUserPref.Init(this);
        DownloadAgentServicePref.Init(this);
        AppSetting.init(this);
        FileDownloader.setup(this);
        // HighlightPreviewActivity posts on this channel and creates none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("StoryDownload", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
    }
}
