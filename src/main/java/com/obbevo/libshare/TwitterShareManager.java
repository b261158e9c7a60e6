/*
 * Shares to Twitter in three ways. A link can be posted through the SDK composer screen with the
 * active session, signing in first when there is none. Text and a link can go through
 * TweetComposer, and so can a downloaded image. The ON_CREATE handler stores the top activity and
 * initializes the SDK, so it must run before any share method, since all of them use that
 * activity. The sign-in client completes only if the host forwards activity results to
 * onActivityResult. Every path catches its exceptions and logs or ignores them, so a failed share
 * never reaches the caller.
 */
package com.obbevo.libshare;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;


import java.io.File;
import java.net.URL;
import java.util.Random;

public final class TwitterShareManager implements LifecycleObserver {
    /**
     * Set only by onCreate, to the activity on top at that moment; every composer launch and
     * sign-in goes through it.
     */
    private Activity activity;
    /**
     * Created only when showLinkContentForCircle finds no active session; onActivityResult
     * forwards results to it.
     */
    private TwitterAuthClient twitter;

    // Local file the shared image is copied to before composing the tweet
    private final File getTwitterShareFile() {
        // The name is a random number from 0 to 19999 plus .png, under share/twitter beneath the
        // path PathUtils.getInternalAppFilesPath() returns; for example 4821.png.
        // FileUtils.getFileByPath receives that full path.
        File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + File.separator + "share" + File.separator + "twitter" + File.separator + new Random().nextInt(20000) + ".png");
        return file;
    }

    /**
     * Must run before any share call, because it sets activity and initializes the SDK that
     * TwitterCore and TwitterAuthClient depend on.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void onCreate() {
        Activity topActivity = ActivityUtils.getTopActivity();
        this.activity = topActivity;
        Twitter.initialize(new TwitterConfig.Builder(ActivityUtils.getTopActivity()).logger(new DefaultLogger(3)).twitterAuthConfig(new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET")).debug(true).build());
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with this request code are passed on; all others return at once.
        if (requestCode != 140) {
            return;
        }
        try {
            TwitterAuthClient twitterAuthClient2 = this.twitter;
            // No client exists unless a sign-in was started, and in that case the result is
            // dropped.
            if (twitterAuthClient2 != null) {
                twitterAuthClient2.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e2) {
            LogUtils.d("onActivityResult Exception -> " + e2);
        }
    }

    public final void showLinkContentForCircle(String shareLinkUrl) {
        try {
            // With a signed-in session the composer opens directly; the authorize branch below
            // runs only when no session is active.
            TwitterSession activeSession = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (activeSession != null) {
                this.activity.startActivity(new ComposerActivity.Builder(this.activity).session(activeSession).text(shareLinkUrl).createIntent());
                return;
            }
            // A fresh client is made for each sign-in attempt, and its success callback opens the
            // composer with the new session and the same link text.
            this.twitter = new TwitterAuthClient();
            TwitterAuthClient twitterAuthClient2 = this.twitter;
            if (twitterAuthClient2 != null) {
                twitterAuthClient2.authorize(this.activity, new Callback<TwitterSession>() {
                    @Override
                    public void failure(TwitterException exception) {
                        // A failed sign-in is only logged, and no composer opens.
                        LogUtils.d("failure:->" + exception);
                    }

                    @Override
                    public void success(Result<TwitterSession> result) {
                        LogUtils.d("success userId:->" + result.data.getUserId());
                        activity.startActivity(new ComposerActivity.Builder(activity).session(result.data).text(shareLinkUrl).createIntent());
                    }
                });
            }
        } catch (Exception e2) {
            LogUtils.d("Exception:" + e2.getMessage());
        }
    }

    public final void showLinkContentForUser(String content, String shareLinkUrl) {
        try {
            TweetComposer.Builder builder = new TweetComposer.Builder(this.activity);
            // Text and URL are each set only when StringUtils.isEmpty returns false for them, so either one can
            // be left out.
            if (!StringUtils.isEmpty(content)) {
                builder.text(content);
            }
            if (!StringUtils.isEmpty(shareLinkUrl)) {
                // A link that new URL rejects throws MalformedURLException, which the empty catch
                // swallows before show runs, so nothing opens.
                builder.url(new URL(shareLinkUrl));
            }
            builder.show();
        } catch (Exception ignored) {
        }
    }

    public final void showPhotoContentForUser(String content, String shareLinkUrl) {
        try {
            // shareLinkUrl is the address Glide downloads to a file, and the downloaded File arrives in
            // onResourceReady.
            Glide.with(this.activity).asFile().load(shareLinkUrl).listener(new RequestListener<File>() {
                @Override
                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                    File shareFile = getTwitterShareFile();
                    // The composer opens only when FileUtils.copy(resource, shareFile) returns true;
                    // otherwise the download is dropped silently.
                    if (FileUtils.copy(resource, shareFile)) {
                        // The image passed in is UriUtils.file2Uri(shareFile), and content is set without the
                        // StringUtils.isEmpty check used in showLinkContentForUser.
                        new TweetComposer.Builder(activity).text(content).image(UriUtils.file2Uri(shareFile)).show();
                    }
                    // Returning false lets Glide carry on with its normal handling of the result.
                    return false;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                    // A failed download opens nothing and shows no message.
                    return false;
                }
            }).submit();
        } catch (Exception e2) {
            LogUtils.d("Exception:" + e2);
        }
    }
}
