/*
 * Stand-in for the Adjust advertising-id callback (see Adjust.getGoogleAdId).
 */
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
