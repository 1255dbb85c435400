/*
 * A Volley string request that can carry a cookie. Its constructors mirror StringRequest's, and
 * two of them also take the cookie. getHeaders adds the cookie as a Cookie header on top of the
 * headers from the superclass. A request built without a cookie, or with a null or empty one,
 * sends only the default headers.
 */
package com.elrevex.dfi.ui.screen.preview;

import com.elrevex.dfi.util.StringUtil;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class IronStringRequest extends StringRequest {

    /**
     * Set only by the cookie-taking constructors; null otherwise.
     */
    public String mCookie;
    public IronStringRequest(int method, String url, String cookie, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        mCookie = cookie;
    }

    public IronStringRequest(String url, String cookie, Response.Listener<String> listener,
                          Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
        mCookie = cookie;
    }

    public IronStringRequest(int method, String url, Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public IronStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // copy, the default headers map may be immutable
        Map<String, String> headers = new HashMap<>(super.getHeaders());

        // This put replaces any Cookie value already in the superclass headers.
        if(!StringUtil.isNullOrEmpty(mCookie))
            headers.put("Cookie", mCookie);

        return headers;
    }

}
