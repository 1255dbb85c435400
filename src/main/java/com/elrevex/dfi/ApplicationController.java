package com.elrevex.dfi;

import android.app.Application;

import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.util.pref.AppSetting;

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
    }
}
