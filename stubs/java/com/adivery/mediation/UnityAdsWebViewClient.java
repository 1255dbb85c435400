// Stand-in for the Adivery mediation SDK's UnityAds web view client: only the static flag a_4 that app/webview/callback reads.
package com.adivery.mediation;

public class UnityAdsWebViewClient {
    public static int a_4;
}
