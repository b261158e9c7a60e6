/*
 * Stand-in for the RongCloud push SDK entry: keeps the push configuration; no push service runs.
 */
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static volatile PushConfig pushConfig;

    public static void setPushConfig(PushConfig config) {
        pushConfig = config;
    }
}
