/*
 * Holds the result of a Unity load: the zone id and, for banners, the loaded BannerView, which
 * stays null when the one-argument constructor is used.
 */
package ir.tapsell.plus.network.unity;

import com.unity3d.services.banners.BannerView;

import ir.tapsell.plus.network.core.AdResponse;

public class UnityBannerAdResponse extends AdResponse {

    private BannerView bannerView;

    public UnityBannerAdResponse(String adNetworkZoneId) {
        super(adNetworkZoneId);
    }

    public UnityBannerAdResponse(String adNetworkZoneId, BannerView bannerView) {
        super(adNetworkZoneId);
        this.bannerView = bannerView;
    }

    public BannerView getBannerView() {
        return bannerView;
    }

}
