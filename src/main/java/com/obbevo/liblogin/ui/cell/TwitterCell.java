/*
 * Turns a tap on the inflated Twitter view into an app login. The click starts Twitter
 * authorization on the activity captured at construction, and the granted token and secret go to
 * UserBiz.tripartiteAuth with the plat_twitter platform. A usable response is saved through
 * UserManager before toNextPage runs. Twitter.initialize in the ON_CREATE handler has to run
 * before the first tap, and the host must forward activity results to onActivityResult so the auth
 * client made by the click can finish. A loading dialog covers the server round trip and is
 * dismissed on both outcomes.
 */
package com.obbevo.liblogin.ui.cell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.obbevo.chatlive.biz2.model.login.request.TripartiteAuthRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.liblogin.R;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obbevo.chatlive.net2.RequestListener;
import app.drawable.ToastUtils2;
import app.uikit.dialog.LoadingDialogUtils;
import app.lorrerix.adjust.AdjustUtil;
import app.logic.UserManager;
import app.user.biz.UserBiz;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TwitterCell extends FrameLayout implements LifecycleObserver {
    /**
     * Captured once, when the view is constructed; every later authorize call, loading dialog and
     * login success uses this activity even if another one is on top by then.
     */
    private final Activity activity = ActivityUtils.getTopActivity();
    /**
     * Null until the first accepted click, then replaced by a fresh client on every accepted
     * click; onActivityResult forwards only to the latest one.
     */
    private TwitterAuthClient twitter;

    public TwitterCell(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Called from onFinishInflate, so the listener is attached once, after the child layout
     * exists.
     */
    private final void initListener() {
        setOnClickListener(view -> {
            // Authorization starts only when DebouncingUtils.isValid(view) returns true; otherwise the click does
            // nothing.
            if (DebouncingUtils.isValid(view)) {
                this.twitter = new TwitterAuthClient();
                TwitterAuthClient twitterAuthClient2 = this.twitter;
                if (twitterAuthClient2 != null) {
                    twitterAuthClient2.authorize(this.activity, new Callback<TwitterSession>() {
                        @Override
                        public void failure(TwitterException exception) {
                            // A failed authorization is only logged; no dialog has been shown yet,
                            // so there is nothing to dismiss.
                            LogUtils.d("failure:->" + exception);
                        }

                        @Override
                        public void success(Result<TwitterSession> result) {
                            // Both parts of the session's auth token are passed on, and sendServer
                            // places them in the request as token and secret.
                            String token = result.data.getAuthToken().token;
                            String secret = result.data.getAuthToken().secret;
                            sendServer(token, secret);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only a response whose data reports is_register sends the fixed Adjust event, so a returning
     * user logs in without it; onSuccess has already checked that getData is non-null before
     * calling here.
     */
    private final void onEvent(LoginResponse loginResponse) {
        if (loginResponse.getData().is_register()) {
            AdjustUtil.trackEvent$default(AdjustUtil.instance, "z9kl0i", null, null, 6, null);
        }
    }

    private final void sendServer(String token, String secret) {
        // Nothing is sent and no dialog is shown when StringUtils.isEmpty(token) returns true.
        if (!StringUtils.isEmpty(token)) {
            LoadingDialogUtils.showDefaultLoading(this.activity);
            UserBiz.instance.tripartiteAuth(new TripartiteAuthRequest("plat_twitter", null, token, secret), new RequestListener<LoginResponse>() {
                @Override
                public void onFailure(String code, String error, String message) {
                    // Dismissal comes first on both paths so the dialog shown above never stays
                    // up.
                    LoadingDialogUtils.dismissLoading(activity);
                    ToastUtils2.showToast(message);
                }

                @Override
                public void onSuccess(String message, LoginResponse it) {
                    LoadingDialogUtils.dismissLoading(activity);
                    // Login completes only when data exists, StringUtils.isEmpty rejects its token, and the user
                    // id is not 0L; any other success response just closes the dialog, with no
                    // message.
                    if (it.getData() != null && !StringUtils.isEmpty(it.getData().getToken())
                            && it.getData().getUser_info().getUserId() != 0L) {
                        UserManager.Companion companion = UserManager.Companion;
                        UserInfo data = it.getData();
                        // Saving comes before toNextPage, so the user info is already stored
                        // when the login-success step runs.
                        companion.saveUserInfo(data);
                        onEvent(it);
                        companion.toNextPage(activity);
                    }
                }
            });
        }
    }

    /**
     * Runs when a lifecycle this observer is registered with reaches ON_CREATE; the SDK must be
     * initialized before the click handler builds a TwitterAuthClient.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private final void onCreate() {
        Twitter.initialize(new TwitterConfig.Builder(ActivityUtils.getTopActivity()).logger(new DefaultLogger(3)).twitterAuthConfig(new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET")).debug(true).build());
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code return at once, so the host can pass every result
        // through.
        if (requestCode != 140) {
            return;
        }
        // Exceptions thrown while the SDK handles the result are caught and logged, so they never
        // reach the host's own onActivityResult.
        try {
            TwitterAuthClient twitterAuthClient2 = this.twitter;
            // Before the first click there is no client, and the result is dropped.
            if (twitterAuthClient2 != null) {
                twitterAuthClient2.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e2) {
            LogUtils.d("onActivityResult Exception -> " + e2);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The child layout is inflated into this view itself, and only then is the click listener
        // attached.
        View.inflate(getContext(), R.layout.cell_twitter, this);
        initListener();
    }

    // Cache of child views looked up by id
    public Map<Integer, View> views = new LinkedHashMap();

    public void clearViews() {
        this.views.clear();
    }

    /**
     * Returns the child with id i and caches it after the first lookup. Ids that are not found
     * return null and are not cached, so they are searched again on the next call. Cached views
     * stay until clearViews runs.
     */
    public View findViewCached(int i) {
        Map<Integer, View> map = this.views;
        View view = map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        map.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
