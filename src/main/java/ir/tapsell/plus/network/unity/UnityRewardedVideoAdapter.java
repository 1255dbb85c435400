/*
 * Requests and shows Unity full-screen placements for both interstitial and rewarded use. A
 * request publishes a UnityBannerAdResponse without a view only when the SDK reports the placement
 * ready. A show installs a fresh IUnityAdsListener on the SDK, then schedules UnityAds.show on
 * TapsellExecutor. That listener turns the SDK's start, finish and error callbacks into
 * confirmShow, grantReward, reportClosed and failShow, and removes itself when the ad finishes or
 * fails.
 */
package ir.tapsell.plus.network.unity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.network.core.AdFailEvent;
import ir.tapsell.plus.network.core.AdLoadedEvent;
import ir.tapsell.plus.network.core.AdRequestCallback2;
import ir.tapsell.plus.network.core.rewarded.BaseRewardedVideoNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public class UnityRewardedVideoAdapter extends BaseRewardedVideoNetwork {

    /**
     * Replaced on every show. Each listener removes itself, so removal does not depend on this
     * field.
     */
    private IUnityAdsListener listener;

    /**
     * The ad is shown on the activity taken from the response and under the zone id used as the
     * Unity placement id.
     */
    private static void showAd(UnityBannerAdResponse responseAd, AdNetworkShowParams params) {
        UnityAds.show(responseAd.getActivity(), params.getAdNetworkZoneId());
    }

    /**
     * Grants a reward only for a rewarded-video show that finished as COMPLETED. A skipped
     * rewarded video, or any interstitial, gets none.
     */
    private void onRewardedFinished(AdTypeEnum type, String unityAdId, UnityAds.FinishState result) {
        if (type.equals(AdTypeEnum.REWARDED_VIDEO) && result.equals(UnityAds.FinishState.COMPLETED)) {
            grantReward(new AdLoadedEvent(unityAdId));
        }
    }

    private void createListener(AdNetworkShowParams params) {
        listener = new IUnityAdsListener() {
            @Override
            public void onUnityAdsReady(String s) {
                Logger.log(false, "UnityRewardedVideo", "onUnityAdsReady");
            }

            @Override
            public void onUnityAdsStart(String s) {
                Logger.log(false, "UnityRewardedVideo", "onAdStarted");
                confirmShow(new AdLoadedEvent(params.getAdNetworkZoneId()));
            }

            @Override
            public void onUnityAdsFinish(String placementId,
                                         UnityAds.FinishState finishState) {
                Logger.log(false, "UnityRewardedVideo", "onAdFinished");

                // The reward decision is made before the close is reported, and the listener
                // removes itself last so that no later SDK event reaches it.
                onRewardedFinished(params.getAdType(), placementId, finishState);
                reportClosed(new AdLoadedEvent(params.getAdNetworkZoneId()));
                UnityAds.removeListener(this);
            }

            @Override
            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                Logger.log(false, "UnityRewardedVideo", "onUnityAdsError");

                failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, s));
                UnityAds.removeListener(this);
            }
        };
    }


    @Override
    public void requestRewardedVideo(GeneralAdRequestParams params, AdRequestCallback2 adRequestCallback) {
        super.requestRewardedVideo(params, adRequestCallback);
        Logger.log(false, "UnityRewardedVideo", "requestRewardedVideoAd() Called.");
        // Two checks must pass before anything is published: first isReady, then the placement
        // state must be exactly READY. For any other state, its name becomes the failure message.
        if (!UnityAds.isReady(params.getAdNetworkZoneId())) {
            Logger.logError("UnityRewardedVideo", "Placement is not ready!");
            failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "Placement is not ready!"));
            return;
        }
        UnityAds.PlacementState placementState = UnityAds.getPlacementState(params.getAdNetworkZoneId());
        if (placementState.equals(UnityAds.PlacementState.READY)) {
            // The published response carries only the zone id, since the SDK keeps the ad itself.
            publish(new UnityBannerAdResponse(params.getAdNetworkZoneId()));
        } else {
            Logger.logError("UnityRewardedVideo", " " + placementState.name());
            failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, placementState.name()));
        }
    }

    @Override
    public void showRewardedVideo(final AdNetworkShowParams params) {
        super.showRewardedVideo(params);
        Logger.log(false, "UnityRewardedVideo", "showRewardedVideoAd() Called.");
        if (!(params.getAdResponse() instanceof UnityBannerAdResponse)) {
            Logger.log(false, "UnityRewardedVideo", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            failShow(new AdFailEvent(params.getAdNetworkZoneId(),
                    AdNetworkEnum.UNITY_ADS,
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
            return;
        }
        final UnityBannerAdResponse adResponse = (UnityBannerAdResponse) params.getAdResponse();
        // The listener is created and registered before the show is scheduled, so the SDK's start
        // event can reach it.
        createListener(params);
        UnityAds.addListener(listener);
        TapsellExecutor.execute(() -> showAd(adResponse, params));
    }
}
