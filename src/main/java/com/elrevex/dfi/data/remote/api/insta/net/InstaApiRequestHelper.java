package com.elrevex.dfi.data.remote.api.insta.net;

import com.elrevex.dfi.data.local.pref.InstaApiUserPref;

import java.util.Collections;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the Instagram private API requests that InstaApi sends. Each carries the stored
 * User-Agent and the account's cookie; the reels_media POST has a signed body
 * ("ig_sig_key_version=4&signed_body=<hmac>.<json>").
 */
public class InstaApiRequestHelper {
    private static final String API_URL = "https://i.instagram.com/api/v1/";

    private static Request.Builder builder(HttpUrl url, String cookie) {
        return new Request.Builder()
                .url(url)
                .addHeader("User-Agent", InstaApiUserPref.getInstance().GetUserAgent())
                .addHeader("Cookie", cookie);
    }

    /**
     * A GET of API_URL + path; a null maxId (the first page) sends no max_id.
     */
    private static Request get(String path, String maxId, String cookie) {
        HttpUrl.Builder url = HttpUrl.parse(API_URL + path).newBuilder();
        if (maxId != null) {
            url.addQueryParameter("max_id", maxId);
        }
        return builder(url.build(), cookie).build();
    }

    public static Request getHighlightMedia(String value, String cookie) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("user_ids", Collections.singletonList(value));
        FormBody body = new FormBody.Builder()
                .add("ig_sig_key_version", "4")
                .add("signed_body", Signatures.getSignedBody(data))
                .build();
        return builder(HttpUrl.parse(API_URL + "feed/reels_media/"), cookie).post(body).build();
    }

    public static Request search(String value, String cookie) {
        HttpUrl url = HttpUrl.parse(API_URL + "users/search/").newBuilder().addQueryParameter("q", value).build();
        return builder(url, cookie).build();
    }

    public static Request userFeed(String pk, String maxId, String cookie) {
        return get("feed/user/" + pk + "/", maxId, cookie);
    }

    public static Request userFeedReelStoryItems(String pk, String cookie) {
        return get("feed/user/" + pk + "/reel_media/", null, cookie);
    }

    /**
     * The story tray of the account the cookie belongs to.
     */
    public static Request userFeedStory(String cookie) {
        return get("feed/reels_tray/", null, cookie);
    }

    public static Request userFollower(String pk, String maxId, String cookie) {
        return get("friendships/" + pk + "/followers/", maxId, cookie);
    }

    public static Request userFollowing(String pk, String maxId, String cookie) {
        return get("friendships/" + pk + "/following/", maxId, cookie);
    }

    public static Request userInfo(String pk, String cookie) {
        return get("users/" + pk + "/info/", null, cookie);
    }

    public static Request userInfobyUsername(String username, String cookie) {
        return get("users/" + username + "/usernameinfo/", null, cookie);
    }

    public static Request userLiked(String maxId, String cookie) {
        return get("feed/liked/", maxId, cookie);
    }

    public static Request userMediaComments(String mediaId, String maxId, String cookie) {
        return get("media/" + mediaId + "/comments/", maxId, cookie);
    }

    public static Request userMediaInfo(String mediaId, String cookie) {
        return get("media/" + mediaId + "/info/", null, cookie);
    }

    public static Request userMediaLikers(String mediaId, String cookie) {
        return get("media/" + mediaId + "/likers/", null, cookie);
    }

    public static Request userReelHighlightItem(String pk, String cookie) {
        return get("highlights/" + pk + "/highlights_tray/", null, cookie);
    }

    public static Request userTags(String pk, String maxId, String cookie) {
        return get("usertags/" + pk + "/feed/", maxId, cookie);
    }
}
