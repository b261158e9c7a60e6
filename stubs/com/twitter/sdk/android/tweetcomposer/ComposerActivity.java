/*
 * Stand-in for Twitter Kit's ComposerActivity (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): the in-app tweet composer for a
 * signed-in session. Only the Builder that makes its intent is kept; nothing is posted here.
 */
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.twitter.sdk.android.core.TwitterSession;

public class ComposerActivity extends Activity {
    public static final String EXTRA_USER_TOKEN = "EXTRA_USER_TOKEN";
    public static final String EXTRA_TEXT = "EXTRA_TEXT";

    public static class Builder {
        private final Context context;
        private TwitterSession session;
        private String text;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder session(TwitterSession session) {
            if (session == null) {
                throw new IllegalArgumentException("TwitterSession must not be null.");
            }
            this.session = session;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Intent createIntent() {
            if (session == null) {
                throw new IllegalStateException("Must set a TwitterSession.");
            }
            return new Intent(context, ComposerActivity.class)
                    .putExtra(EXTRA_USER_TOKEN, session.getAuthToken().token)
                    .putExtra(EXTRA_TEXT, text);
        }
    }
}
