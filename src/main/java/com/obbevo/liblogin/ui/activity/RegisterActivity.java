/*
 * Runs the phone registration screen: the user picks an area code, types a number, requests a
 * verification code, enters it and submits a LoginRequest through RegisterViewModel. Text watchers
 * gate the two buttons by input length, and LiveData from the view model drives the countdown,
 * toasts, saving the user and navigation. nameCode is shared state: initAreaCode or the area
 * dialog sets it, and the submit click reads it. Views are fetched through findCachedViewById,
 * which keeps each found view in viewCache. initData must run before the listeners can enable
 * anything, because it starts both buttons disabled.
 */
package com.obbevo.liblogin.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.biz2.model.login.request.LoginRequest;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.library.dialog.AreaCodeDialog;
import com.obbevo.liblogin.ui.activity.viewmodel.RegisterViewModel;
import com.obbevo.libuikit.SimpleActivity;
import com.lihang.ShadowLayout;

import app.region.AreaCodes;
import app.router.Navigator;
import app.drawable.CountDownTickTimer;
import app.drawable.ToastUtils2;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.lorrerix.adjust.AdjustUtil;
import com.obbevo.base.logic.KeyboardHelper;
import app.logic.UserManager;
import app.country.AreaCode;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 手机快速注册
 */
@Route(path = "/obbevo_login/register")
public final class RegisterActivity extends SimpleActivity {

    /**
     * Sent as the last LoginRequest argument. It stays empty unless initAreaCode finds a matching
     * entry or the area dialog returns a country.
     */
    private String nameCode = "";//国家简拼
    /**
     * A new timer is created each time a verification code is sent. onDestroy cancels the current
     * one.
     */
    private CountDownTickTimer timer;

    /**
     * The view model is created on first access through provideViewModel, so every listener and
     * observer below shares one instance.
     */
    private final Lazy registerViewModel = LazyKt.lazy(new Function0<RegisterViewModel>() {
        @Override
        public RegisterViewModel invoke() {
            return (RegisterViewModel) getViewModel(RegisterViewModel.class);
        }
    });

    private RegisterViewModel getRegisterViewModel() {
        return (RegisterViewModel) registerViewModel.getValue();
    }

    /**
     * 设置Activity标题文案
     */
    private void initView() {
        titleBar.setTitle(StringUtils.getString(R.string.login_regist));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_regist;
    }

    /**
     * Enabled means not selected and clickable; disabled means selected and not clickable.
     */
    private void enableSubmitBtn(boolean bo) {
        ShadowLayout btn = (ShadowLayout) findCachedViewById(R.id.btn);
        if (bo) {
            btn.setSelected(false);
            btn.setClickable(true);
        } else {
            btn.setSelected(true);
            btn.setClickable(false);
        }
    }

    /**
     * Sets clickability and text colour together. The countdown's onFinish restores the same
     * enabled colour directly.
     */
    private void enableVerifyBtn(boolean bo) {
        TextView verify_btn = (TextView) findCachedViewById(R.id.verify_btn);
        if (bo) {
            verify_btn.setTextColor(ColorUtils.string2Int("#8000FF"));
            verify_btn.setClickable(true);
        } else {
            verify_btn.setClickable(false);
            verify_btn.setTextColor(ColorUtils.string2Int("#999999"));
        }
    }

    /**
     * Both buttons start disabled. The watchers in initListener enable them once the input lengths
     * qualify.
     */
    @Override
    public void initData() {
        initView();
        initAreaCode();
        enableSubmitBtn(false);
        enableVerifyBtn(false);
    }

    /**
     * 初始化国家区号
     */
    @SuppressLint("SetTextI18n")
    private void initAreaCode() {
        // This fallback is shown when no entry matches or reading the list throws.
        String code = "+86";
        // Any exception leaves the fallback code shown and nameCode unchanged.
        try {
            Iterable<?> list = AreaCodes.Companion.getAreaCodes(RegisterActivity.this);
            // The loop never breaks, so if several entries match, the last one sets the code and
            // nameCode.
            for (Object item : list) {
                AreaCode country = (AreaCode) item;
                if (LanguageUtils.getSystemLanguage().getCountry().equals(country.getNameCode())) {
                    code = "+" + country.getCode();
                    String s = country.getNameCode();
                    setNameCode(s);
                }
            }
        } catch (Exception ignored) {
        }
        ((TextView) findCachedViewById(R.id.username_area_code)).setText(code);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initListener() {
        EditText username = (EditText) findCachedViewById(R.id.username);
        EditText verifyEt = (EditText) findCachedViewById(R.id.verify_et);
        ShadowLayout btn = (ShadowLayout) findCachedViewById(R.id.btn);
        TextView verify_btn = (TextView) findCachedViewById(R.id.verify_btn);
        ImageView rightImage = (ImageView) findCachedViewById(R.id.right_image);
        ShadowLayout containerArea = (ShadowLayout) findCachedViewById(R.id.container_area);
        TextView username_area_code = (TextView) findCachedViewById(R.id.username_area_code);

        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                try {
                    // 号码不能以两个 0 开头
                    if (username.getText().toString().startsWith("0") && username.getText().toString().length() > 1
                            && username.getText().toString().charAt(1) == '0') {
                        // An input of "00" becomes "0". setText fires this watcher again with "0",
                        // which no longer matches, so it runs only once more. The cursor is then
                        // moved to the end.
                        username.setText("0");
                        username.setSelection(username.length());
                    }
                    // rightImage clears the field when clicked. It is hidden when StringUtils.isEmpty accepts the
                    // text and shown otherwise.
                    if (StringUtils.isEmpty(username.getText().toString())) {
                        rightImage.setVisibility(View.INVISIBLE);
                    } else {
                        rightImage.setVisibility(View.VISIBLE);
                    }
                    // A 7-character number leaves verify disabled and 8 enables it, unless a
                    // countdown runs. Submit needs both lengths: 8 digits with a 5-character code
                    // stays disabled, and 8 with 6 enables it.
                    enableVerifyBtn(timer == null && username.getText().toString().length() >= 8);
                    enableSubmitBtn(!(verifyEt.getText().toString().length() < 6 || username.getText().toString().length() < 8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {

            }
        });

        verifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
                // Uses the same rule as the username watcher, so editing either field re-evaluates
                // the submit button.
                enableSubmitBtn(!(verifyEt.getText().toString().length() < 6 || username.getText().toString().length() < 8));
            }

            @Override
            public void afterTextChanged(@NotNull Editable s) {

            }
        });

