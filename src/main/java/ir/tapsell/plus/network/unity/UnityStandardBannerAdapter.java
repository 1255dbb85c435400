/*
 * Loads and shows Unity standard banners. requestStandardBanner schedules loadBanner on
 * TapsellExecutor. loadBanner maps the banner type to a Unity size, then builds a BannerView keyed
 * by the zone id and loads it. The view's listener publishes a UnityBannerAdResponse holding the
 * view, or fails the request. showStandardBanner validates that response and schedules showBanner,
 * which places the view in an empty container. destroyAd destroys the view afterwards.
 */
package ir.tapsell.plus.network.unity;

import android.view.ViewGroup;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import ir.tapsell.plus.util.BannerSizeMapper;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.network.core.AdFailEvent;
import ir.tapsell.plus.network.core.AdLoadedEvent;
import ir.tapsell.plus.network.core.AdRequestCallback2;
import ir.tapsell.plus.network.core.AdResponse;
import ir.tapsell.plus.network.core.banner.BaseStandardBannerNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public class UnityStandardBannerAdapter extends BaseStandardBannerNetwork {

    private void loadBanner(StandardBannerAdRequestParams params) {
        // A banner type without a Unity size fails the request before any view is created.
        UnityBannerSize bannerSize = BannerSizeMapper.toUnitySize(params.getTapsellPlusBannerType());
        if (bannerSize == null) {
            Logger.logError("UnityAdsStandardBanner", "This Banner Size is not Valid for Unity!");
            failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "This Banner Size is not Valid for Unity!"));
            return;
        }
        final BannerView bannerView = new BannerView(params.getActivity(), params.getAdNetworkZoneId(), bannerSize);
        // The listener is attached before load() so that the load outcome reaches it.
        bannerView.setListener(new BannerView.IListener() {

            @Override
            public void onBannerLoaded(BannerView view) {
                Logger.log(false, "UnityAdsStandardBanner", "onAdLoaded");
                // A load while the request is pending publishes a response holding this view and
                // answers it. A later load publishes a response holding this view.
                if (isRequesting()) {
                    publish(new UnityBannerAdResponse(params.getAdNetworkZoneId(), bannerView));
                    loadSucceeded(new AdLoadedEvent(params.getAdNetworkZoneId()));
                } else {
                    publish(new UnityBannerAdResponse(params.getAdNetworkZoneId(), bannerView));
                }
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo bannerErrorInfo) {
                // The log keeps both message and code, while the failure event carries only the
                // message. The view is not destroyed on this path.
                Logger.logError("UnityAdsStandardBanner", "onAdFailedToLoad " + bannerErrorInfo.errorMessage + " " + bannerErrorInfo.errorCode);
                failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, bannerErrorInfo.errorMessage));
            }

            // Clicks and leaving the app are received but produce no event.
            @Override
            public void onBannerClick(BannerView view) {
            }

            @Override
            public void onBannerLeftApplication(BannerView view) {
            }
        });
        bannerView.load();
    }

    /**
     * Shows only in an empty container: the view is added, the show is confirmed and the ad is
     * marked shown, in that order. A container that already has a child fails the show and stays
     * unchanged.
     */
    private void showBanner(final AdNetworkStandardShowParams params, final UnityBannerAdResponse response) {
        if (params.getAdContainer().getChildCount() == 0) {
            params.getAdContainer().addView(response.getBannerView());
            confirmShow(new AdLoadedEvent(params.getAdNetworkZoneId()));
            setShown(true);
        } else {
            failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "adContainer should not have child!"));
        }
    }

    @Override
    public void destroyAd(final AdResponse adResponse, final ViewGroup baseAdContainer) {
        // The base cleanup runs first. The view is then destroyed for Unity banner responses, and
        // other response types get only the base cleanup.
        super.destroyAd(adResponse, baseAdContainer);
        if (adResponse instanceof UnityBannerAdResponse) {
            BannerView bannerView = ((UnityBannerAdResponse) adResponse).getBannerView();
            bannerView.destroy();
        }
    }

    @Override
    public void requestStandardBanner(StandardBannerAdRequestParams params, AdRequestCallback2 adRequestCallback) {
        super.requestStandardBanner(params, adRequestCallback);
        Logger.log(false, "UnityAdsStandardBanner", "requestStandardBannerAd() Called.");
        // Loading runs through TapsellExecutor after the base class has recorded the request.
        TapsellExecutor.execute(() -> loadBanner(params));
    }

    @Override
    public void showStandardBanner(final AdNetworkStandardShowParams params) {
        // The base class sees the show params before the response is validated here.
        super.showStandardBanner(params);
        Logger.log(false, "UnityAdsStandardBanner", "showStandardBannerAd() Called.");
        if (!(params.getAdResponse() instanceof UnityBannerAdResponse)) {
            Logger.log(false, "UnityAdsStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name());
            failShow(new AdFailEvent(params.getAdNetworkZoneId(),
                    AdNetworkEnum.UNITY_ADS,
                    "The Ad Response Is Not Instance of " + AdNetworkEnum.UNITY_ADS.name()));
            return;
        }
        final UnityBannerAdResponse adResponse = (UnityBannerAdResponse) params.getAdResponse();
        // The view is checked before scheduling, so a response without one fails synchronously
        // instead of reaching showBanner.
        if (adResponse.getBannerView() == null) {
            Logger.log(false, "UnityAdsStandardBanner", "The Ad Is Null to Show!");
            failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.UNITY_ADS, "The Ad Is Null to Show!"));
            return;
        }
        TapsellExecutor.execute(() -> showBanner(params, adResponse));
    }
}
