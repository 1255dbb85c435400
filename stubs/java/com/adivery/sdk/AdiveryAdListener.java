// Stand-in for the Adivery SDK: the callbacks of a native ad view.
package com.adivery.sdk;

public abstract class AdiveryAdListener {
    public void onAdLoaded() {
    }

    public void onAdShown() {
    }

    public void onError(String reason) {
    }

    public void onAdClicked() {
    }
}
