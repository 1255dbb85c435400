/*
 * Loads and shows standard banner ads through the Mintegral banner SDK for the ad-network layer.
 * requestStandardBanner reads the unit id and schedules loadBanner on TapsellExecutor. loadBanner
 * builds and sizes an MBBannerView, then answers the request through the listener: a load either
 * publishes a MintegralBannerAdResponse wrapping the view or fails the request. showStandardBanner
 * checks that response and schedules showBanner, which places the view in an empty container.
 * destroyAd releases the view afterwards.
 */
package ir.tapsell.plus.network.mintegral;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.TapsellPlusBannerType;
import ir.tapsell.plus.util.BannerSizeMapper;
import ir.tapsell.plus.network.core.AdFailEvent;
import ir.tapsell.plus.network.core.AdLoadedEvent;
import ir.tapsell.plus.network.core.AdRequestCallback2;
import ir.tapsell.plus.network.core.AdResponse;
import ir.tapsell.plus.network.core.banner.BaseStandardBannerNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import java.util.Map;

public class MintegralBannerNetwork extends BaseStandardBannerNetwork {

    /**
     * Converts density-independent pixels to screen pixels for the layout params, e.g. 320 dp at a
     * display density of 2.0 gives 640 px.
     */
    private int toPixels(Context context, int dp) {
        // Negative values are returned as they are so that WRAP_CONTENT (a negative constant)
        // reaches the layout params unscaled instead of being multiplied into a bogus pixel size.
        if (dp < 0) {
            return dp;
        }
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Sets the view's layout size from the banner type in dp, converted to pixels.
     */
    private void applyBannerSize(Context context,
                                 MBBannerView bannerView,
                                 TapsellPlusBannerType bannerType) {

        // Any banner type without a case below keeps WRAP_CONTENT in both dimensions.
        int widthDp = FrameLayout.LayoutParams.WRAP_CONTENT;
        int heightDp = FrameLayout.LayoutParams.WRAP_CONTENT;

        switch (bannerType) {
            case BANNER_320x50:
                widthDp = 320;
                heightDp = 50;
                break;
            case BANNER_320x100:
                widthDp = 320;
                heightDp = 100;
                break;
            case BANNER_320x90:
                widthDp = 320;
                heightDp = 90;
                break;
            case BANNER_160x600:
                widthDp = 160;
                heightDp = 600;
                break;
            case BANNER_300x250:
                widthDp = 300;
                heightDp = 250;
                break;
            case BANNER_468x60:
                widthDp = 468;
                heightDp = 60;
                break;
            case BANNER_728x90:
                widthDp = 728;
                heightDp = 90;
                break;
            case BANNER_250x250:
                widthDp = 250;
                heightDp = 250;
                break;
        }
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                toPixels(context, widthDp),
                toPixels(context, heightDp)
        );
        bannerView.setLayoutParams(lp);
    }

    private void loadBanner(final StandardBannerAdRequestParams params, String unitId) {
        try {
            final MBBannerView bannerView = new MBBannerView(params.getActivity());
            // The size is mapped before init so an unsupported banner type fails the request
            // without configuring the view.
            BannerSize bannerSize = BannerSizeMapper.toMintegralSize(params.getTapsellPlusBannerType());
            if (bannerSize == null) {
                Logger.logError("MintegralStandardBanner", "This Banner Size is not Valid for Mintegral!");
                failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "This Banner Size is not Valid for Mintegral!"));
                return;
            }
            applyBannerSize(params.getActivity(), bannerView, params.getTapsellPlusBannerType());
            // The view is sized first and then initialised with the mapped SDK size, the zone id
            // as placement and the unit id from the request's extra params.
            bannerView.init(bannerSize, params.getAdNetworkZoneId(), unitId);
            // Passes 60 as the SDK refresh time and hides the SDK close button.
            bannerView.setRefreshTime(60);
            bannerView.setAllowShowCloseBtn(false);


            // The listener is attached before load() so that the load outcome reaches it.
            bannerView.setBannerAdListener(new BannerAdListener() {
                @Override
                public void onLoadFailed(MBridgeIds mBridgeIds, String message) {
                    Logger.log(false, "MintegralStandardBanner", "onLoadFailed: " + message);
                    failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, message));
                    // When isRequesting() reports false after the failure, the view is released
                    // through TapsellExecutor.post.
                    if (!isRequesting()) {
                        TapsellExecutor.post(bannerView::release);
                    }
                }

