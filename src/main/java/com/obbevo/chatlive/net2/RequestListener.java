/*
 * Result callback of one backend request: onSuccess with the parsed model, onFailure with the
 * error code and message. onError is the name the Retrofit callbacks use for the same failure.
 */
package com.obbevo.chatlive.net2;

public interface RequestListener<T> {
    void onSuccess(String reqId, T result);

    void onFailure(String reqId, String errCode, String msg);

    default void onError(String reqId, String errCode, String msg) {
        onFailure(reqId, errCode, msg);
    }
}
