package com.fenvarex.bigcar.okhttp;

/**
 * Result of one back-end call, delivered on the main thread.
 */
public interface OKHttpCallBack<T> {
    void onSucess(T result);

    void onFailure(String error);
}