                @Override
                public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "onLoadSuccess");
                    // A success while the request is pending publishes a response holding this
                    // view and its ids, then answers the request. A success after that publishes
                    // such a response only.
                    if (isRequesting()) {
                        publish(new MintegralBannerAdResponse(bannerView, mBridgeIds, params.getAdNetworkZoneId()));
                        loadSucceeded(new AdLoadedEvent(params.getAdNetworkZoneId()));
                    } else {
                        publish(new MintegralBannerAdResponse(bannerView, mBridgeIds, params.getAdNetworkZoneId()));
                    }
                }

                @Override
                public void onLogImpression(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "onLogImpression");
                }

                @Override
                public void onClick(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "onClick");
                }

                @Override
                public void onLeaveApp(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "onLeaveApp");
                }

                @Override
                public void showFullScreen(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "showFullScreen");
                }

                @Override
                public void closeFullScreen(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "closeFullScreen");
                }

                @Override
                public void onCloseBanner(MBridgeIds mBridgeIds) {
                    Logger.log(false, "MintegralStandardBanner", "onCloseBanner");
                }
            });

            // The result arrives later through the listener; this call does not return it.
            bannerView.load();
        } catch (Exception e) {
            failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL,
                    "Unknown: " + e.getLocalizedMessage()));
        }

    }

    /**
     * Shows only in an empty container: the view is added, the show is confirmed and the ad is
     * marked shown, in that order. A container that already has a child fails the show and stays
     * unchanged.
     */
    private void showBanner(final AdNetworkStandardShowParams params, final MintegralBannerAdResponse response) {
        if (params.getAdContainer().getChildCount() == 0) {
            params.getAdContainer().addView(response.getBannerView());
            confirmShow(new AdLoadedEvent(params.getAdNetworkZoneId()));
            setShown(true);
        } else {
            failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "adContainer should not have child!"));
        }
    }

    @Override
    public void destroyAd(final AdResponse adResponse, final ViewGroup baseAdContainer) {
        // The base cleanup runs first. The banner view is then released only for Mintegral
        // responses that hold one, and other response types get only the base cleanup.
        super.destroyAd(adResponse, baseAdContainer);
        if (adResponse instanceof MintegralBannerAdResponse) {
            MBBannerView bannerView = ((MintegralBannerAdResponse) adResponse).getBannerView();
            if (bannerView != null) {
                bannerView.release();
            }
        }
    }

    @Override
    public void requestStandardBanner(StandardBannerAdRequestParams params, AdRequestCallback2 adRequestCallback) {
        // The base class receives the params and callback before any failure below is reported.
        super.requestStandardBanner(params, adRequestCallback);
        Logger.logMessage(false, "requesting an standard banner");
        Map<String, String> extraParams = params.getExtraParams();
        String unitId;
        // A missing extra-params map or a missing "unitId" entry fails the request at once and
        // nothing is scheduled. An empty string still passes this check.
        if (extraParams == null || extraParams.get("unitId") == null) {
            Logger.logError("MintegralStandardBanner", "requestStandardBanner: Failed to retrieve unit id");
            failRequest(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "requestStandardBanner: Failed to retrieve unit id"));
            return;
        }
        unitId = extraParams.get("unitId");
        // Loading runs through TapsellExecutor rather than on the caller's stack.
        TapsellExecutor.execute(() -> loadBanner(params, unitId));
    }

    @Override
    public void showStandardBanner(final AdNetworkStandardShowParams params) {
        // Rejects responses from other networks, and responses without a view, before anything is
        // scheduled. Failures from these checks are reported synchronously.
        if (!(params.getAdResponse() instanceof MintegralBannerAdResponse)) {
            failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Unexpected error occurred retrieving adResponse"));
            return;
        }
        final MintegralBannerAdResponse adResponse = (MintegralBannerAdResponse) params.getAdResponse();
        if (adResponse.getBannerView() == null) {
            failShow(new AdFailEvent(params.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Banner is not Ready!"));
            return;
        }
        TapsellExecutor.execute(() -> showBanner(params, adResponse));
    }
}
