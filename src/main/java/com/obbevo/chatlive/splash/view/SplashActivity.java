/*
 * Runs the launch screen: it plays a start-up sound, restores store purchases, then either reuses
 * the session held in UserSession or logs in anew. initData picks the path from the stored token.
 * With a token it refreshes the login, signs in to IM and moves straight on. Without one it asks
 * SplashViewModel to log in and waits. initListener routes the view model's login result and error
 * streams to handleLoginResponse and handleLoginError, and toNextPage is the single exit toward
 * the main screen.
 */
package com.obbevo.chatlive.splash.view;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.chatlive.splash.viewmodel.SplashViewModel;
import com.obbevo.libuikit.SimpleActivity;

import app.util.common.text.ResourceUtils;
import app.router.RouterHolder;
import app.router.Navigator;
import app.drawable.ToastUtils2;
import app.databus.UserSession;
import app.lorrerix.adjust.AdjustUtil;
import app.base.media.audio.AudioPlayer;
import app.pay.google.GooglePayManager;
import app.im.ImHelper;
import app.logic.UserManager;
import app.logic.LogicUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class SplashActivity extends SimpleActivity {

    /**
     * Built on the first getValue through the activity's getViewModel, so the observers and the
     * login calls all share one view model instance.
     */
    private final Lazy splashViewModel = LazyKt.lazy(new Function0<SplashViewModel>() {
        @Override
        public final SplashViewModel invoke() {
            return (SplashViewModel) SplashActivity.this.getViewModel(SplashViewModel.class);
        }
    });

    private SplashViewModel getSplashViewModel() {
        return (SplashViewModel) this.splashViewModel.getValue();
    }

    /**
     * Moves on only when the response has a non-empty token and a non-zero user id. A response
     * with no data, or one failing either check, leaves this screen open with nothing else done.
     */
    private static void handleLoginResponse(SplashActivity splashActivity, LoginResponse loginResponse) {
        if (loginResponse.getData() == null) {
            return;
        }
        if (!ResourceUtils.isEmpty(loginResponse.getData().getToken()) && loginResponse.getData().getUser_info().getUserId() != 0) {
            UserManager.Companion companion = UserManager.Companion;
            UserInfo data = loginResponse.getData();
            companion.saveUserInfo(data);
            splashActivity.toNextPage();
            return;
        }
    }

    /**
     * Stores the main-activity route in RouterHolder, opens the login screen, then toasts the
     * message from the error body.
     */
    private static void handleLoginError(SplashActivity splashActivity, BaseErrorBody baseErrorBody) {
        RouterHolder.setRouterPath("/obbevo_main1/main_activity");
        Navigator.openStartLoginWithToast(splashActivity, true, null);
        ToastUtils2.showToast(baseErrorBody.getMsg());
    }

    /**
     * The player is a shared instance, so it is released first to drop whatever it held before the
     * splash sound is loaded and played.
     */
    private final void playAudio() {
        AudioPlayer audioPlayer = AudioPlayer.getInstance();
        audioPlayer.release();
        audioPlayer.setRawResource(com.obbevo.live.R.raw.splash);
        audioPlayer.play();
    }

    /**
     * Passes the launch intent's host, targetId and source extras, which are null when absent, to
     * the main screen. It then sends the analytics events and finishes so this screen does not
     * stay behind it.
     */
    private final void toNextPage() {
        Navigator.openMainActivityWithPush(this, getIntent().getStringExtra("host"), getIntent().getStringExtra("targetId"), getIntent().getStringExtra("source"));
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean userInfoBean;
        // Visitor accounts report an extra event before moving on
        if (!(value == null || (userInfoBean = value.getUser_info()) == null || !userInfoBean.isVisitor())) {
            AdjustUtil.reportEvent(AdjustUtil.instance, "m0cbwz", null, null, 6, null);
        }
        AdjustUtil.trackEvent(AdjustUtil.instance, "ws0oyk", "tag", null, 4, null);
        LogicUtil.INSTANCE.onEvent();
        finish();
    }

    @Override // com.obbevo.libuikit.SimpleActivity
    public int getLayoutResId() {
        return com.obbevo.live.R.layout.main_activity_splash;
    }

    @Override // com.obbevo.libuikit.SimpleActivity
    public void initListener() {
        final SplashActivity splashActivity = this;
        getSplashViewModel().getLoginResult().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                SplashActivity.handleLoginResponse(splashActivity, (LoginResponse) obj);
            }
        });
        getSplashViewModel().getLoginError().observe(this, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                SplashActivity.handleLoginError(splashActivity, (BaseErrorBody) obj);
            }
        });
    }

    @Override // com.obbevo.libuikit.SimpleActivity
    public void initData() {
        // A launcher start on top of an existing task just closes this screen
        if (!isTaskRoot() && getIntent() != null) {
            Intent intent = getIntent();
            // Closes only when the intent both has the launcher category and carries the MAIN
            // action; any other intent on an existing task runs the full start-up below.
            if (intent.hasCategory("android.intent.category.LAUNCHER") && intent.getAction() != null && "android.intent.action.MAIN".equals(intent.getAction())) {
                finish();
                return;
            }
        }
        // a bobilive:// link that opened the app is kept until the main screen routes it (MainActivity.routePendingScheme)
        if (getIntent() != null && getIntent().getData() != null && "bobilive".equals(getIntent().getData().getScheme())) {
            UserSession.getInstance().setLastAction(getIntent().getData().getHost(), getIntent().getData().toString());
        }
        AdjustUtil.trackEvent(AdjustUtil.instance, "knorab", "tag", null, 4, null);
        playAudio();
        GooglePayManager.getInstance().restorePurchases();
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        String token = value == null ? null : value.getToken();
        // No stored token, whether null or empty: log in with a blank request, and let the
        // loginResult or loginError observer decide where to go.
        if (ResourceUtils.isEmpty(token)) {
            getSplashViewModel().login(new LoginRequest());
            return;
        }
        // With a stored token, the refresh, the IM login and the navigation all start at once, so
        // the next screen opens without waiting for the refresh result.
        getSplashViewModel().refreshLogin();
        ImHelper.Companion.getInterface().login(null);
        toNextPage();
    }
}
