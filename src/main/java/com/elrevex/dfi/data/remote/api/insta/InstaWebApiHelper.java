/*
 * Calls Instagram API endpoints with the caller's session cookie, parses each JSON reply with Gson
 * and reports the result through the OnResponse interface declared at the bottom. Every public
 * method has the same shape. It builds an OkHttp Request with a fixed mobile user-agent and the
 * cookie header, then passes it to the shared OkHttpHelper instance. An anonymous ApiCallback
 * turns the raw body into the method's response type. Both transport failure variants, and any
 * exception Gson throws, are collapsed into a bare onFailed(), so callers never see status codes
 * or error text. A null callback still sends the request, but the outcome is dropped.
 */
package com.elrevex.dfi.data.remote.api.insta;


import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightListResponse;
import com.elrevex.dfi.data.remote.api.insta.response.InstaHighlightMediaWapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaStoryListResponse;
import com.elrevex.dfi.data.remote.api.insta.response.InstaTrayWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaWebUserResponse;
import com.google.gson.Gson;
import com.talrotra.util.IronLog;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class InstaWebApiHelper {

    public static String CurrentUserCookie;

    /**
     * Asks the reels_media feed for one highlight's items. highlightPk is concatenated into the
     * user_ids query string without percent-encoding. A value containing '&', '#' or a space would
     * therefore change or break the query, unlike searchForUser, which encodes through HttpUrl.
     */
    public static void getHighlightMedia(String highlightPk, String cookie, final OnResponse<InstaHighlightMediaWapper> callback) {
        String url = "https://i.instagram.com/api/v1/feed/reels_media/?user_ids=" + highlightPk;
        Request request = new Request.Builder()
                .addHeader("user-agent", "Instagram 10.8.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)")
                .addHeader("cookie", cookie)
                .url(url)
                .build();
        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onSuccess(String res, Headers headers) {
                // Logs the complete response body on every success, which can be large for media
                // feeds.
                IronLog.i("res: " + res);
                // When nobody is listening, parsing is skipped entirely and the result is
                // discarded.
                if (callback != null) {
                    InstaHighlightMediaWapper data;
                    try {
                        // Gson returns null rather than throwing for an empty body or the literal
                        // "null". In that case onSuccess below receives a null object, and
                        // listeners must check for it.
                        data = new Gson().fromJson(res, InstaHighlightMediaWapper.class);
                    } catch (Exception ignored) {
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccess(data);
                }
            }

            // The error number and message from the transport layer are dropped here. To the
            // listener, an HTTP error looks the same as a parse failure.
            @Override
            public void onFailed(int errno, String strError) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Fetches the logged-in account's story tray. It takes no id, so whose tray is returned
     * depends only on the cookie. The builder is kept unbuilt until the send call. The form
     * Content-Type header goes on a request that has no body.
     */
    public static void getStoryFeed(String cookie, final OnResponse<InstaTrayWrapper> callback) {
        Request.Builder req = new Request.Builder()
                .addHeader("User-Agent", "Instagram 10.12.0 Android")
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("cookie", cookie)
                .url("https://i.instagram.com/api/v1/feed/reels_tray/");
        // The request is built here rather than above. Any header added to req before this line
        // would still be sent.
        OkHttpHelper.getInstance().sendRequest(req.build(), new OkHttpHelper.ApiCallback() {
            @Override
            public void onSuccess(String res, Headers headers) {
                IronLog.i("res: " + res);
                if (callback != null) {
                    InstaTrayWrapper data;
                    try {
                        // Parses into InstaTrayWrapper. The same null and exception handling as
                        // the other methods applies.
                        data = new Gson().fromJson(res, InstaTrayWrapper.class);
                    } catch (Exception ignored) {
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(int errno, String strError) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Lists a user's highlight tray. pk becomes a raw path segment: a '/' or '?' inside it would
     * point the request at a different path or start a query.
     */
    public static void getUserHighlight(String pk, String cookie, final OnResponse<InstaHighlightListResponse> callback) {
        String url = "https://i.instagram.com/api/v1/highlights/" + pk + "/highlights_tray/";
        Request request = new Request.Builder()
                .addHeader("user-agent", "Instagram 10.12.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)")
                .addHeader("cookie", cookie)
                .url(url)
                .build();
        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onSuccess(String res, Headers headers) {
                // Full body logged, matching the other endpoints.
                IronLog.i("res: " + res);
                if (callback != null) {
                    InstaHighlightListResponse data;
                    try {
                        // An empty body yields a null InstaHighlightListResponse passed to
                        // onSuccess rather than a failure.
                        data = new Gson().fromJson(res, InstaHighlightListResponse.class);
                    } catch (Exception ignored) {
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(int errno, String strError) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Fetches the active story of the user whose numeric pk is given. The id is inserted into the
     * path unencoded, as in getUserHighlight.
     */
    public static void getUserStoryItems(String userPk, String cookie, final OnResponse<InstaStoryListResponse> callback) {
        String url = "https://i.instagram.com/api/v1/feed/user/" + userPk + "/story/";
        Request request = new Request.Builder()
                .addHeader("user-agent", "Instagram 10.8.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)")
                .addHeader("cookie", cookie)
                .url(url)
                .build();
        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onSuccess(String res, Headers headers) {
                IronLog.i("res: " + res);
                if (callback != null) {
                    InstaStoryListResponse data;
                    try {
                        // Parsing errors go to onFailed, while an empty body reaches onSuccess as
                        // null.
                        data = new Gson().fromJson(res, InstaStoryListResponse.class);
                    } catch (Exception ignored) {
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(int errno, String strError) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Searches accounts by name on the www host instead of the i.instagram.com API host used by
     * the other methods. The query is built through HttpUrl, so the name is percent-encoded: "john
     * doe" is sent as query=john%20doe, and a '&' in the name cannot add an extra parameter.
     */
    public static void searchForUser(String username, String cookie, final OnResponse<InstaWebUserResponse> callback) {
        // HttpUrl.parse returns null only for an unparseable URL. This literal is a valid https
        // URL, so newBuilder() is not called on null.
        HttpUrl.Builder urlBuilder = HttpUrl.parse("https://www.instagram.com/web/search/topsearch/").newBuilder();
        // The "blended" search context is sent before the user's query, so it appears first in the
        // final URL.
        urlBuilder.addQueryParameter("context", "blended");
        urlBuilder.addQueryParameter("query", username);
        String url = urlBuilder.build().toString();
        Request request = new Request.Builder()
                .addHeader("user-agent", "Instagram 10.12.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)")
                .addHeader("cookie", cookie)
                .url(url)
                .build();
        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onSuccess(String res, Headers headers) {
                IronLog.i("res: " + res);
                if (callback != null) {
                    InstaWebUserResponse data;
                    try {
                        // The topsearch reply is mapped to InstaWebUserResponse. Fields Gson
                        // cannot match are ignored rather than treated as errors.
                        data = new Gson().fromJson(res, InstaWebUserResponse.class);
                    } catch (Exception ignored) {
                        callback.onFailed();
                        return;
                    }
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailed(int errno, String strError) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Completion listener shared by all five requests. Each ApiCallback method above forwards to
     * exactly one of onSuccess or onFailed, so the listener is told once for each time
     * OkHttpHelper reports. onSuccess can receive null when the body was empty.
     */
    public interface OnResponse<T> {
        void onSuccess(T response);

        void onFailed();
    }
}
