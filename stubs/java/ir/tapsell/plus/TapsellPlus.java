// Stand-in for the Tapsell Plus SDK: initialises, and every ad request answers "no fill", so no ad shows.
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.TapsellPlusErrorModel;

public class TapsellPlus {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void initialize(Context context, String appKey, final TapsellPlusInitListener listener) {
        MAIN.post(() -> listener.onInitializeSuccess(AdNetworks.TAPSELL));
    }

    public static void requestInterstitialAd(Activity activity, String zoneId, AdRequestCallback callback) {
        noFill(callback);
    }

    public static void requestNativeAd(Activity activity, String zoneId, AdRequestCallback callback) {
        noFill(callback);
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        MAIN.post(() -> listener.onError(new TapsellPlusErrorModel()));
    }

    public static void showNativeAd(Activity activity, String responseId, AdHolder adHolder, AdShowListener listener) {
        MAIN.post(() -> listener.onError(new TapsellPlusErrorModel()));
    }

    private static void noFill(final AdRequestCallback callback) {
        MAIN.post(() -> callback.error("No fill"));
    }
}
