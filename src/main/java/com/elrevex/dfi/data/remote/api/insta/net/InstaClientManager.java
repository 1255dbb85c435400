/*
 * Shared OkHttp wrapper for outgoing requests. send runs a call, logs the URL and body, and parses
 * successful bodies with Gson. The sendRequest methods return the raw Response or hand it to a
 * Callback.
 */
package com.elrevex.dfi.data.remote.api.insta.net;

import com.elrevex.dfi.base.UnzippingInterceptor;
import com.elrevex.dfi.util.net.ServerSetting;
import com.google.gson.Gson;
import com.talrotra.util.IronLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class InstaClientManager {

    /**
     * Created lazily by getInstance. The constructor is public, so other instances with separate
     * clients can also exist.
     */
    private static InstaClientManager instance = null;
    public OkHttpClient httpClient;

    public InstaClientManager(){
        // Interceptors run on each call in the order added: ServerSetting.INTERCEPTOR first, then
        // UnzippingInterceptor.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .addInterceptor(ServerSetting.INTERCEPTOR)
                .addInterceptor(new UnzippingInterceptor())
                .build();
    }

    public static InstaClientManager getInstance(){
        if (instance == null) instance = new InstaClientManager();
        return instance;
    }

    /**
     * Blocks the calling thread. IOException propagates, while a non-2xx status returns null after
     * logging.
     */
    public <T> T send(Request request, Class<T> metaData) throws IOException {
        Response response = httpClient.newCall(request).execute();
        if (response != null) {
            // string() consumes the body, so it can be read only once.
            final String payload = response.body().string();
            if (payload != null) {
                IronLog.i("Request Url: " + request.url());
                IronLog.i("Request Res: " + payload);
            }
            if (response.isSuccessful()) {
                Gson gson = new Gson();
                return gson.fromJson(payload, metaData);
            }
        }
        return null;
    }

    /**
     * Swallows IOException and returns null, so callers must null-check.
     */
    public Response sendRequest(Request request) {
        try {
            return httpClient.newCall(request).execute();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asynchronous: returns at once, and OkHttp delivers the result to the callback on its own
     * thread.
     */
    public void sendRequest(Request request, Callback callback) {
        httpClient.newCall(request).enqueue(callback);
    }
}
