/*
 * Loads and shows ads for a zone by walking a server-supplied list of ad networks one at a time,
 * until one fills or all fail. A request first reads the zone's state from ZoneManager: a loaded
 * zone answers at once, an idle one runs the waterfall, and one already in flight is ignored. The
 * waterfall list comes from the cache, with a background refresh, or else from the server. Each
 * network failure is recorded and followed by a request to the next unrequested network. Showing
 * asks ZoneManager for a ready network and asks again after each show error. Zone states are set
 * on the calling thread, while most app callbacks are posted through TapsellExecutor.
 */
package ir.tapsell.plus.waterfall;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import ir.tapsell.plus.CacheManager;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.TapsellExecutor;
import ir.tapsell.plus.TapsellPlusManager;
import ir.tapsell.plus.adNetworks.general.nativeAdType.GeneralNativeAdModel;
import ir.tapsell.plus.adapter.listener.AdFailEvent;
import ir.tapsell.plus.adapter.listener.AdLoadedEvent;
import ir.tapsell.plus.adapter.listener.AdRequestState;
import ir.tapsell.plus.adapter.listener.ShowAdStateListener;
import ir.tapsell.plus.config.ConfigHolder;
import ir.tapsell.plus.message.MessageDispatcher;
import ir.tapsell.plus.message.MessageLevel;
import ir.tapsell.plus.network.ApiCallback;
import ir.tapsell.plus.network.ErrorNotifier;
import ir.tapsell.plus.model.AdMobNativeAdModel;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.TapsellPlusAdModel;
import ir.tapsell.plus.model.TapsellPlusErrorModel;
import ir.tapsell.plus.model.TapsellPlusNativeAdModel;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.tracker.RequestTrackerSender;
import ir.tapsell.plus.tracker.ShowTrackerSender;
import ir.tapsell.plus.utils.ActivityChecker;
import ir.tapsell.plus.utils.BannerSizeMapper;
import ir.tapsell.plus.utils.DeviceIdProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public class WaterfallManager {

    /**
     * Maps each zone id to the error message from each ad network during the current request
     * waterfall. A second failure from the same network overwrites its entry. The zone's entry is
     * removed when a network fills or when every network has failed, so it only ever describes one
     * run.
     */
    private final Map<String, Map<AdNetworkEnum, String>> adNetworkResults = new HashMap<>();

    // region ============= Waterfall Manager =============
    public void request(Activity activity, @NonNull AdRequestParameters adRequestParameters) {
        Logger.log(false, "WaterfallManager", "request() Called.");
        // Zone state is keyed by the zone local id, while the cache and the failure map use the
        // zone id.
        RequestStateEnum requestState = ZoneManager.getInstance().getZoneState(adRequestParameters.getZoneLocalId());
        switch (requestState) {

            // An ad is already loaded, so the caller is answered again without contacting any
            // network; respondWithAd leaves the state at DELIVERED.
            case IS_READY:
            case DELIVERED:
                respondAsync(adRequestParameters);
                break;

            // Nothing is loaded and nothing is in flight, so the waterfall starts or restarts.
            // FINISHED is set after every failed run, so a retry after an error lands here.
            case UNKNOWN:
            case SEND_REQUEST:
            case FINISHED:
                runWaterfall(activity, adRequestParameters);
                break;

            // A run is still going, so this call is dropped and its caller gets neither a response
            // nor an error from it.
            case IN_REQUEST:
                Logger.warn("WaterfallManager", "Previous Request is Still Trying ...");
                break;
        }
    }

    /**
     * Showing does not look at the request state; it only needs a ready network, which
     * runWaterfallForShowAd asks ZoneManager for.
     */
    public void showAd(final Activity activity, final ShowParameter showParameter) {
        Logger.log(false, "WaterfallManager", "show() Called.");
        runWaterfallForShowAd(activity, showParameter);
    }

    public void destroyStandardBanner(String tapsellZoneId, ViewGroup viewGroup) {
        Logger.log(false, "WaterfallManager", "destroyStandardBanner() Called.");
        // The shown zone supplies the network name that TapsellPlusManager needs; if ZoneManager
        // has no shown zone for this id, the call does nothing.
        ZoneModel shownZone = ZoneManager.getInstance().getShownZone(tapsellZoneId);
        if (shownZone != null) {
            TapsellPlusManager.getInstance().destroyStandardBanner(tapsellZoneId, shownZone.getName(), viewGroup);
        }
    }

    /**
     * Only rewarded video and interstitial ads are destroyed here; any other ad type is left
     * alone.
     */
    private void destroyNonBannerAd(String zoneId, @NonNull AdTypeEnum adType) {
        Logger.log(false, "WaterfallManager", "destroyNonBannerAd() Called.");
        if (adType.equals(AdTypeEnum.REWARDED_VIDEO) || adType.equals(AdTypeEnum.INTERSTITIAL)) {
            ZoneModel shownZone = ZoneManager.getInstance().getShownZone(zoneId);
            if (shownZone != null) {
                TapsellPlusManager.getInstance().destroyAd(zoneId, shownZone.getName());
            }
        }
    }

    public void destroyNativeBanner(String zoneId) {
        Logger.log(false, "WaterfallManager", "destroyNativeBanner() Called.");
        ZoneModel shownZone = ZoneManager.getInstance().getShownZone(zoneId);
        if (shownZone != null) {
            TapsellPlusManager.getInstance().destroyNativeBanner(zoneId, shownZone.getName());
        }
    }
    // endregion

    // region ============= Waterfall Helper Manager =============

    private void runWaterfall(final Activity activity, @NonNull final AdRequestParameters adRequestParameters) {
        Logger.log(false, "WaterfallManager", "runWaterfall() Called.");

        // Looked up by zone id; a missing or unreadable entry comes back as null and leads to the
        // server path.
        WaterfallModel waterfall = getWaterfallFromCache(adRequestParameters.getZoneId());

        if (waterfall != null) {

            // With a cached waterfall, a server fetch still runs to refresh the cache for later
            // runs. This run continues with the cached copy and does not wait for the fetch.
            fetchWaterfallFromServer(adRequestParameters);
            handleWaterfallReady(activity, adRequestParameters, waterfall);

        } else {

            // With no cache, wait for the server. The response is cached before onSuccess, so the
            // recursive runWaterfall finds it in the cache. A first request has no session yet, so
            // one without a waterfall is added for the IN_REQUEST mark to hold.
            if (ZoneManager.getInstance().getZoneState(adRequestParameters.getZoneLocalId()) == RequestStateEnum.UNKNOWN)
                ZoneManager.getInstance().addZone(adRequestParameters.getZoneId(), adRequestParameters.getZoneLocalId(), null);
            // Set before the asynchronous fetch, so a request() arriving in the meantime sees
            // IN_REQUEST and is dropped.
            markInRequest(adRequestParameters.getZoneLocalId());
            getWaterfallFromServer(adRequestParameters, new WaterfallCallback() {

                @Override
                public void onSuccess() {
                    // The fetch completes later. If the activity died in the meantime, the request
                    // fails instead of loading ads against that activity.
                    if (ActivityChecker.isDead(activity))
                        notifyRequestError(adRequestParameters, "Get Waterfall Takes So Long, and Activity is Dead!");
                    else
                        runWaterfall(activity, adRequestParameters);
                }

                @Override
                public void onError(String error) {
                    // The error is shown through MessageDispatcher and also passed to the app.
                    // notifyRequestError sets FINISHED, so the next request tries the server
                    // again.
                    MessageDispatcher.getInstance().show(activity,
                            "No Waterfall in Cache and Waterfall API has Error: " + error,
                            MessageLevel.ERROR);
                    notifyRequestError(adRequestParameters, "No Waterfall in Cache and Waterfall API has Error: " + error);
                }
            });
        }
    }

    @Nullable
    private WaterfallModel getWaterfallFromCache(String zoneId) {
        Logger.log(false, "WaterfallManager", "getWaterfallFromCache() Called.");
        // Gson returns null for a null string, so a missing cache entry and an exception while
        // reading or parsing both give null.
        try {
            String cacheResult = CacheManager.getInstance().get(zoneId);
            return new Gson().fromJson(cacheResult, WaterfallModel.class);
        } catch (Exception ex) {
            return null;
        }
    }

    private void handleWaterfallReady(Activity activity, @NonNull AdRequestParameters adRequestParameters, WaterfallModel waterfall) {
        String zoneId = adRequestParameters.getZoneId();
        String zoneLocalId = adRequestParameters.getZoneLocalId();

        // The waterfall is registered and the zone marked IN_REQUEST before a network is chosen,
        // because the choice reads this zone's unrequested networks from ZoneManager.
        ZoneManager.getInstance().addZone(zoneId, zoneLocalId, waterfall);
        markInRequest(zoneLocalId);

        chooseAdNetworkToRequest(activity, adRequestParameters);
    }

    @NonNull
    private WaterfallRequestModel buildWaterfallRequest(@NonNull AdRequestParameters adRequestParameters) {
        // Device and app details come from DeviceIdProvider and ConfigHolder. Only standard banner
        // requests also carry a size, which is mapped from their banner type.
        WaterfallRequestModel waterfallRequestModel = new WaterfallRequestModel(
                DeviceIdProvider.getInstance().getDeviceId(),
                ConfigHolder.getInstance().getSdkVersion(),
                ConfigHolder.getInstance().getAppVersion(),
                ConfigHolder.getInstance().getPackageName(),
                ConfigHolder.getInstance().getDeviceInfo().getOsVersion(),
                ConfigHolder.getInstance().getDeviceInfo().getDeviceModel()
        );
        if (adRequestParameters instanceof StandardBannerAdRequestParameters) {
            waterfallRequestModel.setSize(
                    BannerSizeMapper.toSize(
                            ((StandardBannerAdRequestParameters) adRequestParameters).getBannerType()
                    )
            );
        }
        return waterfallRequestModel;
    }

    private void fetchWaterfallFromServer(@NonNull final AdRequestParameters adRequestParameters) {
        Logger.log(false, "WaterfallManager", "fetchWaterfallFromServer() Called.");
        // The empty callback means the response only updates the cache; errors are just logged
        // inside getWaterfallFromServer.
        getWaterfallFromServer(adRequestParameters, new WaterfallCallback() {
        });
    }

    private void getWaterfallFromServer(@NonNull final AdRequestParameters adRequestParameters,
                                        final WaterfallCallback waterfallCallback) {
        Logger.log(false, "WaterfallManager", "getWaterfallFromServer() Called.");
        WaterfallRequestModel waterfallRequestModel = buildWaterfallRequest(adRequestParameters);

        // Sent with the app id and zone id. The three ApiCallback outcomes map onto the two
        // WaterfallCallback hooks.
        ErrorNotifier.requestWaterfall(ConfigHolder.getInstance().getAppId(),
                adRequestParameters.getZoneId(),
                waterfallRequestModel,

                new ApiCallback<WaterfallModel, DefaultErrorModel>() {
                    @Override
                    public void onSuccess(Call call, WaterfallModel model) {
                        // The response replaces the zone id's cache entry, stored as JSON.
                        saveWaterfallToCache(adRequestParameters.getZoneId(), model);
                        waterfallCallback.onSuccess();
                    }

                    @Override
                    public void onError(Call call, DefaultErrorModel errorModel) {
                        // A server error passes its name as the error text; a transport failure
                        // below passes the throwable's message, which may be null.
                        logWaterfallFailed(errorModel.getName());
                        waterfallCallback.onError(errorModel.getName());
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        logWaterfallFailed(t.getMessage());
                        waterfallCallback.onError(t.getMessage());
                    }
                }
        );
    }

    private void saveWaterfallToCache(String zoneId, WaterfallModel model) {
        Logger.log(false, "WaterfallManager", "onWaterfallResponse() Called.");
        CacheManager.getInstance().put(zoneId, new Gson().toJson(model));
    }

    private void logWaterfallFailed(String message) {
        Logger.error("WaterfallManager", "onWaterfallFailed: " + message);
    }

    private void chooseAdNetworkToRequest(final Activity activity, @NonNull final AdRequestParameters adRequestParameters) {
        Logger.log(false, "WaterfallManager", "chooseAdNetworkToRequest() Called.");
        // Returns the next network in this zone's waterfall that has not been requested yet; null
        // means every network has been tried.
        ZoneModel zoneModel =
                ZoneManager.getInstance().getUnrequestedZone(adRequestParameters.getZoneLocalId());

        if (zoneModel != null) {
            // The network is recorded as requested in ZoneManager before the load starts, ahead of
            // any failure callback that comes back into this method.
            setRequestData(adRequestParameters.getZoneLocalId(), zoneModel.getZoneId());
            requestFromAdNetwork(activity, zoneModel, adRequestParameters);

        } else {
            // Request trackers are still sent when no network filled.
            sendTrackers(adRequestParameters.getZoneLocalId());

            String errorMessage = "All Ad Networks Returned Error!";
            // Only in debug mode is the failure map appended. For example, two failed networks
            // give the base message, then " - ", then a JSON object mapping each network to its
            // error text. Any serialization error leaves the base message unchanged.
            if (Logger.debugMode) {
                try {
                    String namesMap = new Gson().toJson(adNetworkResults.get(adRequestParameters.getZoneId()));
                    if (namesMap != null && !namesMap.isEmpty()) {
                        errorMessage += " - " + namesMap;
                    }
                } catch (Exception ignored) {
                }
            }

            // Sets FINISHED and posts the error, so the next request() starts a fresh waterfall.
            notifyRequestError(adRequestParameters, errorMessage);

            // Cleared after use, so a later run starts with no failures left over.
            adNetworkResults.remove(adRequestParameters.getZoneId());
        }
    }

    private void requestFromAdNetwork(final Activity activity, ZoneModel zoneModel, final AdRequestParameters adRequestParameters) {
        TapsellPlusManager.getInstance().requestAd(
                activity.getApplication(),
                activity,
                adRequestParameters,
                zoneModel,
                new AdRequestState() {
                    @Override
                    public void onFailed(AdFailEvent adFailEvent) {
                        // Failures are grouped by zone id; the first failure for a zone creates
                        // that zone's map.
                        Map<AdNetworkEnum, String> map = adNetworkResults.get(adRequestParameters.getZoneId());
                        if (map != null)
                            map.put(adFailEvent.getAdNetwork(), adFailEvent.getErrorMessage());
                        else {
                            map = new HashMap<>();
                            map.put(adFailEvent.getAdNetwork(), adFailEvent.getErrorMessage());
                            adNetworkResults.put(adRequestParameters.getZoneId(), map);
                        }

                        // Stores the failure in ZoneManager and goes back to
                        // chooseAdNetworkToRequest. Failures therefore chain through the networks
                        // one by one until one fills or none is left.
                        onAdLoaded(adRequestParameters, activity, adFailEvent);
                    }

                    @Override
                    public void onSuccess(AdNetworkEnum adNetworkName, String tapsellZoneId, String zoneId) {
                        super.onSuccess(adNetworkName, tapsellZoneId, zoneId);
                        // Marks the zone ready and filled and sends request trackers before the
                        // app is answered.
                        finishZoneRequest(zoneId, tapsellZoneId);
                        // The posted respondWithAd moves the state from IS_READY to DELIVERED.
                        respondAsync(adRequestParameters);
                        adNetworkResults.remove(adRequestParameters.getZoneId());
                    }

                    @Override
                    public void onAdMobNativeSuccess(AdNetworkEnum adNetworkName, String tapsellZoneId, String zoneId) {
                        super.onAdMobNativeSuccess(adNetworkName, tapsellZoneId, zoneId);
                        // AdMob native success marks the zone ready, sends trackers, posts an
                        // AdMobNativeAdModel and clears the recorded failures.
                        finishZoneRequest(zoneId, tapsellZoneId);
                        // The posted AdMobNativeAdModel carries the callback's tapsellZoneId.
                        // respondWithAd is not called on this path, so the state stays at
                        // IS_READY.
                        sendAdResponseAsync(adRequestParameters, tapsellZoneId);
                        adNetworkResults.remove(adRequestParameters.getZoneId());
                    }
                }
        );


    }

    private void setRequestData(@Nullable String zoneId, String tapsellZoneId) {
        ZoneManager.getInstance().markRequested(zoneId, tapsellZoneId);
    }

    private void setRequestStateFor(@Nullable String zoneId, RequestStateEnum requestState) {
        ZoneManager.getInstance().setZoneState(zoneId, requestState);
    }


    /**
     * Order matters: the zone becomes IS_READY and filled with tapsellZoneId first, and only then
     * are request trackers sent for the zone id.
     */
    public void finishZoneRequest(String zoneId, String tapsellZoneId) {
        markReadyWithZoneId(zoneId, tapsellZoneId);
        sendTrackers(zoneId);
    }

    private void markReadyWithZoneId(String zoneId, String tapsellZoneId) {
        markReady(zoneId);
        setZoneIdForRequest(zoneId, tapsellZoneId);
    }

    private void setZoneIdForRequest(@Nullable String zoneId, String tapsellZoneId) {
        ZoneManager.getInstance().markZoneFilled(zoneId, tapsellZoneId);
    }

    /**
     * The app callback is posted through TapsellExecutor instead of running on the caller's
     * thread; the DELIVERED state change happens inside the posted task.
     */
    private void respondAsync(final AdRequestParameters adRequestParameters) {
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                respondWithAd(adRequestParameters);
            }
        });
    }

    private void sendAdResponseAsync(final AdRequestParameters adRequestParameters, final String zoneId) {
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                sendAdResponse(adRequestParameters, zoneId);
            }
        });
    }

    /**
     * FINISHED is set at once, before the error is posted, so the state is already reset by the
     * time the app sees the error.
     */
    private void notifyRequestError(@NonNull final AdRequestParameters adRequestParameters, final String trim) {
        markFinished(adRequestParameters.getZoneLocalId());
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                notifyAdRequestError(adRequestParameters, trim);
            }
        });
    }

    private void markDelivered(String zoneId) {
        setRequestStateFor(zoneId, RequestStateEnum.DELIVERED);
    }

    private void markFinished(@Nullable String zoneId) {
        setRequestStateFor(zoneId, RequestStateEnum.FINISHED);
    }

    private void markInRequest(@Nullable String zoneId) {
        setRequestStateFor(zoneId, RequestStateEnum.IN_REQUEST);
    }

    private void markReady(String zoneId) {
        setRequestStateFor(zoneId, RequestStateEnum.IS_READY);
    }

    private void markZoneShown(String zoneId, String tapsellZoneId) {
        ZoneManager.getInstance().markWin(zoneId, tapsellZoneId);
    }

    /**
     * Sends the request trackers collected for the zone, under the shown zone id from ZoneManager.
     */
    private void sendTrackers(String zoneId) {
        LinkedHashMap<String, ZoneModelTracker> trackers = ZoneManager.getInstance().getTrackers(zoneId);
        new RequestTrackerSender().send(getZoneSettings(zoneId), trackers);
    }

    /**
     * Show trackers are reported after onShown, after a native open, and when no ready network is
     * left to show.
     */
    public void reportShowTrackers(String zoneId) {
        LinkedHashMap<String, ZoneModelTracker> trackers = ZoneManager.getInstance().getTrackers(zoneId);
        new ShowTrackerSender().send(getZoneSettings(zoneId), trackers);
    }

    /**
     * Returns the shown zone id, which both tracker senders take as their first argument.
     */
    private String getZoneSettings(String zoneId) {
        return ZoneManager.getInstance().getShownZoneId(zoneId);
    }

    /**
     * DELIVERED is set before the callback runs, so a later request() answers from the loaded ad
     * again.
     */
    private void respondWithAd(AdRequestParameters adRequestParameters) {
        markDelivered(adRequestParameters.getZoneLocalId());
        adRequestParameters
                .getAdRequestCallback()
                .response(
                        new TapsellPlusAdModel(
                                adRequestParameters.getZoneLocalId(),
                                adRequestParameters.getZoneId()
                        )
                );
    }

    // endregion

    // region ============= Show Ad Manager =============

    private void runWaterfallForShowAd(final Activity activity, @NonNull final ShowParameter showParameter) {
        Logger.log(false, "WaterfallManager", "runWaterfallForShowAd() Called.");

        // A null ready zone means no loaded network is available to show, which ends the show
        // attempt with an error.
        ZoneModel zoneModel = ZoneManager.getInstance().getReadyZone(showParameter.getZoneLocalId());

        // The zone name is set even when nothing is ready, so the error model still carries it.
        showParameter.setZoneId(ZoneManager.getInstance().getZoneName(showParameter.getZoneLocalId()));

        if (zoneModel != null) {
            // The network is marked shown and attached to the parameter before showing; the
            // listener below reads it back through getZoneModel.
            setTrackerData(showParameter.getZoneLocalId(), zoneModel.getZoneId());
            showParameter.setZoneModel(zoneModel);
            runShowWaterfall(activity, showParameter);
        } else {
            // notifyShowErrorAsync sets FINISHED and reports show trackers before posting the
            // error.
            notifyShowErrorAsync(showParameter, "All Ad Networks Returned Error!");
        }
    }

    private void setTrackerData(@Nullable String zoneId, String tapsellZoneId) {
        ZoneManager.getInstance().markShown(zoneId, tapsellZoneId);
    }

    private void runShowWaterfall(final Activity activity, @NonNull final ShowParameter showParameter) {
        // The network name and the network's zone id both come from the zone model chosen in
        // runWaterfallForShowAd.
        TapsellPlusManager.getInstance().showAd(
                activity.getApplication(),
                showParameter.getZoneModel().getName(),
                activity,
                showParameter,
                showParameter.getZoneModel().getZoneId(),
                showParameter.getAdType(),

                new ShowAdStateListener() {

                    @Override
                    public void onShowError(AdFailEvent event) {
                        Logger.log(false, "WaterfallManager", "onError");
                        // The failure is stored in ZoneManager before the retry, so the next
                        // getReadyZone call runs after it has been recorded. Retries end in an
                        // error once getReadyZone returns null.
                        removeAdListener(showParameter.getZoneLocalId(), event);
                        runWaterfallForShowAd(activity, showParameter);
                    }

                    @Override
                    public void onClosed(AdLoadedEvent event) {
                        closeShowAd(showParameter);
                    }


                    @Override
                    public void onOpened(AdLoadedEvent event) {
                        // onOpened and onShown both record the win and post onOpened to the app.
                        // Only onShown passes true, so only onShown reports show trackers.
                        markZoneShown(showParameter.getZoneLocalId(), showParameter.getZoneModel().getZoneId());
                        showWhenReady(showParameter, false);
                    }

                    @Override
                    public void onShown(AdLoadedEvent adLoadedEvent) {
                        markZoneShown(showParameter.getZoneLocalId(), showParameter.getZoneModel().getZoneId());
                        showWhenReady(showParameter, true);
                    }

                    @Override
                    public void onRewarded(AdLoadedEvent event) {
                        // Rewards go to the app through TapsellExecutor with no change of state.
                        notifyRewardedAsync(showParameter);
                    }


                    @Override
                    public void onNativeAdShown(AdLoadedEvent adLoadedEvent) {
                        markZoneShown(showParameter.getZoneLocalId(), showParameter.getZoneModel().getZoneId());
                        // The event for a native show must be a GeneralNativeAdModel, or this cast
                        // throws ClassCastException.
                        notifyNativeAdOpened(showParameter, (GeneralNativeAdModel) adLoadedEvent);
                    }
                }
        );
    }


    private void removeAdListener(final String zoneId, AdFailEvent adFailEvent) {
        ZoneManager.getInstance().setShowError(zoneId, adFailEvent);
    }

    private static void notifyAdRequestError(AdRequestParameters adRequestParameters, String error) {
        adRequestParameters.getAdRequestCallback().error(error);
    }

    private void notifyShowErrorAsync(@NonNull final ShowParameter showParameter, final String error) {
        markFinished(showParameter.getZoneLocalId());
        reportShowTrackers(showParameter.getZoneLocalId());
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                notifyShowError(showParameter, error);
            }
        });
    }

    private void notifyRewardedAsync(final ShowParameter showParameter) {
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                notifyRewarded(showParameter);
            }
        });
    }

    private static void notifyOpened(ShowParameter showParameter) {
        showParameter
                .getAdShowListener()
                .onOpened(
                        new TapsellPlusAdModel(showParameter.getZoneLocalId(), showParameter.getZoneId())
                );
    }

    private void notifyNativeAdOpened(@NonNull ShowParameter showParameter, GeneralNativeAdModel nativeAdModel) {
        // Sets FINISHED and reports show trackers, then calls the listener directly on this thread
        // rather than through TapsellExecutor.
        markFinished(showParameter.getZoneLocalId());
        reportShowTrackers(showParameter.getZoneLocalId());
        showParameter
                .getAdShowListener()
                .onOpened(
                        new TapsellPlusNativeAdModel(showParameter.getZoneLocalId(), showParameter.getZoneId(), nativeAdModel)
                );
    }


    private void closeShowAd(@NonNull final ShowParameter showParameter) {
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                notifyClosed(showParameter);
            }
        });
        // The close callback is posted to TapsellExecutor, and the destroy runs right after it on
        // this thread.
        destroyNonBannerAd(showParameter.getZoneLocalId(), showParameter.getAdType());
    }

    private static void notifyClosed(ShowParameter showParameter) {
        showParameter
                .getAdShowListener()
                .onClosed(
                        new TapsellPlusAdModel(showParameter.getZoneLocalId(), showParameter.getZoneId())
                );
    }

    /**
     * The rewarded flag only decides whether show trackers are reported. FINISHED is always set
     * before onOpened is posted.
     */
    private void showWhenReady(@NonNull final ShowParameter showParameter, boolean rewarded) {
        markFinished(showParameter.getZoneLocalId());
        if (rewarded)
            reportShowTrackers(showParameter.getZoneLocalId());
        TapsellExecutor.post(new Runnable() {
            @Override
            public void run() {
                notifyOpened(showParameter);
            }
        });

    }

    private static void notifyShowError(ShowParameter showParameter, String error) {
        showParameter
                .getAdShowListener()
                .onError(
                        new TapsellPlusErrorModel(showParameter.getZoneLocalId(), showParameter.getZoneId(), error)
                );
    }

    private static void notifyRewarded(ShowParameter showParameter) {
        showParameter
                .getAdShowListener()
                .onRewarded(
                        new TapsellPlusAdModel(showParameter.getZoneLocalId(), showParameter.getZoneId())
                );
    }
    // endregion

    private static void sendAdResponse(AdRequestParameters adRequestParameters, String zoneId) {
        // Carries the network's zone id as a third value, alongside the local id and the zone id.
        adRequestParameters
                .getAdRequestCallback()
                .response(
                        new AdMobNativeAdModel(adRequestParameters.getZoneLocalId(), adRequestParameters.getZoneId(), zoneId)
                );
    }

    /**
     * Handles a failed network load: it stores the failure in ZoneManager under the local id, then
     * asks for the next network.
     */
    public void onAdLoaded(@NonNull AdRequestParameters adRequestParameters, Activity activity, AdFailEvent adFailEvent) {
        addAdListener(adRequestParameters.getZoneLocalId(), adFailEvent);
        chooseAdNetworkToRequest(activity, adRequestParameters);
    }

    private void addAdListener(String zoneId, AdFailEvent adFailEvent) {
        ZoneManager.getInstance().setRequestError(zoneId, adFailEvent);
    }
}
