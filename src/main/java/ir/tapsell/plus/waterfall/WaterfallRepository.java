/*
 * Provides reads and writes on a WaterfallSession that tolerate a null session. Each method first
 * checks the session with the inherited isValid and returns null, or UNKNOWN for the state, when
 * the session is null; a null session also makes setRequestState do nothing. The waterfall inside
 * a valid session may itself be null, so the zone and request-id reads check it as well.
 */
package ir.tapsell.plus.waterfall;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;

import java.util.List;

public class WaterfallRepository extends SessionValidator {

    private WaterfallModel getWaterfall(WaterfallSession session) {
        return isValid(session) ? session.getWaterfall() : null;
    }

    public void setRequestState(WaterfallSession session, RequestStateEnum requestState) {
        if (isValid(session))
            session.setRequestState(requestState);
    }

    public List<ZoneModel> getZones(WaterfallSession session) {
        WaterfallModel waterfall = getWaterfall(session);
        if (waterfall != null)
            return waterfall.getWaterfall();
        return null;
    }

    public String getRequestId(WaterfallSession session) {
        WaterfallModel waterfall = getWaterfall(session);
        if (waterfall != null)
            return waterfall.getRequestId();
        return null;
    }

    public RequestStateEnum getRequestState(WaterfallSession session) {
        if (isValid(session))
            return session.getRequestState();
        return RequestStateEnum.UNKNOWN;
    }

    /**
     * Searches the zone list in order and returns the first zone whose id equals zoneId, logging
     * its network name. It returns null when nothing matches or when the session or list is
     * missing.
     */
    public ZoneModel findZoneById(WaterfallSession session, String zoneId) {
        WaterfallModel waterfall = getWaterfall(session);
        List<ZoneModel> waterfallList = waterfall != null ? waterfall.getWaterfall() : null;
        if (waterfallList != null) {
            for (ZoneModel zoneModel : waterfallList) {
                if (zoneModel.getZoneId().equals(zoneId)) {
                    Logger.log(false, "AdNetwork is ", zoneModel.getName().name());
                    return zoneModel;
                }
            }
        }
        return null;
    }
}
