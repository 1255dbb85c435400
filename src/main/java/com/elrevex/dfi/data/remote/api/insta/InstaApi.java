/*
 * Static, stateless entry points for Instagram API calls in three calling styles. Nine methods
 * ending in Sync build a Request with InstaApiRequestHelper and return the wrapper parsed by
 * InstaClientManager.send, letting IOException reach the caller. Seven methods taking an
 * ApiCallListener pass an OkHttp Callback to InstaClientManager.sendRequest, read the body as
 * text, and deliver onSuccess or onFailed through the AppExecutors main-thread executor; four of
 * these also post non-2xx bodies to the default EventBus as InstaRequestFailedResponse. Two
 * methods taking OnResponse use OkHttpHelper instead and parse the body with Gson.
 */
package com.elrevex.dfi.data.remote.api.insta;


import android.content.Context;
import android.os.Handler;

import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.data.remote.api.insta.net.InstaApiRequestHelper;
import com.elrevex.dfi.data.remote.api.insta.net.InstaClientManager;
import com.elrevex.dfi.data.remote.api.insta.response.InstaFollowWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaMediaCommentWraper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaMediaLikerWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaMediaWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaStoryListResponse;
import com.elrevex.dfi.data.remote.api.insta.response.InstaUserFeedWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaUserInfoWrapper;
import com.elrevex.dfi.data.remote.api.insta.response.InstaUserSearchWrapper;
import com.elrevex.dfi.util.AppExecutors;
import com.elrevex.dfi.util.event.InstaRequestFailedResponse;
import com.google.gson.Gson;
import com.talrotra.util.IronLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class InstaApi {


    /**
     * Returns only after InstaClientManager.send has produced the parsed InstaFollowWrapper, so
     * the caller waits on the request, and any IOException propagates rather than becoming a
     * callback. pk, maxId and cookie go to InstaApiRequestHelper unchanged; this class adds no
     * defaults or checks.
     */
    static public InstaFollowWrapper followersSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userFollower(pk, maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaFollowWrapper.class);
    }

    /**
     * Same contract and the same InstaFollowWrapper type as followersSync, but the request comes
     * from the userFollowing helper, so one parsing path serves both directions.
     */
    static public InstaFollowWrapper followingSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userFollowing(pk, maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaFollowWrapper.class);
    }

    /**
     * Asynchronous highlight lookup whose result is the raw body text. Unlike search and the reel
     * methods, a non-2xx response here calls neither listener method and posts no event, so a
     * caller waiting on the listener gets no signal for it.
     */
    static public void getHighlightMedia(String value, String cookie, final ApiCallListener listener) {

        Request request = InstaApiRequestHelper.getHighlightMedia(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures are also delivered through the main-thread executor, so
                // listener code runs on the same thread whether the call succeeds or fails.
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    // Declared final so that the anonymous Runnable posted below can capture it;
                    // it is assigned exactly once, inside the try.
                    final String object;
                    try {
                        // A response body can be read only once. A read error is routed into this
                        // callback's own onFailure, so the listener still receives onFailed on the
                        // main thread.
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        // The request URL and the full response body are logged for every
                        // response, whether successful or not.
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * Typed user lookup by username that goes through OkHttpHelper rather than InstaClientManager,
     * and uses the userInfobyUsername helper rather than the userInfo helper shared by userInfo
     * and userInfoSync. Both OkHttpHelper failure overloads collapse into one no-argument
     * onFailed, so the status code and message are not passed on. There is no thread switch here,
     * so the callback runs on whatever thread OkHttpHelper calls back on.
     */
    static public void getUserInfoByUsername(String username, String cookie, final OnResponse<InstaUserInfoWrapper> callback) {
        Request request = InstaApiRequestHelper.userInfobyUsername(username, cookie);
        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSuccess(String object, Headers headers) {

                IronLog.i("res: " + object);
                try{
                    if (callback != null) {
                        // A new Gson is created for each response. An exception thrown by
                        // callback.onSuccess itself is also caught below, so the callback may
                        // receive onSuccess and then onFailed for the same response.
                        InstaUserInfoWrapper instaUserInfoWrapper = new Gson().fromJson(object, InstaUserInfoWrapper.class);
                        callback.onSuccess(instaUserInfoWrapper);
                    }
                }catch (Exception e){
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }


    /**
     * Builds the story request directly instead of using InstaApiRequestHelper: the username
     * argument is placed into the path as given, and the User-Agent, form Content-Type and cookie
     * headers are set here. Results and failures follow the same OnResponse rules as
     * getUserInfoByUsername.
     */
    static public void getUserStory(String username, String cookie, final OnResponse<InstaStoryListResponse> callback) {
        String url = "https://i.instagram.com/api/v1/feed/user/" + username + "/story/";
        // cookie must not be null, because OkHttp's addHeader rejects a null value by throwing on
        // the calling thread before any request is sent.
        Request request = new Request.Builder()
                .addHeader("User-Agent", "Instagram 10.12.0 Android (18/4.3; 320dpi; 720x1280; Xiaomi; HM 1SW; armani; qcom; en_US)")
                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("cookie", cookie)
                .url(url).build();



        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onFailed() {
                IronLog.i("");
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSuccess(String object, Headers headers) {
                IronLog.i("res: " + object);
                try{
                    if (callback != null) {
                        // As in getUserInfoByUsername, malformed JSON reaches callback.onFailed,
                        // and an empty body arrives as null.
                        InstaStoryListResponse instaStoryListResponse = new Gson().fromJson(object, InstaStoryListResponse.class);
                        callback.onSuccess(instaStoryListResponse);
                    }
                }catch (Exception e){
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
    }


    /**
     * Blocking fetch of one page of comments. maxId is forwarded as given, and an IOException
     * propagates to the caller.
     */
    static public InstaMediaCommentWraper mediaCommentSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userMediaComments(pk, maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaMediaCommentWraper.class);
    }

    /**
     * Asynchronous media lookup whose result is the raw body text. context must be non-null
     * because getMainLooper is called on it first. As in getHighlightMedia, a non-2xx response
     * calls neither listener method and posts no event.
     */
    static public void mediaInfo(Context context, String value, String cookie, final ApiCallListener listener) {
        Handler mainHandler = new Handler(context.getMainLooper());

        Request request = InstaApiRequestHelper.userMediaInfo(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    // The method reference captures listener, which has already been checked for
                    // null, and runs onFailed on the main thread just as the Runnable form does in
                    // the other methods.
                    AppExecutors.getInstance().mainThread().execute(listener::onFailed);

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Takes a shortcode rather than a pk, unlike the other Sync lookups, and has no maxId, so each
     * call makes a single request and returns its parsed likers.
     */
    static public InstaMediaLikerWrapper mediaLikerSync(String shortCode, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userMediaLikers(shortCode, cookie);
        return InstaClientManager.getInstance().send(request, InstaMediaLikerWrapper.class);
    }

    /**
     * Search that returns the raw body text. A non-2xx response does not reach the listener; its
     * body is instead posted as an InstaRequestFailedResponse on the default EventBus, so only
     * EventBus subscribers learn of it.
     */
    static public void search(Context context, String value, String cookie, final ApiCallListener listener) {

        Request request = InstaApiRequestHelper.search(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    } else {
                        // The event carries the response text unchanged. It is posted from the
                        // thread running onResponse rather than through AppExecutors, so the
                        // thread subscribers run on depends on their EventBus thread mode.
                        InstaRequestFailedResponse requestFailedResponse = new InstaRequestFailedResponse();
                        requestFailedResponse.setData(object);
                        EventBus.getDefault().post(requestFailedResponse);
                    }
                }
            }
        });
    }


    /**
     * Blocking form of search: the request comes from the same helper, but the body is parsed into
     * InstaUserSearchWrapper, and errors surface through InstaClientManager.send rather than
     * EventBus.
     */
    static public InstaUserSearchWrapper searchSync(String username, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.search(username, cookie);
        return InstaClientManager.getInstance().send(request, InstaUserSearchWrapper.class);
    }

    /**
     * Blocking feed page for pk. maxId and cookie go to the userFeed helper unchanged, and the
     * parsed InstaUserFeedWrapper is returned.
     */
    static public InstaUserFeedWrapper userFeedSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userFeed(pk, maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaUserFeedWrapper.class);
    }

    /**
     * Asynchronous counterpart of userInfoSync that uses the same userInfo helper but returns raw
     * text. context must be non-null for getMainLooper, and a non-2xx response reaches neither the
     * listener nor EventBus.
     */
    static public void userInfo(Context context, String value, String cookie, final ApiCallListener listener) {
        Handler mainHandler = new Handler(context.getMainLooper());

        Request request = InstaApiRequestHelper.userInfo(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Parses the userInfo helper's response into InstaUserInfoWrapper, the same type that
     * getUserInfoByUsername produces from a different helper.
     */
    static public InstaUserInfoWrapper userInfoSync(String username, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userInfo(username, cookie);
        return InstaClientManager.getInstance().send(request, InstaUserInfoWrapper.class);
    }

    /**
     * Blocking liked-media page, returned as InstaMediaWrapper, the same type that userTaggedSync
     * returns.
     */
    static public InstaMediaWrapper userLikedSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userLiked(maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaMediaWrapper.class);
    }


    /**
     * Highlight-item request with a raw-text result. As in search, non-2xx bodies go to EventBus
     * instead of the listener, and no Context is needed.
     */
    static public void userReelHighlightItem(String value, String cookie, final ApiCallListener listener) {
        Request request = InstaApiRequestHelper.userReelHighlightItem(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    } else {
                        InstaRequestFailedResponse requestFailedResponse = new InstaRequestFailedResponse();
                        requestFailedResponse.setData(object);
                        EventBus.getDefault().post(requestFailedResponse);
                    }
                }
            }
        });

    }


    /**
     * Reel story items looked up by value. context must be non-null for getMainLooper, and non-2xx
     * bodies go to EventBus rather than to the listener.
     */
    static public void userReelStoryItem(Context context, String value, String cookie, final ApiCallListener listener) {
        Handler mainHandler = new Handler(context.getMainLooper());

        Request request = InstaApiRequestHelper.userFeedReelStoryItems(value, cookie);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    } else {
                        InstaRequestFailedResponse requestFailedResponse = new InstaRequestFailedResponse();
                        requestFailedResponse.setData(object);
                        EventBus.getDefault().post(requestFailedResponse);
                    }
                }
            }
        });
    }


    /**
     * The value is the account's cookie, and the tray is that account's. Non-2xx statuses go to
     * EventBus.
     */
    static public void userStoryFeed(String value, final ApiCallListener listener) {

        // The request is built from value alone, with no separate cookie argument. Success,
        // failure and EventBus handling match userReelStoryItem.
        Request request = InstaApiRequestHelper.userFeedStory(value);
        InstaClientManager.getInstance().sendRequest(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailed();
                        }
                    });

                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null) {
                    final String object;
                    try {
                        object = response.body().string();
                    } catch (IOException e) {
                        onFailure(call, e);
                        return;
                    }
                    if (object != null) {
                        IronLog.i("Request Url: " + request.url());
                        IronLog.i("Request Res: " + object);
                    }
                    if (response.isSuccessful()) {
                        if (listener != null) {
                            AppExecutors.getInstance().mainThread().execute(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSuccess(object);
                                }
                            });
                        }
                    } else {
                        InstaRequestFailedResponse requestFailedResponse = new InstaRequestFailedResponse();
                        requestFailedResponse.setData(object);
                        EventBus.getDefault().post(requestFailedResponse);
                    }
                }
            }
        });
    }

    /**
     * Blocking tagged-media page for pk, parsed as InstaMediaWrapper. maxId is forwarded as given.
     */
    static public InstaMediaWrapper userTaggedSync(String pk, String maxId, String cookie) throws IOException {
        Request request = InstaApiRequestHelper.userTags(pk, maxId, cookie);
        return InstaClientManager.getInstance().send(request, InstaMediaWrapper.class);
    }


    /**
     * Listener for raw text results. Every call to it in this class is posted through the
     * AppExecutors main-thread executor. It receives at most one call per request, and none on the
     * non-2xx paths.
     */
    public interface ApiCallListener {

        void onFailed();

        void onSuccess(String object);
    }

    /**
     * Typed result listener used by getUserInfoByUsername and getUserStory. It is called without a
     * thread switch, and onFailed can follow onSuccess if onSuccess throws.
     */
    public interface OnResponse<T> {

        void onFailed();

        void onSuccess(T object);
    }
}
