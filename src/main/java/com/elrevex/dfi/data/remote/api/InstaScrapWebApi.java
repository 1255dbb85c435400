/*
 * Asks a media-info service about a post URL. getMainInfo is not a member; getMediaInfo posts the
 * URL as multipart form data together with a signed copy built by Signatures, then hands the raw
 * response text to RequestResult. getInstance lazily creates one shared instance and then reuses
 * it, and that instance holds no per-request state.
 */
package com.elrevex.dfi.data.remote.api;

import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.data.apinew.RequestResult;
import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.remote.api.insta.net.Signatures;
import com.elrevex.dfi.util.StringUtil;
import com.talrotra.util.IronLog;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class InstaScrapWebApi {
    private static InstaScrapWebApi dialogAdvApi;


    static public InstaScrapWebApi getInstance() {
        if (dialogAdvApi == null) {
            dialogAdvApi = new InstaScrapWebApi();
        }
        return dialogAdvApi;
    }

    public void getMediaInfo(String url, final RequestResult<String> callback) {


        // Three form parts are sent: the URL exactly as given, the JSON that
        // Signatures.getSignedJson builds from the same URL, and a fixed version value of 1.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("url", url)
                .addFormDataPart("data", Signatures.getSignedJson(url))
                .addFormDataPart("version", "1")
                .build();
        // A custom URL stored in DownloadAgentServicePref replaces the built-in endpoint. It is
        // read on every call, so a changed preference applies to the next request.
        String customUrl = DownloadAgentServicePref.getInstance().hasCustomUrl()
                ?DownloadAgentServicePref.getInstance().getCustomUrl()
                :"http://media-api.example/app/v1/media/download";

        Request request = new Request.Builder()
                .url(customUrl)
                .post(requestBody)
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
                        // An exception thrown inside callback.onSuccess is caught and followed by
                        // onFailed, so one response can produce both calls.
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
