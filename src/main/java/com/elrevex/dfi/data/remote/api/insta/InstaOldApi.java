/*
 * Only a listener interface, matching InstaApi.ApiCallListener's two raw-string callbacks.
 */
package com.elrevex.dfi.data.remote.api.insta;

public class InstaOldApi {

    public interface ApiCallListener {

        void onFailed();

        void onSuccess(String object);
    }
}
