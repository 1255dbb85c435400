package com.elrevex.dfi.data.web;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elrevex.dfi.data.apinew.RequestResult;
import com.elrevex.dfi.data.local.pref.DownloadAgentServicePref;
import com.elrevex.dfi.data.local.pref.InstaApiUserPref;
import com.elrevex.dfi.data.local.pref.model.InstaLoginUserModel;
import com.elrevex.dfi.data.remote.api.InstaScrapWebApi;
import com.elrevex.dfi.data.remote.api.InstaScrapWebApiV2;
import com.elrevex.dfi.data.remote.api.insta.InstaApi;
import com.elrevex.dfi.data.remote.api.insta.response.InstaMediaWrapper;
import com.elrevex.dfi.data.remote.api.model.MediaScrapWebApiBaseModel;
import com.elrevex.dfi.data.remote.api.model.MediaScrapWebApiBaseModelV2;
import com.elrevex.dfi.data.remote.web.model.v2.InstaModelV2;
import com.elrevex.dfi.data.remote.web.modelv3.InstaModelV3;
import com.elrevex.dfi.data.web.model.InstaModel;
import com.elrevex.dfi.data.web.model.media.InstaModelMedia;
import com.elrevex.dfi.data.web.model.user.InstaModelUserData;
import com.elrevex.dfi.data.web.modelv3.InstaStoryUserData;
import com.elrevex.dfi.ui.screen.preview.IronStringRequest;
import com.elrevex.dfi.util.net.ServerSetting;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Finds what an InstaUrl points at. Post links go first to the media API that AppConfigApi switched
 * on (V2 before V1); without one, or when it fails, every link is read from the Instagram page's
 * JSON (?__a=1), fetched with the current user's cookie. A post found there is taken from the
 * private API when a user is logged in. Failures report the HTTP status and Instagram's error body.
 */
public class InstaInfoLoader {

    public interface InfoLoaderListener {
        void onStart();

        void onFailed(int error, String message);

        void onSuccess(InstaModelMedia instaModelMedia);

        void onSuccess(InstaModelUserData instaModelUserData);

        void onSuccess(InstaUrl instaUrl, InstaModelUserData instaModelUserData);
    }

    private static RequestQueue sQueue;
    private static final Set<String> sCancelled = Collections.synchronizedSet(new HashSet<String>());

    private static RequestQueue getQueue(Context context) {
        if (sQueue == null) sQueue = Volley.newRequestQueue(context.getApplicationContext());
        return sQueue;
    }

    /**
     * Page requests are tagged with the link, so only that lookup is dropped; answers of the media
     * APIs and the private API for that link are dropped until it is looked up again.
     */
    public static void cancelRequest(Context context, InstaUrl instaUrl) {
        sCancelled.add(instaUrl.getUrl());
        getQueue(context).cancelAll(instaUrl.getUrl());
    }

    public void downloadInfo(final Context context, final InstaUrl instaUrl, final InfoLoaderListener listener) {
        sCancelled.remove(instaUrl.getUrl());
        listener.onStart();
        if (!instaUrl.isMedia() && !instaUrl.isProfile()) {
            listener.onFailed(InstaUrl.Type.NOT_FOUND, null);
            return;
        }
        DownloadAgentServicePref pref = DownloadAgentServicePref.getInstance();
        final boolean v2 = pref.canRequestToCustomApiV2();
        if (!instaUrl.isMedia() || !(pref.canRequestToCustomApi() || v2)) {
            loadPage(context, instaUrl, listener);
            return;
        }
        RequestResult<String> result = new RequestResult<String>() {
            @Override
            public void onSuccess(String body) {
                if (sCancelled.contains(instaUrl.getUrl())) return;
                listener.onSuccess(v2
                        ? new Gson().fromJson(body, MediaScrapWebApiBaseModelV2.class).ConvertToInstaModel()
                        : new Gson().fromJson(body, MediaScrapWebApiBaseModel.class).ConvertToInstaModel());
            }

            @Override
            public void onFailed() {
                if (!sCancelled.contains(instaUrl.getUrl())) loadPage(context, instaUrl, listener);
            }
        };
        if (v2) InstaScrapWebApiV2.getInstance().getMediaInfo(instaUrl.getUrl(), result);
        else InstaScrapWebApi.getInstance().getMediaInfo(instaUrl.getUrl(), result);
    }

    private void loadPage(final Context context, final InstaUrl instaUrl, final InfoLoaderListener listener) {
        InstaLoginUserModel user = InstaApiUserPref.getInstance().getCurrentUser();
        final String cookie = user == null ? null : user.getCookie();
        String url = instaUrl.getUrl() + (instaUrl.getUrl().endsWith("/") ? "" : "/") + "?__a=1";
        IronStringRequest request = new IronStringRequest(ServerSetting.rewrite(url), cookie, body -> {
            try {
                onPage(context, instaUrl, body, cookie, listener);
            } catch (RuntimeException e) { // an answer without the data looked for
                listener.onFailed(0, body);
            }
        }, error -> listener.onFailed(error.networkResponse == null ? 0 : error.networkResponse.statusCode,
                error.networkResponse == null ? null : new String(error.networkResponse.data)));
        request.setTag(instaUrl.getUrl());
        getQueue(context).add(request);
    }

    private void onPage(Context context, InstaUrl instaUrl, String body, String cookie, final InfoLoaderListener listener) {
        Gson gson = new Gson();
        // Instagram may answer with the page itself; its data is then the page's additional data.
        String json = body.trim().startsWith("{") ? body : InstaUtil.findInstagramJsonDataV2(body);
        if (instaUrl.getUrl().contains("/stories/")) {
            listener.onSuccess(instaUrl, gson.fromJson(json, InstaStoryUserData.class).getUser());
            return;
        }
        if (instaUrl.isProfile()) {
            listener.onSuccess(gson.fromJson(json, InstaModel.ProfilePage.class).getGraph().getUserData());
            return;
        }
        final InstaModelMedia media = new InstaModelMedia();
        InstaModelV2 page = gson.fromJson(json, InstaModelV2.class);
        if (page.getGraph() != null && page.getGraph().getShortcodeMedia() != null) {
            media.loadFromV2(page.getGraph().getShortcodeMedia());
        } else {
            media.loadFromV3(gson.fromJson(json, InstaModelV3.class).getItems().get(0));
        }
        if (cookie == null) {
            listener.onSuccess(media);
            return;
        }
        InstaApi.mediaInfo(context, String.valueOf(media.getId()), cookie, new InstaApi.ApiCallListener() {
            @Override
            public void onFailed() {
                if (!sCancelled.contains(instaUrl.getUrl())) listener.onSuccess(media);
            }

            @Override
            public void onSuccess(String object) {
                if (sCancelled.contains(instaUrl.getUrl())) return;
                InstaModelMedia full = new InstaModelMedia();
                full.loadFrom(new Gson().fromJson(object, InstaMediaWrapper.class).getItems().get(0));
                listener.onSuccess(full);
            }
        });
    }
}
