/*
 * Activity base that inflates the subclass layout itself in onCreate and then runs a fixed
 * sequence: register the activity through ARouter.getInstance().inject, set up the title bar, set up the status bar,
 * then call initViews, initListener and initData. Subclasses supply the layout id and the init hooks;
 * statusBarSetting, run right after the status bar set-up, lets a subclass restyle the status bar.
 * contentView is kept so that attachStatusBar can pass it to BarUtils.addMarginTopEqualStatusBarHeight.
 */
package com.obbevo.libuikit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import app.uikit.dialog.LoadingDialogUtils;
import app.widget2.TitleBar2;

public abstract class SimpleActivity extends LanguageActivity {
    public Context context;
    public View contentView;
    /**
     * When a subclass sets this to false before super.onCreate runs, attachStatusBar returns
     * without calling BarUtils.
     */
    public boolean immersionEnabled = true;
    public TitleBar2 titleBar;

    public void detachStatusBar() {
        LoadingDialogUtils.dismiss(this);
    }

    public abstract int getLayoutResId();

    public <T extends AndroidViewModel> T getViewModel(Class<T> tClass) {
        return (new ViewModelProvider(this)).get(tClass);
    }


    public void initViews() {
    }

    public void initListener() {
    }

    public abstract void initData();

    public void initTitleBar() {
        // Only layouts that contain rl_title_bar get a TitleBar2; for any other layout, titleBar
        // stays null.
        if (findViewById(R.id.rl_title_bar) == null) {
            return;
        }
        titleBar = new TitleBar2(this);
        titleBar.setLeftIcon(R.drawable.icon_black_back).setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    /**
     * Status bar styling of the subclass; the default keeps what attachStatusBar did.
     */
    public void statusBarSetting() {
    }

    public void showLoading() {
        LoadingDialogUtils.showDefaultLoading(this);
    }

    public void hideLoading() {
        LoadingDialogUtils.dismissLoading(this);
    }

    public void initImmersion() {
        LoadingDialogUtils.show(this);
    }

    /**
     * 绑定状态栏，在初始化布局后执行
     */
    public void attachStatusBar() {
        if (!immersionEnabled) {
            return;
        }
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.addMarginTopEqualStatusBarHeight(contentView);
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so that this one instance both becomes the content view and
        // is kept in contentView for attachStatusBar.
        contentView = View.inflate(this, getLayoutResId(), null);
        setContentView(contentView);
        context = this;
        ARouter.getInstance().inject(this);
        // 初始化标题栏
        initTitleBar();
        // 设置状态栏
        attachStatusBar();
        statusBarSetting();
        // 初始化所有控件
        initViews();
        initListener();
        // 初始化数据
        initData();
    }

    /** Shows the shared loading dialog over this screen. */
    public void showLoadingDialog() {
        app.uikit.dialog.LoadingDialogUtils.show(this);
    }

    /** Closes the loading dialog opened by showLoadingDialog. */
    public void dismissLoadingDialog() {
        app.uikit.dialog.LoadingDialogUtils.dismiss(this);
    }
}
