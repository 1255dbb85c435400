package com.elrevex.dfi.data.apinew;

/**
 * An async result contract: onSuccess delivers a value of type T, and onFailed carries no detail.
 */
public interface RequestResult<T> {

    void onSuccess(T result);

    void onFailed();

}
