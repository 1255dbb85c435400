/*
 * Loads and shows AdColony rewarded videos, which the SDK serves as interstitials, for
 * BaseRewardedVideoNetwork. A request configures the SDK and then queues loadAd on
 * TapsellExecutor. The listener in loadAd turns fill, no-fill, open and close into base class
 * callbacks and keeps a filled ad in an AdColonyAdResponse. Showing checks that response,
 * registers a reward listener and queues show on TapsellExecutor; onAdRewarded fires only for a
 * reward the SDK marks as successful.
 */
package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.adnetwork.core.AdFailEvent;
import ir.tapsell.plus.adnetwork.core.AdLoadedEvent;
import ir.tapsell.plus.adnetwork.core.AdRequestCallback2;
import ir.tapsell.plus.adnetwork.core.rewarded.BaseRewardedVideoNetwork;
import ir.tapsell.plus.config.ConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public class AdColonyRewardedVideoProvider
        extends BaseRewardedVideoNetwork {
    private final AdColonyAppOptions appOptions;

    public AdColonyRewardedVideoProvider(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    private static void showAd(AdColonyAdResponse response) {
        response.getInterstitial().show();
    }

    /**
     * Called from the task queued in requestRewardedVideoAd2, after configure has already run
     * inside that method.
     */
    private void loadAd(GeneralAdRequestParams params) {
        AdColony.requestInterstitial(params.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onClicked(AdColonyInterstitial ad) {
                super.onClicked(ad);
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClicked");
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                super.onClosed(ad);
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdClosed");
                // Open and close are reported with the ad's own zone id, while fill and no-fill
                // use the zone id from the request params.
                onAdClosed(new AdLoadedEvent(ad.getZoneID()));
            }

            @Override
            public void onExpiring(AdColonyInterstitial ad) {
                super.onExpiring(ad);
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdExpiring");
                // The expiring ad's zone is requested again with this listener, so its replacement
                // comes through onRequestFilled as a new onAdResponse.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdOpened Called!");
                onAdOpened(new AdLoadedEvent(ad.getZoneID()));
            }

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestFilled");
                onAdResponse(new AdColonyAdResponse(ad, params.getAdNetworkZoneId()));
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Logger.debug(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestNotFilled");
                onRequestFailed(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRewardedVideoAdRequestNotFilled"));
            }
        });
    }

    /**
     * The reward listener captures the show params, so the reward is reported under the zone that
     * was shown. A reward whose success() is false is logged but not passed on.
     */
    private void onRewarded(AdNetworkShowParams adNetworkShowParams, AdColonyReward reward) {
        Logger.debug(false, "AdColonyRewardedVideo", "onRewarded");
        if (reward.success()) {
            onAdRewarded(new AdLoadedEvent(adNetworkShowParams.getAdNetworkZoneId()));
        }
    }

    @Override
    public void requestRewardedVideoAd2(GeneralAdRequestParams params, AdRequestCallback2 callback) {
        super.requestRewardedVideoAd2(params, callback);
        Logger.debug(false, "AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        AdColony.configure(params.getActivity(),
                appOptions,
                ConfigHolder.getInstance().adNetworkKeys.adColonyId, params.getAdNetworkZoneId());
        // Loading is handed to TapsellExecutor, whereas the interstitial provider requests
        // directly.
        TapsellExecutor.execute(() -> loadAd(params));

    }

    @Override
    public void showRewardedVideoAd2(AdNetworkShowParams adNetworkShowParams) {
        super.showRewardedVideoAd2(adNetworkShowParams);
        Logger.debug(false, "AdColonyRewardedVideo", "showRewardedVideoAd() Called.");
        // The same three checks as for interstitials, in order: matching response type, a non-null
        // interstitial, then not expired. Any failure reports onShowFailed and returns before the
        // reward listener is set.
        if (!(adNetworkShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger.debug(false, "AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }
        AdColonyAdResponse adResponse = (AdColonyAdResponse) adNetworkShowParams.getAdResponse();
        if (adResponse.getInterstitial() == null) {
            Logger.debug(false, "AdColonyRewardedVideo", "The Ad Is Null to Show!");
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (adResponse.getInterstitial().isExpired()) {
            Logger.debug(false, "AdColonyRewardedVideo", "The Ad is Expired!");
            onShowFailed(new AdFailEvent(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // The reward listener is registered before show is queued, so it is in place by the time
        // the video can finish.
        AdColony.setRewardListener(reward -> onRewarded(adNetworkShowParams, reward));
        TapsellExecutor.execute(() -> showAd(adResponse));
    }
}
