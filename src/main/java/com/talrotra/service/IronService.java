package com.talrotra.service;

import android.app.Service;
import android.content.Context;

public abstract class IronService extends Service {
    public Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        this.mContext = this;
    }
}
