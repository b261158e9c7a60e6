package com.obbevo.liblogin.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import com.obbevo.base.logic.KeyboardHelper;
import app.logic.UserManager;
import com.obbevo.chatlive.biz2.model.login.request.MobileCodeRequest;
import com.obbevo.chatlive.biz2.model.login.response.LoginResponse;
import com.obbevo.chatlive.biz2.model.login.response.MobileCodeResponse;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.net2.BaseErrorBody;
import app.region.AreaCodes;
import app.router.Navigator;
import app.drawable.CountDownTickTimer;
import app.drawable.ToastUtils2;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.library.dialog.AreaCodeDialog;
import com.obbevo.liblogin.library.googlelogin.GoogleLoginManager;
import com.obbevo.liblogin.ui.activity.viewmodel.RegisterViewModel;
import com.obbevo.liblogin.ui.cell.FaceBookCell;
import com.obbevo.liblogin.ui.cell.LineCell;
import com.obbevo.liblogin.ui.cell.TwitterCell;
import com.obbevo.libuikit.SimpleActivity;
import com.lihang.ShadowLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import app.country.AreaCode;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u001c\u001a\u00020\n2\u0006\u0010\u001d\u001a\u00020\u001eH\u0016J\u0010\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\nH\u0002J\u0010\u0010\"\u001a\u00020 2\u0006\u0010!\u001a\u00020\nH\u0002J\b\u0010#\u001a\u00020$H\u0014J\b\u0010%\u001a\u00020 H\u0003J\b\u0010&\u001a\u00020 H\u0016J\b\u0010'\u001a\u00020 H\u0016J\"\u0010(\u001a\u00020 2\u0006\u0010)\u001a\u00020$2\u0006\u0010*\u001a\u00020$2\b\u0010+\u001a\u0004\u0018\u00010,H\u0014J\b\u0010-\u001a\u00020 H\u0014J\b\u0010.\u001a\u00020 H\u0002J\b\u0010/\u001a\u00020 H\u0002J\b\u00100\u001a\u00020 H\u0016R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u000b\u001a\u00020\fX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001b\u0010\u0011\u001a\u00020\u00128BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0015\u0010\b\u001a\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001b\u00a8\u00061", d2 = {"Lcom/obbevo/liblogin/ui/activity/LoginActivity;",
        "Lcom/obbevo/libuikit/SimpleActivity;", "()V", "googleManager",
        "Lcom/obbevo/liblogin/library/googlelogin/GoogleLoginManager;", "getGoogleManager",
        "()Lcom/obbevo/liblogin/library/googlelogin/GoogleLoginManager;", "googleManager$delegate", "Lkotlin/Lazy;",
        "isPassWordLogin", "", "nameCode", "", "getNameCode", "()Ljava/lang/String;", "setNameCode",
        "(Ljava/lang/String;)V", "registerViewModel", "Lcom/obbevo/liblogin/ui/activity/viewmodel/RegisterViewModel;",
        "getRegisterViewModel", "()Lcom/obbevo/liblogin/ui/activity/viewmodel/RegisterViewModel;",
        "registerViewModel$delegate", "timer", "Lcom/obbevo/chatlive/util/CountDownButtonTimer;", "getTimer",
        "()Lcom/obbevo/chatlive/util/CountDownButtonTimer;", "setTimer",
        "(Lcom/obbevo/chatlive/util/CountDownButtonTimer;)V", "dispatchTouchEvent", "ev", "Landroid/view/MotionEvent;",
        "enableSubmitBtn", "", "bo", "enableVerifyBtn", "getLayoutResId", "", "initAreaCode", "initData",
        "initListener", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;",
        "onDestroy", "setRightTitleBarTv", "showStatusView", "statusBarSetting", "qflogin_release"}, k = 1, mv = {1, 6,
        0}, xi = 48)
@Route(path = "/obbevo_login/login")
public final class LoginActivity extends SimpleActivity {
    @org.jetbrains.annotations.NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    private boolean isPassWordLogin = true;
    @org.jetbrains.annotations.NotNull
    private String nameCode = "";
    
    @org.jetbrains.annotations.NotNull
    private final Lazy registerViewModel$delegate;
    
    @org.jetbrains.annotations.NotNull
    private final Lazy googleManager$delegate;
    
    public LoginActivity() {
        this.registerViewModel$delegate = LazyKt.lazy(new Function0<RegisterViewModel>() {
            @Override // kotlin.jvm.functions.Function0
            @org.jetbrains.annotations.NotNull
            public final RegisterViewModel invoke() {
                return LoginActivity.this.getViewModel(RegisterViewModel.class);
            }
        });
        this.googleManager$delegate = LazyKt.lazy(GoogleLoginManagerFactory.INSTANCE);
    }
    
