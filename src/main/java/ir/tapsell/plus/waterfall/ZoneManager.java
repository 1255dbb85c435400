/*
 * Singleton front end that keeps one waterfall session per request and forwards calls to the
 * tracker manager and the repository. addZone creates a session, stores it under the request id
 * and registers one tracker for each zone model the repository lists for it. Every other public
 * method takes that same request id: it returns early with null, or UNKNOWN for the state, when no
 * session is stored, and otherwise delegates. The get*Zone methods turn the tracker key chosen by
 * TrackerStateManager back into a ZoneModel through the repository. The instance, repository and
 * tracker manager are created lazily without locking.
 */
package ir.tapsell.plus.waterfall;

import androidx.annotation.Nullable;

import ir.tapsell.plus.event.error.AdFailEvent;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ZoneManager {
    private static ZoneManager instance;
    private static WaterfallRepository stateStore;
    private static TrackerStateManager trackerManager;
    /**
     * Keyed by the request id given to addZone, not by the zone id the session is built with; the
     * parameters named zoneId in the public methods are these keys.
     */
    private final HashMap<String, WaterfallSession> zones = new HashMap<>();

    /**
     * Trackers are added only to sessions that the tracker manager accepts as valid; for other
     * sessions the call does nothing.
     */
    private void addTracker(String zoneId, String zoneModelId, AdNetworkEnum adNetwork) {
        if (!hasZone(zoneId)) {
            return;
        }

        if (getTrackerManager().isValid(getZone(zoneId))) {
            getZone(zoneId).putZoneTracker(zoneModelId, new ZoneModelTracker(adNetwork));
        }
    }

    public static ZoneManager getInstance() {
        if (instance == null) {
            instance = new ZoneManager();
        }
        return instance;
    }

    /**
     * This loop hands zone models to putZoneTracker in the order the repository returns them, and
     * the tracker searches return the first match in the map's iteration order.
     */
    private void registerZones(String zoneId) {
        List<ZoneModel> zones = getStateStore().getZones(getZone(zoneId));
        if (zones != null) {
            for (ZoneModel model : zones) {
                addTracker(zoneId, model.getZoneId(), model.getName());
            }
        }
    }

    /**
     * Called with a null zoneModelId when no tracker matched; the result then depends on
     * findZoneById.
     */
    @Nullable
    private ZoneModel findZoneModel(String zoneId, String zoneModelId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        return getStateStore().findZoneById(getZone(zoneId), zoneModelId);
    }

    private static WaterfallRepository getStateStore() {
        if (stateStore == null) {
            stateStore = new WaterfallRepository();
        }
        return stateStore;
    }

    public static TrackerStateManager getTrackerManager() {
        if (trackerManager == null) {
            trackerManager = new TrackerStateManager();
        }
        return trackerManager;
    }

    private WaterfallSession getZone(String zoneId) {
        return zones.get(zoneId);
    }

    private boolean hasZone(String zoneId) {
        return zones.containsKey(zoneId);
    }

    public void setRequestError(String zoneId, AdFailEvent error) {
        if (!hasZone(zoneId)) {
            return;
        }

        getTrackerManager().setRequestError(getZone(zoneId), error);
    }

    public void setZoneState(String zoneId, RequestStateEnum state) {
        if (!hasZone(zoneId)) {
            return;
        }
        getStateStore().setRequestState(getZone(zoneId), state);
    }

    public void markZoneFilled(String zoneId, String zoneModelId) {
        if (!hasZone(zoneId)) {
            return;
        }
        getTrackerManager().setFilled(getZone(zoneId), zoneModelId);
    }

    /**
     * A second session under an existing request id replaces the earlier one along with its
     * trackers. registerZones has to run after the put, because it reads the session back through
     * getZone.
     */
    public void addZone(String zone, String requestId, WaterfallModel shakeFeatures) {
        WaterfallSession state = new WaterfallSession(zone, shakeFeatures);
        zones.put(requestId, state);
        registerZones(requestId);
    }

    public LinkedHashMap<String, ZoneModelTracker> getTrackers(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        return getTrackerManager().getTrackers(getZone(zoneId));
    }

    public void setShowError(String zoneId, AdFailEvent error) {
        if (!hasZone(zoneId)) {
            return;
        }
        getTrackerManager().setShowError(getZone(zoneId), error);
    }

    /**
     * Returns the repository's request id for the stored session.
     */
    public String getShownZoneId(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        return getStateStore().getRequestId(getZone(zoneId));
    }

    public void markRequested(String zoneId, String zoneModelId) {
        if (!hasZone(zoneId)) {
            return;
        }
        getTrackerManager().setRequested(getZone(zoneId),zoneModelId);
    }

    /**
     * UNKNOWN separates a request id with no session from any state the repository has stored.
     */
    public RequestStateEnum getZoneState(String zoneId) {
        if (!hasZone(zoneId)) {
            return RequestStateEnum.UNKNOWN;
        }

        return getStateStore().getRequestState(getZone(zoneId));
    }

    public void markShown(String zoneId, String zoneModelId) {
        if (!hasZone(zoneId)) {
            return;
        }
        getTrackerManager().setShown(getZone(zoneId),zoneModelId);
    }

    public void markWin(String zoneId, String zoneModelId) {
        if (!hasZone(zoneId)) {
            return;
        }

        getTrackerManager().setWin(getZone(zoneId), zoneModelId);
    }

    public String getZoneName(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        return getZone(zoneId).getZoneLocalId();
    }

    /**
     * Two steps: TrackerStateManager picks the tracker key, then the repository resolves it to a
     * ZoneModel, which may be null when no tracker matched.
     */
    public ZoneModel getShownZone(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        String id = getTrackerManager().findShownKey(getZone(zoneId));

        return findZoneModel(zoneId, id);
    }

    public ZoneModel getUnrequestedZone(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        String id = getTrackerManager().findUnrequestedKey(getZone(zoneId));
        return findZoneModel(zoneId, id);
    }

    public ZoneModel getReadyZone(String zoneId) {
        if (!hasZone(zoneId)) {
            return null;
        }
        String id = getTrackerManager().findReadyKey(getZone(zoneId));
        return findZoneModel(zoneId, id);
    }
}
