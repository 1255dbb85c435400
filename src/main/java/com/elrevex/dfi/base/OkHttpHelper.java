/*
 * Wraps one OkHttp client for asynchronous requests and cancellation. Each response passes through
 * the server-setting interceptor and the gzip interceptor, is read as text and logged, and then
 * reaches an ApiCallback on the main thread. Calls can be cancelled all at once, or by a string
 * tag that is compared with each request's tag.
 */
package com.elrevex.dfi.base;

import com.elrevex.dfi.util.AppExecutors;
import com.elrevex.dfi.util.StringUtil;
import com.elrevex.dfi.util.net.ServerSetting;
import com.talrotra.util.IronLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpHelper {
    private OkHttpClient mClient;

    private static OkHttpHelper instance;

    /**
     * Creates the shared helper lazily on the first call. The public constructor still allows
     * separate clients.
     */
    public static OkHttpHelper getInstance() {
        if (instance == null)
            instance = new OkHttpHelper();
        return instance;
    }

    public OkHttpHelper() {
        // Interceptors run in the order they are added, so a response is decompressed before
        // ServerSetting's interceptor sees it. Failed connections are not retried, and each
        // timeout is 100 seconds.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(ServerSetting.INTERCEPTOR)
                .addInterceptor(new UnzippingInterceptor()) // 统一解压gzip响应
                .retryOnConnectionFailure(false)
                .build();
    }

    public void cancelAll() {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * Does nothing for a null or empty tag. Otherwise it cancels the queued and running calls
     * whose request tag equals it.
     */
    public void cancelWithTag(String tag) {
        if (mClient == null || StringUtil.isNullOrEmpty(tag))
            return;
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
    
    public void sendRequest(final Request request, final ApiCallback callback) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed();
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (response == null) {
                    return;
                }
                final String body;
                try {
                    // The body is read once here, on the OkHttp thread. A read error is routed to
                    // onFailure, so the callback receives the no-argument onFailed.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                if (body != null) {
                    IronLog.i("Request Url: " + request.url());
                    IronLog.i("Request Res: " + body);
                }
                // Logging happens before this check, so responses are logged even when there is no
                // callback.
                if (callback == null) return;
                // Only 2xx codes count as success. A 404, for example, goes to onFailed(404, body)
                // along with the error body.
                if (response.isSuccessful()) {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body, response.headers());
                        }
                    });
                } else {
                    AppExecutors.getInstance().mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(response.code(), body);
                        }
                    });
                }
            }
        });
    }

    /**
     * Network callback
     */
    public interface ApiCallback {
        void onSuccess(String result, Headers headers);
        void onFailed(int code, String result);
        void onFailed();
    }
}
