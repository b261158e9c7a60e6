/*
 * Stand-in for Twitter Kit's TweetComposer (com.twitter.sdk.android:twitter-core / tweet-composer, not served by any Maven registry here): show opens Twitter's web "tweet" intent
 * with the text and link, as the SDK does when the Twitter app is not installed (the web intent
 * carries no image).
 */
package com.twitter.sdk.android.tweetcomposer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    private TweetComposer() {
    }

    public static class Builder {
        private final Context context;
        private String text;
        private URL url;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            return this;
        }

        public Intent createIntent() {
            Uri.Builder web = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            web.appendQueryParameter("text", text == null ? "" : text);
            if (url != null) {
                web.appendQueryParameter("url", url.toString());
            }
            return new Intent(Intent.ACTION_VIEW, web.build());
        }

        public void show() {
            Intent intent = createIntent();
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
