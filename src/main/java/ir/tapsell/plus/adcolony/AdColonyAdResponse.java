/*
 * Carries one loaded AdColony ad and its zone id through the generic AdResponse flow. Each
 * constructor sets only one of the two fields, so a banner response returns null from
 * getInterstitial and a full-screen response returns null from getAdView.
 */
package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.adnetwork.core.AdResponse;

public class AdColonyAdResponse extends AdResponse {
    private AdColonyAdView adView;
    private AdColonyInterstitial interstitial;

    public AdColonyAdResponse(AdColonyAdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.adView = adView;
    }

    public AdColonyAdResponse(AdColonyInterstitial interstitial, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.interstitial = interstitial;
    }

    public AdColonyAdView getAdView() {
        return adView;
    }

    public AdColonyInterstitial getInterstitial() {
        return interstitial;
    }
}
