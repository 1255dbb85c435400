/*
 * Wires the Unity Ads SDK into the ad-network layer as the UNITY_ADS provider. Construction tags
 * the provider and initialises the SDK with the Unity id from ConfigHolder's ad config. Before
 * each request or show, and before initialising, the provider asks ClassAvailability about one SDK
 * class name and does nothing further when that check fails. Each load call passes a freshly
 * created adapter to the inherited loadRewardedAdHelper: interstitial and rewarded loads use
 * UnityRewardedVideoAdapter, banner loads use UnityStandardBannerAdapter.
 */
package ir.tapsell.plus.network.unity;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import ir.tapsell.plus.ClassAvailability;
import ir.tapsell.plus.config.ConfigHolder;
import ir.tapsell.plus.report.ErrorNotifier;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.network.core.AdNetworkProvider;
import ir.tapsell.plus.network.core.AdRequestState;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

public class UnityAdsNetwork extends AdNetworkProvider {

    public UnityAdsNetwork(Context context) {
        // The network is set before initialisation, so it is in place even when the SDK check
        // below stops the constructor early.
        setNetwork(AdNetworkEnum.UNITY_ADS);
        initUnityAds(context, ConfigHolder.getInstance().adConfig.unityAdId);
    }

    private void initUnityAds(Context context, String unityAdsId) {
        // When the class check fails, the error is logged and UnityAds.initialize is never called.
        boolean unitySdkAvailable = ClassAvailability.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener");
        if (!unitySdkAvailable) {
            Logger.logError("UnityAdImp", "unity ads imp error");
            return;
        }
        // The initialisation callbacks only log; neither outcome changes any state here.
        UnityAds.initialize(context, unityAdsId, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Logger.log(false, "UnityAdImp", "onInitializationComplete");
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
                Logger.logError("UnityAdImp", "onUnityServicesError" + s);
            }
        });
    }

    @Override
    public boolean canRequest(Activity activity, AdRequestParameters parameters, AdRequestState requestState) {
        // The check is repeated on every call instead of being cached from the constructor.
        boolean unitySdkAvailable = ClassAvailability.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener");
        if (!unitySdkAvailable) {
            Logger.logError("UnityAdImp", "unity ads imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean canShow(Activity activity, ShowParameter showParameter) {
        boolean unitySdkAvailable = ClassAvailability.isClassAvailable("com.unity3d.services.monetization.IUnityMonetizationListener");
        if (!unitySdkAvailable) {
            Logger.logError("UnityAdImp", "unity ads imp error");
            ErrorNotifier.notifyError(activity, "unity ads imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }

    @Override
    public void loadInterstitialAd(String tapsellZoneId) {
        super.loadInterstitialAd(tapsellZoneId);
        loadRewardedAdHelper(tapsellZoneId, new UnityRewardedVideoAdapter());
    }

    @Override
    public void loadRewardedAd(String tapsellZoneId) {
        super.loadRewardedAd(tapsellZoneId);
        loadRewardedAdHelper(tapsellZoneId, new UnityRewardedVideoAdapter());
    }

    @Override
    public void loadBannerAd(String tapsellZoneId) {
        super.loadBannerAd(tapsellZoneId);
        loadRewardedAdHelper(tapsellZoneId, new UnityStandardBannerAdapter());
    }
}
