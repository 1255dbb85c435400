/*
 * Sends a media URL to a download endpoint as a multipart form, along with a signed JSON built by
 * Signatures and a fixed version field of 1. It hands back the trimmed raw reply text. Nothing is
 * parsed here: any non-empty body counts as success. One lazily created instance, built without
 * synchronization, serves all callers.
 */
package com.elrevex.dfi.data.apinew;

import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.data.remote.api.insta.net.Signatures;
import com.elrevex.dfi.util.StringUtil;
import com.talrotra.util.IronLog;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class InstaServiceApi {

    private static InstaServiceApi api;

    public static InstaServiceApi getInstance() {
        if (api == null) {
            api = new InstaServiceApi();
        }

        return api;
    }

    public void getInstaRawData(String url, RequestResult<String> callback) {
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("url", url)
                .addFormDataPart("data", Signatures.getSignedJson(url))
                .addFormDataPart("version", "1")
                .build();

        Request request = new Request.Builder()
                .url("http://api.example/app/v1/media/download")
                .post(requestBody)
                .build();


        OkHttpHelper.getInstance().sendRequest(request, new OkHttpHelper.ApiCallback() {
            @Override
            public void onFailed() {
                IronLog.i("");

                if (callback != null)
                    callback.onFailed();
            }

            @Override
            public void onSuccess(String res, Headers headers) {
                IronLog.i("res: " + res);

                if(callback != null) {
                    try {
                        // A null or empty body counts as a failure.
                        if (StringUtil.isNullOrEmpty(res)) {
                            callback.onFailed();
                            return;
                        }

                        res = res.trim();

                        // If callback.onSuccess itself throws, the catch below also calls
                        // onFailed, so one callback can receive both.
                        callback.onSuccess(res);

                    } catch (Exception e) {
                        callback.onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null)
                    callback.onFailed();
            }
        });
    }

}