    private final RegisterViewModel getRegisterViewModel() {
        return (RegisterViewModel) this.registerViewModel$delegate.getValue();
    }
    
    private final GoogleLoginManager getGoogleManager() {
        return (GoogleLoginManager) this.googleManager$delegate.getValue();
    }
    
    @Override // com.obbevo.libuikit.SimpleActivity
    public int getLayoutResId() {
        return R.layout.activity_login;
    }
    
    @Override // com.obbevo.libuikit.SimpleActivity
    public void initListener() {
        ((TextView) getViewById(R.id.forget)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onForgetClick(LoginActivity.this, v);
            }
        });
        ((TextView) getViewById(R.id.regist)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onRegisterClick(LoginActivity.this, v);
            }
        });
        this.titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onSwitchLoginModeClick(LoginActivity.this, v);
            }
        });
        ((ShadowLayout) getViewById(R.id.btn)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onSubmitClick(LoginActivity.this, v);
            }
        });
        getRegisterViewModel().getSendVerifyData().observe(this, new Observer<MobileCodeResponse>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(MobileCodeResponse t) {
                LoginActivity.onVerifyCodeSent(LoginActivity.this, t);
            }
        });
        getRegisterViewModel().getSendVerifyError().observe(this, new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String t) {
                LoginActivity.onVerifyCodeError(t);
            }
        });
        ((TextView) getViewById(R.id.verify_btn)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onVerifyBtnClick(LoginActivity.this, v);
            }
        });
        enableVerifyBtn(false);
        ((EditText) getViewById(R.id.username)).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString())) {
                    ((ImageView) LoginActivity.this.getViewById(R.id.right_image)).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) LoginActivity.this.getViewById(R.id.right_image)).setVisibility(View.VISIBLE);
                }
                LoginActivity.this.enableVerifyBtn(LoginActivity.this.timer == null && ((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString().length() >= 8);
                if (LoginActivity.this.isPassWordLogin) {
                    LoginActivity.this.enableSubmitBtn(((EditText) LoginActivity.this.getViewById(R.id.password)).getText().toString().length() >= 6 && ((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString().length() >= 8);
                } else {
                    LoginActivity.this.enableSubmitBtn(((EditText) LoginActivity.this.getViewById(R.id.verify_et)).getText().toString().length() >= 6 && ((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString().length() >= 8);
                }
            }
            
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) getViewById(R.id.verify_et)).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LoginActivity.this.enableSubmitBtn(((EditText) LoginActivity.this.getViewById(R.id.verify_et)).getText().toString().length() >= 6 && ((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString().length() >= 8);
            }
            
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        ((EditText) getViewById(R.id.password)).addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(((EditText) LoginActivity.this.getViewById(R.id.password)).getText().toString())) {
                    ((ImageView) LoginActivity.this.getViewById(R.id.right_image1)).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) LoginActivity.this.getViewById(R.id.right_image1)).setVisibility(View.VISIBLE);
                }
                LoginActivity.this.enableSubmitBtn(((EditText) LoginActivity.this.getViewById(R.id.password)).getText().toString().length() >= 6 && ((EditText) LoginActivity.this.getViewById(R.id.username)).getText().toString().length() >= 8);
            }
            
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
            }
        });
        ((ImageView) getViewById(R.id.right_image)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onClearUsernameClick(LoginActivity.this, v);
            }
        });
        ((ImageView) getViewById(R.id.right_image1)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onClearPasswordClick(LoginActivity.this, v);
            }
        });
        ((ShadowLayout) getViewById(R.id.container_area)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onAreaCodeClick(LoginActivity.this, v);
            }
        });
        getRegisterViewModel().getLoginData().observe(this, new Observer<LoginResponse>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(LoginResponse t) {
                LoginActivity.onLoginResult(LoginActivity.this, t);
            }
        });
        LiveEventBusUtil.setAlwaysActive(LiveEventKeys.CLOSE_LOGIN_PAGE);
        LiveEventBusUtil.getObservable(LiveEventKeys.CLOSE_LOGIN_PAGE).observe(this, new Observer<String>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(String t) {
                LoginActivity.onCloseLoginEvent(LoginActivity.this, t);
            }
        });
        getRegisterViewModel().getLoginError().observe(this, new Observer<BaseErrorBody>() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(BaseErrorBody t) {
                LoginActivity.onLoginError(LoginActivity.this, t);
            }
        });
        ((ImageView) getViewById(R.id.container_google)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View v) {
                LoginActivity.onGoogleLoginClick(LoginActivity.this, v);
            }
        });
    }
    
    private static final void onForgetClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid(it)) {
            return;
        }
        Navigator.openForgetPassword(this$0, StringUtils.getString(R.string.login_forget_password_tv), false);
    }
    
    private static final void onRegisterClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid(it)) {
            return;
        }
        Navigator.openRegister(this$0);
    }
    
    private static final void onSwitchLoginModeClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.isPassWordLogin = !this$0.isPassWordLogin;
        this$0.showStatusView();
    }
    
    private static final void onSubmitClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid(it)) {
            return;
        }
        this$0.showLoading();
        this$0.getRegisterViewModel().login(UserManager.Companion.getLoginRequest(this$0.isPassWordLogin, kotlin.text.StringsKt.trim((CharSequence) ((EditText) this$0.getViewById(R.id.username)).getText().toString()).toString(), kotlin.text.StringsKt.trim((CharSequence) ((EditText) this$0.getViewById(R.id.verify_et)).getText().toString()).toString(), kotlin.text.StringsKt.trim((CharSequence) ((EditText) this$0.getViewById(R.id.password)).getText().toString()).toString(), ((TextView) this$0.getViewById(R.id.username_area_code)).getText().toString(), this$0.nameCode));
    }
    
    private static final void onVerifyCodeSent(LoginActivity this$0, MobileCodeResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.enableVerifyBtn(false);
        ((EditText) this$0.getViewById(R.id.verify_et)).getText().clear();
        if (this$0.timer != null) {
            this$0.timer.cancel();
        }
        this$0.timer = new CountDownTickTimer(60L, new CountDownTickTimer.TickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick2(long remaining) {
                ((TextView) this$0.getViewById(R.id.verify_btn)).setText(remaining + " s");
            }
            
            @Override
            public void onFinish() {
                int verifyBtn = R.id.verify_btn;
                ((TextView) this$0.getViewById(verifyBtn)).setTextColor(ColorUtils.string2Int("#8000FF"));
                ((TextView) this$0.getViewById(verifyBtn)).setText(StringUtils.getString(R.string.login_reset));
                ((TextView) this$0.getViewById(verifyBtn)).setClickable(true);
                this$0.timer = null;
            }
        });
        CountDownTickTimer countDownButtonTimer = this$0.timer;
        if (countDownButtonTimer == null) {
            return;
        }
        countDownButtonTimer.start();
    }
    
    private static final void onVerifyCodeError(String it) {
        ToastUtils2.showToast(it);
    }
    
    private static final void onVerifyBtnClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid(it)) {
            return;
        }
        this$0.getRegisterViewModel().sendVerify(new MobileCodeRequest(((EditText) this$0.getViewById(R.id.username)).getText().toString(), ((TextView) this$0.getViewById(R.id.username_area_code)).getText().toString(), 1));
    }
    
    private static final void onClearUsernameClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((EditText) this$0.getViewById(R.id.username)).getText().clear();
    }
    
    private static final void onClearPasswordClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((EditText) this$0.getViewById(R.id.password)).getText().clear();
    }
    
    private static final void onAreaCodeClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid(it)) {
            return;
        }
        AreaCodeDialog.Companion.show(this$0, country -> onAreaCodeSelected(this$0, country));
    }
    
    private static final void onAreaCodeSelected(LoginActivity this$0, AreaCode country) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((TextView) this$0.getViewById(R.id.username_area_code)).setText("+" + country.getCode());
        String code = country.getNameCode();
        Intrinsics.checkNotNullExpressionValue(code, "country.nameCode");
        this$0.nameCode = code;
    }
    
    private static final void onLoginResult(LoginActivity this$0, LoginResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideLoading();
        if (it.getData() == null || StringUtils.isEmpty(it.getData().getToken()) || it.getData().getUser_info().getUserId() == 0) {
            return;
        }
        ToastUtils2.showToast(R.string.login_success);
        UserManager.Companion companion = UserManager.Companion;
        UserInfo data = it.getData();
        Intrinsics.checkNotNullExpressionValue(data, "it.data");
        companion.saveUserInfo(data);
        companion.toNextPage(this$0);
    }
    
    private static final void onCloseLoginEvent(LoginActivity this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }
    
    private static final void onLoginError(LoginActivity this$0, BaseErrorBody it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.hideLoading();
        ToastUtils2.showToast(it.getMsg());
    }
    
    private static final void onGoogleLoginClick(LoginActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!DebouncingUtils.isValid("container_google", 2500L)) {
            return;
        }
        this$0.getGoogleManager().googleLogin();
    }
    
    private final void setRightTitleBarTv() {
        this.titleBar.setRightText(StringUtils.getString(this.isPassWordLogin ? R.string.login_verify : R.string.login_password));
    }
    
    private final void showStatusView() {
        ((EditText) getViewById(R.id.verify_et)).getText().clear();
        ((EditText) getViewById(R.id.password)).getText().clear();
        ((ShadowLayout) getViewById(R.id.container_password)).setVisibility(this.isPassWordLogin ? 0 : 4);
        ((ShadowLayout) getViewById(R.id.container_verify)).setVisibility(this.isPassWordLogin ? 4 : 0);
        setRightTitleBarTv();
    }
    
    private final void enableSubmitBtn(boolean bo) {
        if (bo) {
            int id = R.id.btn;
            ((ShadowLayout) getViewById(id)).setSelected(false);
            ((ShadowLayout) getViewById(id)).setClickable(true);
            return;
        }
        int id2 = R.id.btn;
        ((ShadowLayout) getViewById(id2)).setSelected(true);
        ((ShadowLayout) getViewById(id2)).setClickable(false);
    }
    
    private final void enableVerifyBtn(boolean bo) {
        if (bo) {
            int id = R.id.verify_btn;
            ((TextView) getViewById(id)).setTextColor(ColorUtils.string2Int("#8000FF"));
            ((TextView) getViewById(id)).setClickable(true);
            return;
        }
        int id2 = R.id.verify_btn;
        ((TextView) getViewById(id2)).setClickable(false);
        ((TextView) getViewById(id2)).setTextColor(ColorUtils.string2Int("#999999"));
    }
    
    public final void setTimer(@org.jetbrains.annotations.Nullable CountDownTickTimer countDownButtonTimer) {
        this.timer = countDownButtonTimer;
    }
    
    @org.jetbrains.annotations.Nullable
    public final CountDownTickTimer getTimer() {
        return this.timer;
    }
    
    public final void setNameCode(@org.jetbrains.annotations.NotNull String nameCode) {
        Intrinsics.checkNotNullParameter(nameCode, "<set-?>");
        this.nameCode = nameCode;
    }
    @org.jetbrains.annotations.NotNull
    public final String getNameCode() {
        return this.nameCode;
    }
    
    @SuppressLint("SetTextI18n")
    private final void initAreaCode() {
        String areaCode = "+86";
        try {
            Iterable countries = AreaCodes.Companion.getAreaCodes(this);
            int index = 0;
            for (Object obj : countries) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                AreaCode country = (AreaCode) obj;
                if (LanguageUtils.getSystemLanguage().getCountry().equals(country.getNameCode())) {
                    areaCode = "+" + country.getCode();
                    String code = country.getNameCode();
                    Intrinsics.checkNotNullExpressionValue(code, "country.nameCode");
                    setNameCode(code);
                }
                index = nextIndex;
            }
        } catch (Exception e) {
        }
        ((TextView) getViewById(R.id.username_area_code)).setText(areaCode);
    }
    
    @Override // com.obbevo.libuikit.SimpleActivity
    public void initData() {
        showStatusView();
        initAreaCode();
        enableSubmitBtn(false);
        enableVerifyBtn(false);
        getLifecycle().addObserver(getGoogleManager());
        getLifecycle().addObserver((TwitterCell) getViewById(R.id.cell_twitter));
    }
    
    @Override // com.obbevo.libuikit.SimpleActivity
    public void statusBarSetting() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }
    
    @org.jetbrains.annotations.Nullable
    private CountDownTickTimer timer;
    
    @Override
    public boolean dispatchTouchEvent(@org.jetbrains.annotations.NotNull MotionEvent ev)
    {
        if(ev.getAction() == 0)
        {
            View v = getCurrentFocus();
            KeyboardHelper.getInstance().hideOnTouchOutside(v, ev);
        }
        return super.dispatchTouchEvent(ev);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data)
    {
        ((FaceBookCell)getViewById(R.id.cell_facebook)).onActivityResult(requestCode, resultCode, data);
        ((LineCell)getViewById(R.id.cell_line)).onActivityResult(requestCode, resultCode, data);
        ((TwitterCell)getViewById(R.id.cell_twitter)).onActivityResult(requestCode, resultCode, data);
        getGoogleManager().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onDestroy()
    {
        CountDownTimer countDownButtonTimer = timer;
        if(countDownButtonTimer != null)
            countDownButtonTimer.cancel();
        timer = null;
        super.onDestroy();
    }
    
    public void clearViewCache() {
        viewCache.clear();
    }
    
    // Looks the view up once and keeps it in the cache for later calls.
    @org.jetbrains.annotations.Nullable
    public View getViewById(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view == null) {
                view = null;
            } else {
                cache.put(id, view);
            }
        }
        return view;
    }

}
