/*
 * Stand-in for the RongCloud push SDK entry: takes the push configuration; no push service runs.
 */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    public static void setPushConfig(PushConfig config) {
    }
}
