/*
 * Stand-in for the Facebook SDK's FacebookCallback (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): the outcome of a login or share.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
