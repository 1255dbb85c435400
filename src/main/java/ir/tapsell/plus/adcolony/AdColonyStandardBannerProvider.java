/*
 * Loads AdColony banner views and places them in a host container for BaseStandardBannerNetwork. A
 * request queues loadBanner on TapsellExecutor, which maps the Tapsell banner type to an AdColony
 * size, configures the SDK and asks for an ad view, then reports fill or no-fill to the base
 * class. Showing checks the stored response and queues addBannerToContainer. releaseAd destroys
 * the banner view after the base class release.
 */
package ir.tapsell.plus.adcolony;

import android.view.ViewGroup;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.adnetwork.core.AdFailEvent;
import ir.tapsell.plus.adnetwork.core.AdLoadedEvent;
import ir.tapsell.plus.adnetwork.core.AdRequestCallback2;
import ir.tapsell.plus.adnetwork.core.AdResponse;
import ir.tapsell.plus.adnetwork.core.standardbanner.BaseStandardBannerNetwork;
import ir.tapsell.plus.config.ConfigHolder;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.util.BannerSizeMapper;

public class AdColonyStandardBannerProvider
        extends BaseStandardBannerNetwork {
    private final AdColonyAppOptions appOptions;

    public AdColonyStandardBannerProvider(AdColonyAppOptions appOptions) {
        this.appOptions = appOptions;
    }

    private void loadBanner(StandardBannerAdRequestParams adRequestParams) {
        // BannerSizeMapper returns null for a banner type that has no AdColony size; that case
        // fails the request without configuring or contacting the SDK.
        AdColonyAdSize adSize = BannerSizeMapper.getAdColonySize(adRequestParams.getTapsellPlusBannerType());
        if (adSize != null) {
            AdColony.configure(adRequestParams.getActivity(),
                    appOptions,
                    ConfigHolder.getInstance().adNetworkKeys.adColonyId, adRequestParams.getAdNetworkZoneId());
            AdColony.requestAdView(adRequestParams.getAdNetworkZoneId(), new AdColonyAdViewListener() {
                @Override
                public void onRequestFilled(AdColonyAdView adColonyAdView) {
                    Logger.debug(false, "AdColonyStandardBanner", "onRequestFilled");
                    // The filled view stays in the response until a show call attaches it to a
                    // container.
                    onAdResponse(new AdColonyAdResponse(adColonyAdView, adRequestParams.getAdNetworkZoneId()));
                }

                @Override
                public void onRequestNotFilled(AdColonyZone zone) {
                    Logger.debug(false, "AdColonyStandardBanner", "onRequestNotFilled");
                    onRequestFailed(new AdFailEvent(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "Request not filled"));
                }
            }, adSize);
        } else {
            Logger.error("AdColonyStandardBanner", "This Banner Size is not Valid for AdColony!");
            onRequestFailed(new AdFailEvent(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "This Banner Size is not Valid for AdColony!"));
        }
    }

    /**
     * The container must be empty: one that already holds any child gets onShowFailed and the
     * banner is not added. On success the view is added, then onAdOpened is reported, then the ad
     * is marked shown.
     */
    private void addBannerToContainer(AdNetworkStandardShowParams adRequestParams, AdColonyAdResponse adColonyAdResponse) {
        if (adRequestParams.getAdContainer().getChildCount() == 0) {
            adRequestParams.getAdContainer().addView(adColonyAdResponse.getAdView());
            onAdOpened(new AdLoadedEvent(adRequestParams.getAdNetworkZoneId()));
            setShown(true);
        } else {
            onShowFailed(new AdFailEvent(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "adContainer should not have child!"));
        }
    }

    @Override
    public void releaseAd(AdResponse adResponse, ViewGroup adContainer) {
        super.releaseAd(adResponse, adContainer);
        // Only AdColony responses are destroyed here; other response types get only the base class
        // release.
        if(adResponse instanceof AdColonyAdResponse) {
            ((AdColonyAdResponse) adResponse).getAdView().destroy();
        }
    }

    @Override
    public void requestStandardBannerAd(StandardBannerAdRequestParams adRequestParams, AdRequestCallback2 callback) {
        super.requestStandardBannerAd(adRequestParams, callback);
        // The whole load, including size mapping and configure, is handed to TapsellExecutor as
        // one task.
        TapsellExecutor.execute(() -> loadBanner(adRequestParams));
    }

    @Override
    public void showStandardBannerAd2(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        super.showStandardBannerAd2(adNetworkStandardShowParams);
        Logger.debug(false, "AdColonyStandardBanner", "showStandardBannerAd() Called.");
        // Checks run in order, type first and then view; unlike the full-screen providers, banners
        // have no expiry check.
        if (!(adNetworkStandardShowParams.getAdResponse() instanceof AdColonyAdResponse)) {
            Logger.debug(false, "AdColonyStandardBanner", "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name());
            onShowFailed(new AdFailEvent(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Response Is Not Instance of " + AdNetworkEnum.AD_COLONY.name()));
            return;
        }
        AdColonyAdResponse adColonyAdResponse = (AdColonyAdResponse) adNetworkStandardShowParams.getAdResponse();
        if (adColonyAdResponse.getAdView() == null) {
            Logger.debug(false, "AdColonyStandardBanner", "The Ad Is Null to Show!");
            onShowFailed(new AdFailEvent(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        // Both the empty-container check and adding the view happen inside the executor task, so
        // the container is inspected when that task runs.
        TapsellExecutor.execute(() -> addBannerToContainer(adNetworkStandardShowParams, adColonyAdResponse));
    }
}
