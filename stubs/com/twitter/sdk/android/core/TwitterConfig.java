/*
 * Stand-in for Twitter Kit's TwitterConfig (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the settings Twitter.initialize takes.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {
    final Logger logger;
    final boolean debug;

    private TwitterConfig(Logger logger, boolean debug) {
        this.logger = logger;
        this.debug = debug;
    }

    public static class Builder {
        private Logger logger;
        private boolean debug;

        public Builder(Context context) {
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * This stub drops the auth config, whereas Twitter Kit's builder keeps it for the SDK.
         */
        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(logger, debug);
        }
    }
}
