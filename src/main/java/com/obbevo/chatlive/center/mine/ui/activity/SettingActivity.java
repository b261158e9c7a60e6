package com.obbevo.chatlive.center.mine.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.user.biz.UserBiz;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import app.databus.UserSession;
import com.obbevo.chatlive.databus.region.CacheManager;
import app.drawable.ToastUtils2;
import com.obbevo.chatlive.libcenter.R;
import app.router.Navigator;
import app.router.RouterHolder;
import im.callback.ResultCallback;
import com.obbevo.libuikit.SimpleActivity;
import app.lorrerix.adjust.ConfigUtil;
import app.lorrerix.adjust.LatestAppResult;
import app.config2.H5Config;
import com.obbevo.lorrerix.logic.DialogUtil;
import app.logic.LogicUtil;
import chat.socket.IMSocketImpl;
import app.notification.NotificationControlManager;
import app.widget2.DiyDialog.DiyDialogBuilder;
import com.kyleduo.switchbutton.SwitchButton;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/obbevo_center/setting")
@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0014J\b\u0010\u0007\u001a\u00020\bH\u0016J\b\u0010\t\u001a\u00020\bH\u0016J\b\u0010\n\u001a\u00020\bH\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/obbevo/chatlive/center/mine/ui/activity/SettingActivity;", "Lcom/obbevo/libuikit/SimpleActivity;", "()V", "isVisitor", "", "getLayoutResId", "", "initData", "", "initListener", "statusBarSetting", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class SettingActivity extends SimpleActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private boolean isVisitor;

    public SettingActivity() {
        UserSession instance = UserSession.getInstance();
        boolean visitor = true;
        UserInfo value = instance.getUserInfoLive().getValue();
        UserInfo.UserInfoBean user_info = value == null ? null : value.getUser_info();
        if (user_info == null || !user_info.isVisitor()) {
            visitor = false;
        }
        this.isVisitor = visitor;
    }

    /** Lets classes outside SimpleActivity's package hide the loading indicator. */
    public static final void accessHideLoading(SettingActivity activity) {
        activity.hideLoading();
    }

    /** Lets classes outside SimpleActivity's package show the loading indicator. */
    public static final void accessShowLoading(SettingActivity activity) {
        activity.showLoading();
    }

    @Nullable
    public View getCachedView(int i) {
        View result;
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        if (foundView == null) {
            result = null;
        } else {
            this.viewCache.put(Integer.valueOf(i), foundView);
            result = foundView;
        }
        return result;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    private static final void onUserAccountClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openUserAccount(settingActivity.context);
        }
    }

    private static final void onBlackListClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openBlackList(settingActivity.context);
        }
    }

    private static final void onCheckUpdateClick(View view) {
        if (DebouncingUtils.isValid(view)) {
            ConfigUtil.instance.isLatestApp(latestAppResult -> onLatestAppResult(latestAppResult));
        }
    }

    private static final void onLatestAppResult(LatestAppResult latestAppResult) {
        if (Boolean.TRUE.equals(latestAppResult.getLatestAppFlag())) {
            ToastUtils2.showToast(StringUtils.getString(R.string.mine_newest_version_tips));
        } else {
            LogicUtil.INSTANCE.launchGooglePlay();
        }
    }

    private static final void onExitOrLoginClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            if (settingActivity.isVisitor) {
                RouterHolder.setRouterPath("/obbevo_main1/main_activity");
                Navigator.openStartLogin(settingActivity.context);
                return;
            }
            DialogUtil dialogUtil = DialogUtil.INSTANCE;
            Context context = settingActivity.context;
            // Runs when the user confirms leaving: show loading, then send the logout request
            final class LogoutConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                LogoutConfirmAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    confirmLogout();
                    return Unit.INSTANCE;
                }

                public final void confirmLogout() {
                    SettingActivity.accessShowLoading(settingActivity);
                    UserBiz.INSTANCE.logout(new LogoutRequestListener(settingActivity));
                }
            }
            dialogUtil.showConfirmDialog(context, StringUtils.getString(R.string.mine_setting_login_or_exit), null, new LogoutConfirmAction());
        }
    }

    private static final void onNotificationSwitchChanged(CompoundButton compoundButton, boolean checked) {
        LogUtils.d("setOnCheckedChangeListener->:" + checked);
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onFail(@Nullable String code, @Nullable String message) {
                LogUtils.d(message);
            }

            @Override
            public void onSuccess() {
                ToastUtils2.showToast(StringUtils.getString(R.string.mine_notification_swtich_success));
            }
        };
        if (checked) {
            if (!NotificationControlManager.getInstance().isOpenNotification()) {
                NotificationControlManager.getInstance().openNotificationInSys();
            }
            IMSocketImpl.getInstance().createClient().registerCallback(callback);
        } else {
            IMSocketImpl.getInstance().createClient().unregisterCallback(callback);
        }
    }

    private static final void onServiceClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openUrl(settingActivity.context, H5Config.Companion.getTermsUsageUrl());
        }
    }

    private static final void onPrivacyClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openUrl(settingActivity.context, H5Config.Companion.getPrivacyUrl());
        }
    }

    private static final void onLiveProtocolClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openUrl(settingActivity.context, H5Config.Companion.getLiveProtocolUrl());
        }
    }

    private static final void onContactUsClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            Navigator.openUrl(settingActivity.context, H5Config.Companion.getExchangeRecordUrl());
        }
    }

    private static final void onClearCacheClick(SettingActivity settingActivity, View view) {
        if (DebouncingUtils.isValid(view)) {
            new DiyDialogBuilder(settingActivity).setMessage(StringUtils.getString(R.string.mine_confirm_clear_cache)).setNegativeButton(R.string.cancel, (dialogInterface, i) -> onClearCacheCancel(dialogInterface, i)).setPositiveButton(StringUtils.getString(R.string.login_ok), (dialogInterface, i) -> onClearCacheConfirm(settingActivity, dialogInterface, i)).create().show();
        }
    }

    private static final void onClearCacheCancel(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private static final void onClearCacheConfirm(SettingActivity settingActivity, DialogInterface dialogInterface, int i) {
        CacheManager.clearCache(settingActivity.context);
        ((TextView) settingActivity.getCachedView(R.id.clear_cache_tv)).setText("0KB");
        ToastUtils2.showToast(StringUtils.getString(R.string.mine_clean_cache_success));
        dialogInterface.dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        this.titleBar.setTitle(StringUtils.getString(R.string.mine_setting_title_tv));
        ((TextView) getCachedView(R.id.exit_or_login_tv)).setText(StringUtils.getString(R.string.mine_setting_exit_or_login));
        ((TextView) getCachedView(R.id.exit_or_login_tv)).setTextColor(ColorUtils.string2Int("#FF684A"));
        if (this.isVisitor) {
            ((RelativeLayout) getCachedView(R.id.container_user)).setVisibility(View.GONE);
            ((RelativeLayout) getCachedView(R.id.container_lahei)).setVisibility(View.GONE);
            ((TextView) getCachedView(R.id.exit_or_login_tv)).setText(StringUtils.getString(R.string.login_tv));
            ((TextView) getCachedView(R.id.exit_or_login_tv)).setTextColor(ColorUtils.string2Int("#8000FF"));
        }
        ((TextView) getCachedView(R.id.clear_cache_tv)).setText(CacheManager.getCacheSize(this));
        ((TextView) getCachedView(R.id.check_update_tv)).setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void initListener() {
        ((RelativeLayout) getCachedView(R.id.container_user)).setOnClickListener(view -> onUserAccountClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_lahei)).setOnClickListener(view -> onBlackListClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_service)).setOnClickListener(view -> onServiceClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_privacy)).setOnClickListener(view -> onPrivacyClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_live_protocol)).setOnClickListener(view -> onLiveProtocolClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_contact_us)).setOnClickListener(view -> onContactUsClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_clear_cache)).setOnClickListener(view -> onClearCacheClick(this, view));
        ((RelativeLayout) getCachedView(R.id.container_check_update)).setOnClickListener(view -> onCheckUpdateClick(view));
        ((RelativeLayout) getCachedView(R.id.exit_or_login)).setOnClickListener(view -> onExitOrLoginClick(this, view));
        ((SwitchButton) getCachedView(R.id.switch_button)).setChecked(true);
        ((SwitchButton) getCachedView(R.id.switch_button)).setOnCheckedChangeListener((compoundButton, checked) -> onNotificationSwitchChanged(compoundButton, checked));
    }

    @Override
    public void statusBarSetting() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
    }
}
