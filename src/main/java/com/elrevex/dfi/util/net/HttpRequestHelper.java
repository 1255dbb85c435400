/*
 * Wraps one shared AsyncHttpClient for text requests. Builder-style headers and params calls set
 * state on the instance before get or post. That state persists: headers replaces every client
 * header, and mParams is sent with every later request until params is called again, so all users
 * of the singleton share it. Each request forwards start, success, failure and finish to an
 * optional StringResponse with the raw body text, status and headers. The three-argument get tags
 * requests with their URL, the tagged get with a caller tag, and post sets no tag.
 */
package com.elrevex.dfi.util.net;

import android.content.Context;

import com.elrevex.dfi.util.net.listener.StringResponse;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestHelper {

    public final AsyncHttpClient mClient = new AsyncHttpClient();
    /**
     * Null until params is first called; after that it stays set for all later get and post calls.
     */
    public RequestParams mParams;
    public static HttpRequestHelper mInstance;

    /**
     * Each key is cast to String, and the value goes to RequestParams.put unchanged, so the
     * library decides how each value type is sent.
     */
    public static RequestParams convertHashMapToRequestParamss(HashMap<String, Object> hashMap) {
        RequestParams requestParams = new RequestParams();
        for (Map.Entry entry : hashMap.entrySet()) {
            requestParams.put((String) entry.getKey(), entry.getValue());
        }
        return requestParams;
    }

    /**
     * When several headers share a name, the last one wins; a null array throws
     * NullPointerException in the loop.
     */
    public static HashMap<String, String> convertHeaderArrayToHashMap(Header[] headers) {
        HashMap<String, String> hm = new HashMap<String, String>();
        for (Header h : headers) {
            hm.put(h.getName(), h.getValue());
        }
        return hm;
    }

    public static HttpRequestHelper getInstance() {
        if (mInstance == null) {
            mInstance = new HttpRequestHelper();
        }
        return mInstance;
    }

    /**
     * false leaves requests that are already running to complete, cancelling only by matching tag.
     */
    public void cancel(Object TAG) {
        mClient.cancelRequestsByTAG(TAG, false);
    }

    /**
     * Sends the current mParams with the URL and tags the request with the URL, so cancel(url)
     * reaches it.
     */
    public <T> void get(Context context, String url, Class<T> tClass, final StringResponse callback) {
        mClient.get(context, url, mParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                if (callback != null) {
                    callback.onSuccess(statusCode, res, headers);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (callback != null) {
                    callback.onFailed(statusCode, res, headers);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }).setTag(url);
    }

    /**
     * Covers post requests as well, which carry no tag and so cannot be cancelled by cancel(tag).
     */
    public void cancelAll() {
        mClient.cancelAllRequests(false);
    }

    /**
     * Clearing first means headers from an earlier call do not linger; returning this allows
     * getInstance().headers(h).params(p).get(...).
     */
    public HttpRequestHelper headers(HashMap<String, String> headers) {
        mClient.removeAllHeaders();
        for (HashMap.Entry<String, String> entry : headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            mClient.addHeader(key, value);
        }
        return this;
    }

    /**
     * Replaces any earlier parameters completely rather than merging with them.
     */
    public HttpRequestHelper params(HashMap<String, Object> params) {
        mParams = convertHashMapToRequestParamss(params);
        return this;
    }

    /**
     * Sends mParams as the request body; without a tag, only cancelAll can stop this request.
     */
    public <T> void post(Context context, String url, Class<T> tClass, final StringResponse callback) {
        mClient.post(context, url, mParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                if (callback != null) {
                    callback.onSuccess(statusCode, res, headers);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (callback != null) {
                    callback.onFailed(statusCode, res, headers);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    /**
     * Same as the URL-tagged get, but the caller chooses the tag, so several requests can share
     * one tag and be cancelled together.
     */
    public <T> void get(Context context, String url, Object tag, Class<T> tClass, final StringResponse callback) {
        mClient.get(context, url, mParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String res) {
                if (callback != null) {
                    callback.onSuccess(statusCode, res, headers);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (callback != null) {
                    callback.onFailed(statusCode, res, headers);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }).setTag(tag);
    }

}