        btn.setOnClickListener(v -> {
            // The click is ignored whenever DebouncingUtils.isValid returns false.
            if (!DebouncingUtils.isValid(v)) return;
            // Both the login-data and login-error observers call detachStatusBar, so either
            // outcome undoes this call.
            attachStatusBar();
            getRegisterViewModel().login(new LoginRequest(
                    username.getText().toString(),
                    username_area_code.getText().toString(),
                    1,
                    verifyEt.getText().toString(),
                    nameCode
            ));
        });

        verify_btn.setOnClickListener(v -> {
            if (!DebouncingUtils.isValid(v)) return;
            getRegisterViewModel().sendVerify(new MobileCodeRequest(
                    username.getText().toString(),
                    username_area_code.getText().toString(),
                    1));
        });
        // Disables verify again after wiring; initData already disabled it.
        enableVerifyBtn(false);
        rightImage.setOnClickListener(v -> {
            username.getText().clear();
        });
        containerArea.setOnClickListener(v -> {
            if (!DebouncingUtils.isValid(v)) return;
            // The callback updates the displayed code and nameCode together, so the next request
            // sends a matching pair.
            AreaCodeDialog.Companion.show(RegisterActivity.this, country -> {
                username_area_code.setText("+" + country.getCode());
                String s = country.getNameCode();
                nameCode = s;
            });
        });
        // After a successful send, the button is disabled, the old code is cleared and a countdown
        // started with 60 replaces the timer field.
        getRegisterViewModel().getSendVerifyData().observe(this, mobileCodeResponse -> {
            enableVerifyBtn(false);
            verifyEt.getText().clear();
            if (null != timer) {
                timer.cancel();
            }
            timer = new CountDownTickTimer(60L, new CountDownTickTimer.TickListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onTick2(long millisUntilFinished) {
                    verify_btn.setText(millisUntilFinished + " s");
                }

                @Override
                public void onFinish() {
                    // Restores the enabled colour and clickability without calling
                    // enableVerifyBtn, and shows the reset string in place of the count.
                    verify_btn.setTextColor(ColorUtils.string2Int("#8000FF"));
                    verify_btn.setText(StringUtils.getString(R.string.login_reset));
                    verify_btn.setClickable(true);
                    timer = null;
                }
            });
            timer.start();
        });
        getRegisterViewModel().getSendVerifyError().observe(this, ToastUtils2::showToast);
        getRegisterViewModel().getLoginData().observe(this, loginResponse -> {
            detachStatusBar();
            // The response is dropped with no message when data is null, StringUtils.isEmpty accepts the token,
            // or the user id is 0.
            if (loginResponse.getData() == null || StringUtils.isEmpty(loginResponse.getData().getToken()) || loginResponse.getData().getUser_info().getUserId() == 0) {
                return;
            }
            // When is_register is false, only a toast is shown. No user info is saved and no
            // navigation happens.
            if (!loginResponse.getData().is_register()) {
                ToastUtils2.showToast(R.string.login_regisered_tv);
            } else {
                // For a new registration, the event is reported and the user is saved. If
                // has_password is 0, the update-password screen opens with the number and area
                // code.
                AdjustUtil.onEventDefault(AdjustUtil.instance, "865r27", null, 2, null);
                UserManager.Companion.saveUserInfo(loginResponse.getData());
                if (loginResponse.getData().getUser_info().getHas_password() == 0) {
                    Navigator.openUpdatePassword(RegisterActivity.this, username.getText().toString(), username_area_code.getText().toString(), true);
                }
            }
        });
        getRegisterViewModel().getLoginError().observe(this, error -> {
            detachStatusBar();
            ToastUtils2.showToast(error.getMsg());
        });
        // Posting to CLOSE_PAGE closes this page through onBackPressed.
        LiveEventBusUtil.setAlwaysActive(LiveEventKeys.CLOSE_PAGE);
        LiveEventBusUtil.getObservable(LiveEventKeys.CLOSE_PAGE).observe(this, s -> {
            onBackPressed();
        });
    }

    @Override
    public void statusBarSetting() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @NotNull
    public final String getNameCode() {
        return nameCode;
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // On each ACTION_DOWN, the focused view and the event go to KeyboardHelper first. super
        // still dispatches the touch unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            KeyboardHelper.getInstance().hideOnTouchOutside(view, ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops ticks from writing to views after destroy. The reference is then
        // dropped.
        if (null != timer) {
            timer.cancel();
        }
        timer = null;
        super.onDestroy();
    }

    public final void setNameCode(@NotNull String s) {
        nameCode = s;
    }

    // 缓存
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * After clearing, the next lookups fall back to findViewById again.
     */
    public void clearViewCache() {
        viewCache.clear();
    }

    // 按 id 查找 View，找到后放入缓存
    @Nullable
    public View findCachedViewById(int id) {
        // Only non-null results are cached, so an id absent from the layout is searched on every
        // call and returns null.
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }
}
