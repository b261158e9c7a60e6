/*
 * Stand-in for the RongCloud push SDK configuration: which push channels are enabled (taken and dropped).
 */
package io.rong.push.pushconfig;

public class PushConfig {
    private PushConfig() {
    }

    public static class Builder {
        public Builder enableFCM(boolean enable) {
            return this;
        }

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
