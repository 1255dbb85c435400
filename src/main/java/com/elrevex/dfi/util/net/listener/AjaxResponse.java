/*
 * Declares the callbacks of one HTTP request, carrying status, headers and a body of type T.
 */
package com.elrevex.dfi.util.net.listener;

import cz.msebera.android.httpclient.Header;

public interface AjaxResponse<T> {
    void onStart();

    void onSuccess(int statusCode, T res, Header[] headers);

    void onFailed(int statusCode, T res, Header[] headers);

    void onFinish();
}
