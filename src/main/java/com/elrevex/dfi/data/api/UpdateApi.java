/*
 * Shares one async HTTP client for app-update traffic. getAppUpdate fetches update info as text
 * into the caller's handler. downloadFile saves a URL to a local path and notifies an optional
 * DownloadListener: start is signalled before the request, progress arrives as a whole percentage,
 * then failure or success. The singleton is built lazily and reads its context from
 * ApplicationController.
 */
package com.elrevex.dfi.data.api;

import android.content.Context;
import android.util.Log;

import com.elrevex.dfi.ApplicationController;
import com.elrevex.dfi.util.net.ServerSetting;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;

public class UpdateApi {

	public Context mContext;
	public AsyncHttpClient mClient;
	public static UpdateApi instance;

	public static UpdateApi getInstance() {
		if (instance == null) {
			instance = new UpdateApi();
		}
		return instance;
	}

	public UpdateApi() {
		mContext = ApplicationController.getInstance();
		mClient = new AsyncHttpClient();
	}

	/**
	 * AdvDialog also uses this method to fetch ad APKs, so a change here affects both the update
	 * flow and the ad flow.
	 */
	public void downloadFile(String url, String filePatn,final DownloadListener downloadListener){
		if(downloadListener!=null) {
			downloadListener.onStartDownload();
		}
		File file=new File(filePatn);
		mClient.get(url, new FileAsyncHttpResponseHandler(file) {
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {
				Log.i("failed","f");
				if(downloadListener!=null)
					downloadListener.onFailed();
			}

			@Override
			public void onProgress(long bytesWritten, long totalSize) {
				super.onProgress(bytesWritten, totalSize);
				// A non-positive total size returns early, so no percentage is computed from it.
				if (totalSize <= 0)
					return;
				long v=(bytesWritten*100)/totalSize;
				int p = Math.round(v);
				if(downloadListener!=null)
					downloadListener.onProgress(p);
				Log.i("ppp",""+p);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) {
				Log.i("success","");
				if(downloadListener!=null)
				downloadListener.onSuccess(file);
			}
		});
	}

	/**
	 * The URL carries an api_token query parameter and passes through ServerSetting.rewrite before
	 * it is sent.
	 */
	public void getAppUpdate(TextHttpResponseHandler textHttpResponseHandler) {
		mClient.get(ServerSetting.rewrite("http://appserver.example/appupdateapi/api/v1/app/get_info?api_token=YOUR_API_TOKEN"), textHttpResponseHandler);
	}
}
