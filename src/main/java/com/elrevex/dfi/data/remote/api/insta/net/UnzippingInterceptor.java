package com.elrevex.dfi.data.remote.api.insta.net;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * Decompresses gzip-encoded response bodies so callers read plain bytes.
 */
public class UnzippingInterceptor implements Interceptor {

	@Override
	 public Response intercept(Chain chain) throws IOException {
		return unzip(chain.proceed(chain.request()));
	}

	private Response unzip(final Response response) throws IOException {

		// A response without a body has nothing to decompress.
		if(response.body() == null){
			return response;
		}
		String content_encoding = response.headers().get("Content-Encoding");

		// Only the exact lowercase value "gzip" matches. Other encodings pass through unchanged.
		if (content_encoding != null && content_encoding.equals("gzip")) {
			Long contentLength = -1L;
			GzipSource responseBody = new GzipSource(response.body().source());
			Headers strippedHeaders = response.headers().newBuilder().removeAll("Content-Encoding").removeAll("Content-Length").build();
			return response.newBuilder().headers(strippedHeaders).body(new RealResponseBody(response.body().contentType() == null ? null : response.body().contentType().toString(),contentLength,Okio.buffer(responseBody))).build();
		}else{
			return response;
		}
	}
}
