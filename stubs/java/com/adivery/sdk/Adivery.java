// Stand-in for the Adivery SDK: configuring it does nothing; its ad views answer "no fill".
package com.adivery.sdk;

import android.app.Application;

public class Adivery {
    public static void configure(Application application, String appId) {
    }
}
