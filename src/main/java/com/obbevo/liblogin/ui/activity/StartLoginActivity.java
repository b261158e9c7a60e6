/*
 * Sign-in start screen that offers Facebook, phone, Google, Line and Twitter entry points and
 * builds a footer with three clickable policy links. isClearOtherActivity and toastStr are filled
 * from intent extras before initData runs. Together they choose between two modes: a full-page
 * mode with a white background and an optional toast, and a sheet that slides in and out from the
 * bottom. RegisterViewModel login results and errors are observed in initListener. Activity
 * results are passed to every login cell and to the Google manager, and the CLOSE_LOGIN_PAGE bus
 * event is routed into onBackPressed.
 */
package com.obbevo.liblogin.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SpanUtils;
import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.library.googlelogin.GoogleLoginManager;
import com.obbevo.liblogin.ui.activity.viewmodel.RegisterViewModel;
import com.obbevo.liblogin.ui.cell.FaceBookCell;
import com.obbevo.liblogin.ui.cell.LineCell;
import com.obbevo.liblogin.ui.cell.TwitterCell;
import com.obbevo.libuikit.SimpleActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import app.router.Navigator;
import app.drawable.ToastUtils2;
import app.databus.UserSession;
import app.lorrerix.adjust.AdjustUtil;
import app.config2.H5Config;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.logic.ActivityTransitions;
import app.logic.UserManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.Nullable;

/**
 * 未登录启动页
 */
@Route(path = "/obbevo_login/start/login")
public final class StartLoginActivity extends SimpleActivity {

    /**
     * 是否清空其他activity
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "is_clear_other_activity")
    public boolean isClearOtherActivity;
    /**
     * The injector replaces the default with getStringExtra("toast"), so this is null when the
     * extra is missing. It is shown only in the isClearOtherActivity mode, after a StringUtils.isEmpty check.
     */
    @kotlin.jvm.JvmField
    @Autowired(name = "toast")
    @org.jetbrains.annotations.NotNull
    public String toastStr = "";

    /**
     * Holder built from GoogleManagerFactory.INSTANCE and always read through getGoogleManager.
     * The same value is used as a lifecycle observer, by the Google click handler and in
     * onActivityResult.
     */
    private final Lazy googleManager = LazyKt.lazy(GoogleManagerFactory.INSTANCE);

    /**
     * Holder for the RegisterViewModel obtained from SimpleActivity.getViewModel. Its login data
     * and error streams are observed in initListener, and login is started from onBackPressed.
     */
    @org.jetbrains.annotations.NotNull
    private final Lazy registerViewModel = LazyKt.lazy(new kotlin.jvm.functions.Function0<RegisterViewModel>() {

        @Override
        public RegisterViewModel invoke() {
            return (com.obbevo.liblogin.ui.activity.viewmodel.RegisterViewModel) StartLoginActivity.this.getViewModel(com.obbevo.liblogin.ui.activity.viewmodel.RegisterViewModel.class);
        }
    });

    @Override
    public int getLayoutResId() {
        return R.layout.activity_start_login;
    }

    /**
     * Footer text is built in order: two plain strings, then three linked strings separated by ","
     * and "&", with appendSpace(3) after each separator and after the second link. Every link opens an
     * H5Config URL through Navigator.openUrl.
     */
    private void initBottomTv() {
        SpanUtils.with((TextView) findViewById(R.id.bottom_tv))
                .append(StringUtils.getString(R.string.login_privacy_tv1))
                .append(StringUtils.getString(R.string.login_privacy_tv2))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@org.jetbrains.annotations.NotNull View view) {
                        Navigator.openUrl(context, H5Config.Companion.getTermsUsageUrl());
                    }

