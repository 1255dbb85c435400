// Stand-in for the Adivery mediation SDK's Chartboost web view client: only the static flag a_4 that app/webview/callback reads.
package com.adivery.mediation;

public class ChartboostWebViewClient {
    public static int a_4;
}
