/*
 * Holds static billing values; PurchasePref passes DEV_PAYLOAD to SecurePreferences.
 */
package com.elrevex.dfi.data.local;

public class IABConst {
    public static int DEV_CODE = 13756;
    public static String PUB_KEY_RSA = "YOUR_BILLING_PUBLIC_KEY";
    public static String DEV_PAYLOAD = "YOUR_DEV_PAYLOAD";
}