                    @Override
                    public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                        // Each link clears its underline and sets a transparent highlight on
                        // bottom_tv. Only this first link also sets its own text size with
                        // AdaptScreenUtils.pt2Px(22.0F).
                        ds.setColor(ColorUtils.string2Int("#8000FF"));
                        ds.setTextSize(AdaptScreenUtils.pt2Px(22.0F));
                        /*
                         *去掉下划线
                         */
                        ds.setUnderlineText(false);
                        ((TextView) findViewById(R.id.bottom_tv)).setHighlightColor(Color.TRANSPARENT);

                    }
                })
                .append(",").appendSpace(3)
                .append(StringUtils.getString(R.string.login_privacy_tv3))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@org.jetbrains.annotations.NotNull View view) {
                        Navigator.openUrl(context, H5Config.Companion.getLiveProtocolUrl());
                    }

                    @Override
                    public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                        ds.setColor(ColorUtils.string2Int("#8000FF"));
                        /*
                         *去掉下划线
                         */
                        ds.setUnderlineText(false);
                        ((TextView) findViewById(R.id.bottom_tv)).setHighlightColor(Color.TRANSPARENT);
                    }
                })
                .appendSpace(3)
                .append("&").appendSpace(3)
                .append(StringUtils.getString(R.string.login_privacy_tv4))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@org.jetbrains.annotations.NotNull View view) {
                        Navigator.openUrl(context, H5Config.Companion.getPrivacyUrl());
                    }

                    @Override
                    public void updateDrawState(@org.jetbrains.annotations.NotNull TextPaint ds) {
                        ds.setColor(ColorUtils.string2Int("#8000FF"));
                        /*
                         *去掉下划线
                         */
                        ds.setUnderlineText(false);
                        ((TextView) findViewById(R.id.bottom_tv)).setHighlightColor(Color.TRANSPARENT);

                    }
                })
                .setFontSize(AdaptScreenUtils.pt2Px(22.0F))
                .create();
    }

    /**
     * Runs once from initData, after initBottomTv.
     */
    private void initView() {
        if (isClearOtherActivity) {
            ((NestedScrollView) findViewById(R.id.root)).setBackgroundColor(
                    ColorUtils.getColor(R.color.white)
            );

            ActivityUtils.finishAllActivitiesExceptNewest();
            // The toast is skipped when StringUtils.isEmpty(toastStr) is true, which covers the null left by a
            // missing extra.
            if (!StringUtils.isEmpty(toastStr)) {
                ToastUtils2.showToast(toastStr);
            }
        } else {
            // Sheet mode enters from the bottom; onBackPressed pairs this with slideOutToBottom so
            // the exit mirrors the entry.
            ActivityTransitions.slideInFromBottom(this);
        }
    }

    @Override
    public void initData() {

        initBottomTv();
        initView();

        // Registers the Google manager and the Twitter cell so they receive this activity's
        // lifecycle callbacks. The cast requires cell_twitter to be a TwitterCell in
        // activity_start_login.
        getLifecycle().addObserver(getGoogleManager());
        getLifecycle().addObserver(((TwitterCell) findViewById(R.id.cell_twitter)));

        // Reports the screen to Adjust with a fixed event token and tag every time initData runs.
        AdjustUtil.trackEvent(AdjustUtil.instance, "7s17ie", "tag", null, 4, null);

    }

    private GoogleLoginManager getGoogleManager() {
        return (GoogleLoginManager) googleManager.getValue();
    }

    private RegisterViewModel getRegisterViewModel() {
        return (RegisterViewModel) registerViewModel.getValue();
    }

    @Override
    public void initListener() {
        ((ImageView) findViewById(R.id.exit))
                .setOnClickListener(view -> onBackPressed());

        ((RelativeLayout) findViewById(R.id.container_facebook))
                .setOnClickListener(view -> {

                    // The click is dropped whenever DebouncingUtils.isValid(view) returns false. Otherwise the
                    // container forwards the tap to the Facebook cell it wraps.
                    if (!DebouncingUtils.isValid(view)) {
                        return;
                    }

                    ((FaceBookCell) findViewById(R.id.cell_facebook)).callOnClick();
                });

        ((ImageView) findViewById(R.id.container_phone))
                .setOnClickListener(view -> {

                    if (!DebouncingUtils.isValid(view)) {
                        return;
                    }
                    Navigator.openLogin(this);
                });

        ((RelativeLayout) findViewById(R.id.container_google))
                .setOnClickListener(view -> {
                    // The Google button is gated by a string key and 2500L rather than by the
                    // view; googleLogin starts only when DebouncingUtils.isValid returns true.
                    if (!DebouncingUtils.isValid("container_google", 2500L)) {
                        return;
                    }
                    getGoogleManager().googleLogin();
                });

        // Loading is hidden for every result. The user is saved and the next page opened only when
        // data is present, its token passes the StringUtils.isEmpty check and the user id is non-zero; any other
        // result just leaves the screen as it is.
        getRegisterViewModel().getLoginData().observe(this, it -> {

            hideLoading();

            if (it.getData() != null && !StringUtils.isEmpty(it.getData().getToken())
                    && it.getData().getUser_info().getUserId() != 0) {

                UserManager.Companion.saveUserInfo(it.getData());
                UserManager.Companion.toNextPage(this);
            }

        });

        // Failed logins end the spinner and show the server message, and the screen stays open for
        // another attempt.
        getRegisterViewModel().getLoginError().observe(this, it -> {
            hideLoading();
            ToastUtils2.showToast(it.getMsg());
        });

        // The key is made always-active before its observer is attached. A close event runs
        // onBackPressed, so in full-page mode it can start a login instead of finishing the
        // screen.
        LiveEventBusUtil.setAlwaysActive(LiveEventKeys.CLOSE_LOGIN_PAGE);
        LiveEventBusUtil.getObservable(LiveEventKeys.CLOSE_LOGIN_PAGE).observe(
                this, it -> onBackPressed());

    }

    @Override
    public void statusBarSetting() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * Every result goes to all four handlers whatever its requestCode, and only then to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        ((FaceBookCell) findViewById(R.id.cell_facebook)).onActivityResult(requestCode, resultCode, data);

        ((LineCell) findViewById(R.id.cell_line)).onActivityResult(requestCode, resultCode, data);

        ((TwitterCell) findViewById(R.id.cell_twitter)).onActivityResult(requestCode, resultCode, data);

        getGoogleManager().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {

        // In full-page mode, a user with no token is not allowed to just leave. For example, with
        // a null user in the session, token is null, showLoading runs and login(new
        // LoginRequest()) is called without finishing; the getLoginData observer later saves the
        // user and moves on. Once a token exists, back finishes the screen normally.
        if (!isClearOtherActivity) {
            super.onBackPressed();
            ActivityTransitions.slideOutToBottom(this);
        } else {
            UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
            // A missing session user is treated the same as a user without a token.
            final String token = userInfo == null ? null : userInfo.getToken();

            if (StringUtils.isEmpty(token)) {
                showLoading();
                getRegisterViewModel().login(new LoginRequest());
            } else {
                super.onBackPressed();
            }

        }

    }

}
