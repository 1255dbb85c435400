/*
 * Loads and shows AdColony full-screen interstitials for one zone, on behalf of the generic
 * InterstitialProvider. A request configures the SDK with the shared AdColony app id and the zone,
 * then asks for an ad. The SDK listener turns fill, no-fill, open and close into the base class
 * callbacks and wraps a filled ad in an AdColonyAdResponse. Showing takes that response back,
 * checks it and hands the show call to TapsellExecutor.
 */
package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.adnetwork.core.AdFailEvent;
import ir.tapsell.plus.adnetwork.core.AdLoadedEvent;
import ir.tapsell.plus.adnetwork.core.AdRequestCallback2;
import ir.tapsell.plus.adnetwork.core.interstitial.InterstitialProvider;
import ir.tapsell.plus.config.ConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public class AdColonyInterstitialProvider
        extends InterstitialProvider {

    private final AdColonyAppOptions appOptions;

    public AdColonyInterstitialProvider(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    private static void showAd(AdColonyAdResponse response) {
        response.getInterstitial().show();
    }

    @Override
    public void requestInterstitialAd2(GeneralAdRequestParams params, AdRequestCallback2 callback) {
        super.requestInterstitialAd2(params, callback);
        Logger.debug(false, "AdColonyInterstitial", "requestInterstitialAd() Called.");
        // configure runs before every request, so the SDK has the app id from ConfigHolder and
        // this zone before requestInterstitial is issued.
        AdColony.configure(params.getActivity(),
                appOptions,
                ConfigHolder.getInstance().adNetworkKeys.adColonyId, params.getAdNetworkZoneId());
        AdColony.requestInterstitial(params.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onClicked(AdColonyInterstitial ad) {
                super.onClicked(ad);
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdClicked");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdClosed");
                // Close and open are reported with the zone id from the request params, not the
                // ad's own zone.
                onAdClosed(new AdLoadedEvent(params.getAdNetworkZoneId()));
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdExpiring");
                // An expiring ad is replaced by requesting the same zone with this same listener,
                // so the new fill arrives at onRequestFilled and is reported through onAdResponse
                // again.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdOpened");
                onAdOpened(new AdLoadedEvent(params.getAdNetworkZoneId()));
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdRequestFilled");
                // The filled ad is wrapped so that showInterstitialAd2 can get it back later
                // through getInterstitial.
                onAdResponse(new AdColonyAdResponse(ad, params.getAdNetworkZoneId()));
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Logger.debug(false, "AdColonyInterstitial", "onInterstitialAdRequestNotFilled");
                onRequestFailed(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onInterstitialAdRequestNotFilled"));
            }
        });
    }

    @Override
    public void showInterstitialAd2(AdNetworkShowParams adNetworkShowParams) {
        super.showInterstitialAd2(adNetworkShowParams);
        Logger.debug(false, "AdColonyInterstitial", "showInterstitialAd() Called.");
        // Three checks run in order before showing: the response must come from this network, hold
        // an interstitial, and not be expired. Each failure reports onShowFailed with its own
        // message and returns without showing.
        if (!(adNetworkShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger.debug(false, "AdColonyInterstitial", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }
        AdColonyAdResponse adResponse = (AdColonyAdResponse) adNetworkShowParams.getAdResponse();
        if (adResponse.getInterstitial() == null) {
            Logger.debug(false, "AdColonyInterstitial", "The Ad Is Null to Show!");
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (adResponse.getInterstitial().isExpired()) {
            Logger.debug(false, "AdColonyInterstitial", "The Ad is Expired!");
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // Only reached when all checks pass; show itself runs when TapsellExecutor runs the task.
        TapsellExecutor.execute(() -> showAd(adResponse));
    }
}
