/*
 * Throwable that holds a raw response body; getBodyAs parses it into a requested Gson type, or
 * returns null before setBody.
 */
package com.elrevex.dfi.data.remote.api.insta.net;

import com.google.gson.Gson;

public class InstaApiException extends Throwable{

    private String mBody;

    public <T> T getBodyAs(Class<T> classOfT){

        if (mBody != null) {
            Gson gson = new Gson();
            return gson.fromJson(mBody, classOfT);
        }
        return null;
    }

    public void setBody(String body) {
        this.mBody = body;
    }
}
