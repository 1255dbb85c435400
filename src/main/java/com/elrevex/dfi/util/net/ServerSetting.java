package com.elrevex.dfi.util.net;

import okhttp3.Interceptor;

/**
 * The one setting that points the app at a stand-in server: DFI_SERVER (a system property, else an
 * environment variable), e.g. http://127.0.0.1:8080. When it is set, a URL on one of the fixed hosts
 * the app calls goes to that server instead, with the same path and query. Unset, nothing changes.
 */
public final class ServerSetting {
    private static final String[] HOSTS = {"i.instagram.com", "www.instagram.com", "instagram.com", "api.example",
            "media-api.example", "appserver.example", "videos.example"};

    public static final Interceptor INTERCEPTOR = chain ->
            chain.proceed(chain.request().newBuilder().url(rewrite(chain.request().url().toString())).build());

    public static String rewrite(String url) {
        String server = System.getProperty("DFI_SERVER", System.getenv("DFI_SERVER"));
        if (server == null || url == null) return url;
        for (String host : HOSTS) {
            for (String prefix : new String[]{"https://" + host, "http://" + host}) {
                if (url.equals(prefix) || url.startsWith(prefix + "/") || url.startsWith(prefix + "?")) {
                    return server + url.substring(prefix.length());
                }
            }
        }
        return url;
    }
}
