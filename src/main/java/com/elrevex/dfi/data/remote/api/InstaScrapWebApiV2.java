/*
 * GET variant of the media-info lookup. The target URL is sent as a query parameter on a fixed
 * endpoint, with no signature, no version field and no custom-endpoint preference. The raw body
 * goes to RequestResult under the same success and failure rules as InstaScrapWebApi, and
 * getInstance lazily creates one instance and then reuses it.
 */
package com.elrevex.dfi.data.remote.api;


import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.data.apinew.RequestResult;
import com.elrevex.dfi.util.StringUtil;
import com.talrotra.util.IronLog;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class InstaScrapWebApiV2 {
    private static InstaScrapWebApiV2 dialogAdvApi;


    static public InstaScrapWebApiV2 getInstance() {
        if (dialogAdvApi == null) {
            dialogAdvApi = new InstaScrapWebApiV2();
        }
        return dialogAdvApi;
    }

    public void getMediaInfo(String url, final RequestResult<String> callback) {

        // HttpUrl's builder percent-encodes the parameter, so characters such as & and = inside
        // the post URL stay part of a single query value and do not start new parameters.
        String customUrl = HttpUrl.parse("http://media-api.example/api/media").newBuilder().addQueryParameter("url", url).build().toString();

        Request request = new Request.Builder()
                .url(customUrl)
                .build();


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
                if (callback != null) {
                    try {
                        if (StringUtil.isNullOrEmpty(object)) {
                            callback.onFailed();
                            return;
                        }
                        callback.onSuccess(object);
                    } catch (Exception e) {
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
}
