/*
 * Stand-in for the RongCloud push SDK configuration: which push channels are enabled.
 */
package io.rong.push.pushconfig;

public class PushConfig {
    private final boolean fcmEnabled;

    private PushConfig(boolean fcmEnabled) {
        this.fcmEnabled = fcmEnabled;
    }

    public static class Builder {
        private boolean fcmEnabled;

        public Builder enableFCM(boolean enable) {
            this.fcmEnabled = enable;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(fcmEnabled);
        }
    }
}
