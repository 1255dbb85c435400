/*
 * Registers AdColony as a TapsellPlusNetwork and creates the matching provider for each ad format.
 * canRequest and canShow look up the SDK's main class by name, so an app built without AdColony
 * gets false rather than a failure later on, and canShow also sends an error report. Each request
 * method lets the base class run first, then adds a new provider for the zone, built from the
 * network config's options.
 */
package ir.tapsell.plus.adcolony;

import android.app.Activity;

import com.adcolony.sdk.AdColonyAppOptions;

import ir.tapsell.plus.ClassAvailability;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.adnetwork.core.AdRequestState;
import ir.tapsell.plus.adnetwork.core.TapsellPlusNetwork;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.report.ErrorNotifier;

public class AdColonyNetwork extends TapsellPlusNetwork {
    public AdColonyNetwork() {
        setAdNetwork(AdNetworkEnum.AD_COLONY);
    }

    @Override
    public boolean canRequest(Activity activity,
                              AdRequestParameters adRequestParameter,
                              AdRequestState adRequestState) {
        if (!ClassAvailability.isAvailable("com.adcolony.sdk.AdColony")) {
            Logger.error("AdColonyImp", "adcolony imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean canShow(Activity activity, ShowParameter showParameter) {
        if (!ClassAvailability.isAvailable("com.adcolony.sdk.AdColony")) {
            Logger.error("AdColonyImp", "adcolony imp error");
            // Only the show path reports through ErrorNotifier; a failed request check is just
            // logged.
            ErrorNotifier.notifyError(activity, "adcolony imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }

    @Override
    public void requestInterstitial(String adNetworkZoneId) {
        super.requestInterstitial(adNetworkZoneId);
        // getOptions must return AdColonyAppOptions for this network, or the cast throws
        // ClassCastException; the same cast is used in all three request methods.
        AdColonyAppOptions appOptions = (AdColonyAppOptions) getAdNetworkConfig().getOptions();
        addProvider(adNetworkZoneId, new AdColonyInterstitialProvider(appOptions));
    }

    @Override
    public void requestRewardedVideo(String adNetworkZoneId) {
        super.requestRewardedVideo(adNetworkZoneId);
        AdColonyAppOptions appOptions = (AdColonyAppOptions) getAdNetworkConfig().getOptions();
        addProvider(adNetworkZoneId, new AdColonyRewardedVideoProvider(appOptions));
    }

    @Override
    public void requestStandardBanner(String adNetworkZoneId) {
        super.requestStandardBanner(adNetworkZoneId);
        AdColonyAppOptions appOptions = (AdColonyAppOptions) getAdNetworkConfig().getOptions();
        addProvider(adNetworkZoneId, new AdColonyStandardBannerProvider(appOptions));
    }
}
