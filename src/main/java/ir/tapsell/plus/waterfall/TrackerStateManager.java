/*
 * Records per-network progress for one waterfall session and picks the next network to act on.
 * Each session exposes an ordered map from zone model id to a ZoneModelTracker. The set* methods
 * raise one flag on one tracker and stamp it with the current wall-clock time in milliseconds. The
 * find* methods scan the map in iteration order and return the first key whose flags match. Every
 * public method first checks the session with the inherited isValid, so an invalid session or an
 * unknown id is ignored or yields null.
 */
package ir.tapsell.plus.waterfall;

import ir.tapsell.plus.event.error.AdFailEvent;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class TrackerStateManager extends SessionValidator {
    /**
     * Returns null both when the session is invalid and when no tracker is stored under trackerId,
     * so callers cannot tell these two cases apart.
     */
    private ZoneModelTracker getTracker(WaterfallSession session, String trackerId) {
        LinkedHashMap<String, ZoneModelTracker> map = getTrackerMap(session);
        if (map != null) {
            return map.get(trackerId);
        }
        return null;
    }

    private LinkedHashMap<String, ZoneModelTracker> getTrackerMap(WaterfallSession session) {
        return isValid(session) ? session.getZoneTrackers() : null;

    }

    /**
     * The tracker is looked up by the event's zone id, so that id has to equal the tracker key,
     * which ZoneManager fills with zone model ids; any other id leaves every tracker unchanged.
     */
    public void setRequestError(WaterfallSession session, AdFailEvent error) {
        if (isValid(session)) {
            ZoneModelTracker tracker = getTracker(session, error.getZoneId());
            if (tracker != null) {
                tracker.setHasErrorInRequest(true);
                tracker.setRequestErrorMessage(error.getErrorMessage());
                tracker.setRequestErrorCode(error.getErrorCode());
                tracker.setRequestErrorTimestamp(System.currentTimeMillis());
            }
        }
    }

    public void setFilled(WaterfallSession session, String id) {
        if (isValid(session)) {
            ZoneModelTracker tracker = getTracker(session, id);
            if (tracker != null) {
                tracker.setHasFilled(true);
                tracker.setFillTimestamp(System.currentTimeMillis());
            }
        }
    }

    /**
     * Returns the first tracker that is both filled and marked shown. Example: with trackers A
     * (filled, shown) and B (filled, not shown), this gives A while findReadyKey gives B.
     */
    public String findShownKey(WaterfallSession state) {
        if (isValid(state)) {
            LinkedHashMap<String, ZoneModelTracker> map = getTrackerMap(state);
            if (map != null) {
                for (Map.Entry<String, ZoneModelTracker> item : map.entrySet()) {
                    if (item.getValue().hasFilled() && item.getValue().hasTriedToShow()) {
                        return item.getKey();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first tracker not yet marked requested, and null once every tracker has been
     * requested or when the map is empty.
     */
    public String findUnrequestedKey(WaterfallSession state) {
        if (isValid(state)) {
            LinkedHashMap<String, ZoneModelTracker> map = getTrackerMap(state);
            if (map != null) {
                for (Map.Entry<String, ZoneModelTracker> item : map.entrySet()) {
                    if (!item.getValue().hasTriedToRequest()) {
                        return item.getKey();
                    }
                }
            }
        }
        return null;
    }

    public void setShowError(WaterfallSession state, AdFailEvent error) {
        if (isValid(state)) {
            ZoneModelTracker tracker = getTracker(state, error.getZoneId());
            if (tracker != null) {
                tracker.setHasErrorInShow(true);
                tracker.setShowErrorMessage(error.getErrorMessage());
                tracker.setShowErrorCode(error.getErrorCode());
                tracker.setShowErrorTimestamp(System.currentTimeMillis());
            }
        }
    }

    /**
     * A tracker counts as ready only while it is filled and setShown has not been called for it;
     * after setShown it drops out of this search and shows up in findShownKey.
     */
    public String findReadyKey(WaterfallSession state) {
        if (isValid(state)) {
            LinkedHashMap<String, ZoneModelTracker> map = getTrackerMap(state);
            if (map != null) {
                for (Map.Entry<String, ZoneModelTracker> item : map.entrySet()) {
                    if (item.getValue().hasFilled() && !item.getValue().hasTriedToShow()) {
                        return item.getKey();
                    }
                }
            }
        }
        return null;
    }

    public void setRequested(WaterfallSession state, String zoneModelId) {
        if (isValid(state)) {
            ZoneModelTracker tracker = getTracker(state, zoneModelId);
            if (tracker != null) {
                tracker.setHasTriedToRequest(true);
                tracker.setRequestTimestamp(System.currentTimeMillis());
            }
        }
    }

    public void setShown(WaterfallSession state, String zoneModelId) {
        if (isValid(state)) {
            ZoneModelTracker tracker = getTracker(state, zoneModelId);
            if (tracker != null) {
                tracker.setHasTriedToShow(true);
                tracker.setShowTimestamp(System.currentTimeMillis());
            }
        }
    }

    /**
     * Returns whatever map the session exposes for a valid session, and null otherwise.
     */
    public LinkedHashMap<String, ZoneModelTracker> getTrackers(WaterfallSession state) {
        if (isValid(state)) {
            return getTrackerMap(state);
        }
        return null;
    }

    /**
     * None of the find* searches in this class read the win flag.
     */
    public void setWin(WaterfallSession state, String zoneModelId) {
        if (isValid(state)) {
            ZoneModelTracker tracker = getTracker(state, zoneModelId);
            if (tracker != null) {
                tracker.setHasWin(true);
                tracker.setWinTimestamp(System.currentTimeMillis());
            }
        }
    }
}
