/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-login; the real SDK is served but needs Facebook's servers): the host activity hands its activity
 * results to onActivityResult, which passes each one to the callback registered for its request
 * code. Returns whether a callback took it.
 */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
