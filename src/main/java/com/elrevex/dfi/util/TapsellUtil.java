/*
 * Holds the Tapsell app id and the ad zone id strings as public constants, one per screen and
 * format: native, video and interstitial placements for the main, story, media list, download list
 * and download page screens.
 */
package com.elrevex.dfi.util;

public class TapsellUtil {

    /**
     * The application identifier, separate from the zone ids that follow.
     */
    public static final String APP_ID = "YOUR_TAPSELL_APP_ID";
    public static final String APP_MAIN_NATIVE = "YOUR_ZONE_ID_MAIN_NATIVE";
    public static final String APP_MAIN_VIDEO = "YOUR_ZONE_ID_MAIN_VIDEO";
    public static final String APP_MAIN_INTERSTITIAL = "YOUR_ZONE_ID_MAIN_INTERSTITIAL";
    public static final String APP_MAIN_INTERSTITIAL_SUGGEST = "YOUR_ZONE_ID_MAIN_INTERSTITIAL_SUGGEST";
    public static final String APP_STORY_INTERSTITIAL = "YOUR_ZONE_ID_STORY_INTERSTITIAL";
    public static final String APP_STORY_NATIVE = "YOUR_ZONE_ID_STORY_NATIVE";
    public static final String APP_LIST_MEDIA_NATIVE = "YOUR_ZONE_ID_LIST_MEDIA_NATIVE";
    public static final String APP_LIST_DOWNLOAD_NATIVE = "YOUR_ZONE_ID_LIST_DOWNLOAD_NATIVE";
    public static final String APP_DOWNLOAD_PAGE_NATIVE_SMALL_VIDEO = "YOUR_ZONE_ID_DOWNLOAD_PAGE_NATIVE_SMALL_VIDEO";
    public static final String APP_DOWNLOAD_PAGE_NATIVE_SMALL_ALBUM = "YOUR_ZONE_ID_DOWNLOAD_PAGE_NATIVE_SMALL_ALBUM";
}
