/*
 * Fetches the app's remote configuration by posting a multipart form through OkHttpHelper and
 * parsing the JSON reply with Gson into an AppConfigModel. The RequestResult callback gets
 * onSuccess only with a non-null model. It gets onFailed for a transport error, an empty body, a
 * parse exception or a null parse result. One lazily created instance, built without
 * synchronization, serves all callers.
 */
package com.elrevex.dfi.data.apinew;

import com.elrevex.dfi.base.OkHttpHelper;
import com.elrevex.dfi.util.StringUtil;
import com.google.gson.Gson;
import com.talrotra.util.IronLog;
import com.talrotra.util.IronMarketUtil;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;

public class AppConfigApi {

    private static AppConfigApi dialogAdvApi;

    public static AppConfigApi getInstance() {
        if (dialogAdvApi == null) {
            dialogAdvApi = new AppConfigApi();
        }

        return dialogAdvApi;
    }

    /**
     * callback may be null; in that case the reply is only logged.
     */
    public void getAppConfig(RequestResult<AppConfigModel> callback) {
        String url = "http://api.example/app/v1/config/data";

        // The form carries the market code from IronMarketUtil, a fixed version_code of 290 and
        // lang set to fa.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("market", String.valueOf(IronMarketUtil.getMarketCode()))
                .addFormDataPart("version_code", String.valueOf(290))
                .addFormDataPart("lang", "fa")
                .build();

        Request request = new Request.Builder()
                .url(url)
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

                // Only parsing errors are caught here; exceptions thrown inside callback.onSuccess
                // propagate to the caller.
                if (callback != null) {
                    AppConfigModel model;
                    try {
                        // A null or empty body counts as a failure before Gson is called.
                        if (StringUtil.isNullOrEmpty(res)) {
                            callback.onFailed();
                            return;
                        }

                        Gson gson = new Gson();
                        res = res.trim();

                        // A body of only whitespace trims to an empty string, Gson returns null
                        // for it, and the null check below turns that into onFailed.
                        model = gson.fromJson(res, AppConfigModel.class);

                    } catch (Exception e) {
                        callback.onFailed();
                        return;
                    }

                    if (model != null) {
                        callback.onSuccess(model);
                    } else {
                        callback.onFailed();
                    }
                }
            }

            // The error code and message are discarded; callers only see onFailed.
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null)
                    callback.onFailed();
            }
        });
    }

}
