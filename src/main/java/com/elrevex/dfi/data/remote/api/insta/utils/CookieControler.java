/*
 * Pulls single values out of a list of raw cookie header strings by prefix match and assembles
 * them into a CookieItem. loadFromHeader calls getCookieData once per known cookie prefix, stamps
 * the creation and update times, and returns null unless both the session id and the owner user id
 * were found.
 */
package com.elrevex.dfi.data.remote.api.insta.utils;

import com.talrotra.util.IronLog;

import java.util.List;

public class CookieControler {

    /**
     * Get Cookie Value by name
     *
     * @param cookies - List of Cookies
     * @param cookieName - Cookie Name Or Prefix
     * @param isCookiename - should the value be cut at the first ';'?
     * @return Cookie Data
     */
    public static String getCookieData(List<String> cookies, String cookieName, boolean isCookiename) {
        String cookie;
        // A null or empty list skips the search and returns null. Otherwise the first string that
        // starts with the prefix wins, and any later string with the same prefix is ignored.
        if (cookies != null && cookies.size() >= 1) {
            for (String cookieText : cookies) {
                if (cookieText.startsWith(cookieName)) {
                    int cookieNamelen = cookieName.length();
                    int cookiecutPoint = cookieText.indexOf(";");
                    if (isCookiename) {
                        // indexOf returns -1 when there is no ';', so the whole remainder is
                        // taken. Example: "ds_user_id=123; Path=/" with prefix "ds_user_id="
                        // (length 11) gives cut point 14 and returns "123".
                        if (cookiecutPoint >= cookieNamelen) {
                            cookie = cookieText.substring(cookieNamelen, cookiecutPoint);
                        } else {
                            cookie = cookieText.substring(cookieNamelen);
                        }
                    } else {
                        // Without the cut, the same header returns "123; Path=/", with its
                        // attributes included.
                        cookie = cookieText.substring(cookieNamelen);
                    }
                    return cookie;
                }
            }
        }

        return null;
    }

    /**
     * Load Login Cookies From Response Headers
     *
     * @param cookies - Response Headers Cookies
     * @return Cookie Object
     */
    public static CookieItem loadFromHeader(List<String> cookies) {
        if (cookies != null && cookies.size() > 0) {
            CookieItem cookie = new CookieItem();
            // The owner id is cut at ';', while the user id string on the next line keeps the full
            // remainder, so the two values can differ for the same header.
            cookie.setOwnerUserId(getCookieData(cookies, "ds_user_id=", true));
            cookie.setUserIdString(getCookieData(cookies, "ds_user_id=", false));
            cookie.setCsrfToken(getCookieData(cookies, "csrftoken=", false));
            cookie.setDsUser(getCookieData(cookies, "ds_user=", false));
            cookie.setMid(getCookieData(cookies, "mid=", false));
            cookie.setSessionId(getCookieData(cookies, "sessionid=", false));
            cookie.setCCode(getCookieData(cookies, "ccode=", false));
            cookie.setRUR(getCookieData(cookies, "rur=", false));
            cookie.setCreateTime(System.currentTimeMillis());
            cookie.setUpdateTime(System.currentTimeMillis());
            if (cookie.getSessionId() == null || cookie.getOwnerUserId() == null) {
                IronLog.i("Session Id or UserId Not Found Please Login Again");
                return null;
            }
            return cookie;
        }
        return null;
    }
}
