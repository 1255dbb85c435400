/*
 * Wraps each response on its way back up the chain, replacing a gzip-encoded body with a
 * decompressing stream and dropping the headers that no longer match it.
 */
package com.elrevex.dfi.base;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealResponseBody;

import okio.GzipSource;
import okio.Okio;

/**
 * 将gzip解压的拦截器
 */
public class UnzippingInterceptor implements Interceptor {

    private Response unzip(final Response response) throws IOException {
        if (response.body() == null) {
            return response;
        }
        //检查response的头
        String contentEncoding = response.headers().get("Content-Encoding");
        //检查内容是否被压缩
        Response r = response;
        // The match is exact and case-sensitive, so any other encoding value, or no encoding
        // header at all, leaves the response unchanged.
        if (contentEncoding != null && contentEncoding.equals("gzip")) {
            GzipSource responseBody = new GzipSource(response.body().source());
            // Content-Length described the compressed bytes, so it is removed along with
            // Content-Encoding. The new body reports a length of -1, meaning the length is
            // unknown.
            Headers strippedHeaders =
                    response.headers()
                            .newBuilder()
                            .removeAll("Content-Encoding")
                            .removeAll("Content-Length")
                            .build();
            r = response.newBuilder()
                    .headers(strippedHeaders)
                    .body(new RealResponseBody(
                            response.body().contentType() == null
                                    ? null : response.body().contentType().toString(),
                            -1L,
                            Okio.buffer(responseBody)))
                    .build();
        }
        return r;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return unzip(chain.proceed(chain.request()));
    }
}
