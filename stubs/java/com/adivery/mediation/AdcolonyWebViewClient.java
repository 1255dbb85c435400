// Stand-in for the Adivery mediation SDK's Adcolony web view client: only the static flag a_4 that app/webview/callback reads.
package com.adivery.mediation;

public class AdcolonyWebViewClient {
    public static int a_4;
}
