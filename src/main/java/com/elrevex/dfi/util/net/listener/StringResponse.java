/*
 * Gives each AjaxResponse callback an empty body for String responses, so a subclass overrides
 * only the events it needs; HttpRequestHelper accepts this type.
 */
package com.elrevex.dfi.util.net.listener;

import cz.msebera.android.httpclient.Header;

public abstract class StringResponse implements AjaxResponse<String> {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, String res, Header[] headers) {
    }

    @Override
    public void onFailed(int statusCode, String res, Header[] headers) {

    }
}
