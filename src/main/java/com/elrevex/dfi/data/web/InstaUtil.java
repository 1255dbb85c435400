/*
 * Pulls the JSON blob embedded in an Instagram HTML page by finding a start marker and the next
 * end marker, in three variants for two marker styles. It also builds a numeric date stamp and
 * checks whether a deserialized InstaModel actually holds the nested media, profile or story
 * object that callers read.
 */
package com.elrevex.dfi.data.web;

import com.elrevex.dfi.data.web.model.InstaModel;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InstaUtil {


    /**
     * Kept in lower case because findInstagramJsonDataSlow searches a lowercased copy of the page
     * with it.
     */
    private static final String OG_JSON_Start = "window._shareddata =";
    private static final String OG_JSON_End = ";</script>";

    public static String findInstagramJsonData(String html) {

        // The match is case-insensitive with a reluctant group, so the first start marker pairs
        // with the nearest following end marker. Because '.' does not cross line breaks, a blob
        // that spans lines is not found.
        Pattern pattern = Pattern.compile(
                Pattern.quote(OG_JSON_Start) +
                        "(.*?)" +
                        Pattern.quote(OG_JSON_End), Pattern.CASE_INSENSITIVE);

        Matcher matcher = pattern.matcher(html);

        if (matcher.find()) {
            // Group 1 excludes both markers and is returned untrimmed.
            return matcher.group(1);
        } else {
            return null;
        }
    }

    /**
     * Takes the last start marker rather than the first. Positions found in the lowercased copy
     * are reused to slice the original html, which relies on lowercasing keeping the string
     * length.
     */
    public static String findInstagramJsonDataSlow(String html) {

        String lhtml = html.toLowerCase();
        int pdata = lhtml.lastIndexOf(OG_JSON_Start);
        if (pdata == -1) {
            return null;
        }
        int jdata = lhtml.indexOf(OG_JSON_End, pdata);
        if (jdata == -1) {
            return null;
        }

        String json = html.substring(pdata + OG_JSON_Start.length(), jdata).trim();
        if (json == null) {
            return null;
        }
        return json;
    }

    /**
     * Skips the call's first argument. For example, in
     * "window.__additionalDataLoaded('/p/x/',{...});</script>" the trimmed text after the first
     * comma, "{...}", is returned with its original case.
     */
    public static String findInstagramJsonDataV2(String html) {

        String OG_JSON_Start = "window.__additionalDataLoaded(";
        String OG_JSON_End = ");</script>";
        String lhtml = html.toLowerCase();
        int pdata = lhtml.lastIndexOf(OG_JSON_Start.toLowerCase());
        if (pdata == -1) {
            return null;
        }
        // The first comma after the marker is taken as the end of the first argument, so that
        // argument must contain no comma.
        int cindex = lhtml.indexOf(",", pdata);


        int jdata = lhtml.indexOf(OG_JSON_End, cindex);
        if (jdata == -1) {
            return null;
        }

        String json = html.substring((cindex + 1), jdata).trim();
        if (json == null) {
            return null;
        }
        return json;
    }


    /**
     * Today's local date as zero-padded digits: year 7, month 3, day 5 would give "00070305".
     */
    public static String getDateStaring() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return String.format("%04d%02d%02d", year, month, day);
    }


    /**
     * Walks entry_data, then PostPage[0], graphql and shortcode_media, returning true at the first
     * missing step, so a false result means the whole chain can be dereferenced.
     */
    public static boolean isMediaInfoNullOrEmpty(InstaModel model) {
        if (model == null) return true;
        if (model.getEntryData() == null) return true;
        if (model.getEntryData().getPageInfos() == null) return true;
        if (model.getEntryData().getPageInfos().size() <= 0) return true;
        if (model.getEntryData().getPageInfos().get(0).getGraph() == null) return true;
        return model.getEntryData().getPageInfos().get(0).getGraph().getShortcodeMedia() == null;
    }

    /**
     * Same walk over ProfilePage[0], graphql and user.
     */
    public static boolean isUserInfoNullOrEmpty(InstaModel model) {
        if (model == null) return true;
        if (model.getEntryData() == null) return true;
        if (model.getEntryData().getProfileInfos() == null) return true;
        if (model.getEntryData().getProfileInfos().size() <= 0) return true;
        if (model.getEntryData().getProfileInfos().get(0).getGraph() == null) return true;
        return model.getEntryData().getProfileInfos().get(0).getGraph().getUserData() == null;
    }

    /**
     * Story pages hold user directly, so this chain has no graphql step.
     */
    public static boolean isUserStoryInfoNull(InstaModel model) {
        if (model == null) return true;
        if (model.getEntryData() == null) return true;
        if (model.getEntryData().getStoryPages() == null) return true;
        if (model.getEntryData().getStoryPages().size() <= 0) return true;
        return model.getEntryData().getStoryPages().get(0).getUserData() == null;
    }
}
