/*
 * Holds one zone's waterfall run: its local id, the server waterfall, the current request state
 * and the trackers collected for its networks. A new session starts in SEND_REQUEST, and its
 * waterfall may be null. The tracker map keeps insertion order, and getZoneTrackers hands out the
 * live map rather than a copy.
 */
package ir.tapsell.plus.waterfall;

import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModelTracker;

import java.util.LinkedHashMap;

public class WaterfallSession {

    // Zone Local Id
    private String zoneLocalId;

    private WaterfallModel waterfall;
    private RequestStateEnum requestState;

    private final LinkedHashMap<String, ZoneModelTracker> zoneTrackers;

    public WaterfallSession(String zoneLocalId, WaterfallModel waterfall) {
        this.zoneLocalId = zoneLocalId;
        this.waterfall = waterfall;
        this.requestState = RequestStateEnum.SEND_REQUEST;
        this.zoneTrackers = new LinkedHashMap<>();
    }

    public RequestStateEnum getRequestState() {
        return requestState;
    }

    public void setRequestState(RequestStateEnum requestState) {
        this.requestState = requestState;
    }

    /**
     * A repeated key replaces the tracker but keeps the key's original position in the order.
     */
    public void putZoneTracker(String key, ZoneModelTracker zoneModelTracker) {
        zoneTrackers.put(key, zoneModelTracker);
    }

    public WaterfallModel getWaterfall() {
        return waterfall;
    }

    public String getZoneLocalId() {
        return zoneLocalId;
    }

    public LinkedHashMap<String, ZoneModelTracker> getZoneTrackers() {
        return zoneTrackers;
    }
}
