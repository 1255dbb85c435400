/*
 * Holds one shared AsyncHttpClient, created lazily by getInstanse, capped at two concurrent
 * connections, with a 15-second timeout and logging on, so every caller shares the same connection
 * limit.
 */
package com.elrevex.dfi.util.downloader;

import com.loopj.android.http.AsyncHttpClient;

public class LoopjClient {
    public static LoopjClient instanse=null;
    private final AsyncHttpClient mClient;

    public LoopjClient() {
        mClient=new AsyncHttpClient();
        mClient.setMaxConnections(2);
        mClient.setTimeout(15000);
        mClient.setLoggingEnabled(true);
    }

    public static LoopjClient getInstanse() {
        if (instanse==null)
            instanse=new LoopjClient();
        return instanse;
    }

    public AsyncHttpClient getClient(){
        return mClient;
    }
}
