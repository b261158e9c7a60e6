/*
 * Abstract dialog base that shows its layout full-screen and, when the layout has the shared
 * toolbar, configures it from overridable hooks. onCreate requests a title-less fullscreen window,
 * sets getLayoutId() as the content and sizes the window. It then calls initViews, initData and
 * initListeners, in that order. setContentView caches the toolbar, title, subtitle and shadow
 * views. Each time the dialog starts, onStart requires the status-bar placeholder view, makes the
 * status bar translucent and applies the toolbar, shadow and navigation hooks.
 */
package com.obbevo.libuikit;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;

import app.drawable.KeyboardUtils2;
import app.drawable.DisplayUtils;

/**
 * 所有dialog基类
 *
 * 如果包含toolbar，那么contentView必须包含toolbar，并且toolbar id为@+id/app_common_toolbar_layout
 */
public abstract class BaseDialog extends AppCompatDialog {
    /**
     * This layout is set as the content in onCreate; it must contain
     * view_common_dialog_status_bar_view, or onStart throws.
     */
    @LayoutRes
    public abstract int getLayoutId();

    private Toolbar toolbar;
    private TextView titleView;
    private TextView subtitleView;
    private View statusBarView;
    private View toolbarShadow;

    /**
     * These three callbacks run once, from onCreate, after the content view and window size are
     * set, in the order views, data, listeners.
     */
    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();

    /**
     * 清除导航返回按钮
     */
    private void clearNavigation() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
    }

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void setupWindowLayout() {

        final Window window = getWindow();
        if (window == null) {
            return;
        }

        final WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }

        // Alpha is forced to fully opaque. The width is the screen width and the height is the
        // screen height plus the status bar height; for example, a 1080×1920 screen with a 72 px
        // status bar gives a 1080×1992 window.
        attributes.alpha = 1.0f;
        attributes.width = DisplayUtils.getScreenWidth(getContext());
        attributes.height = DisplayUtils.getScreenHeight(getContext()) + DisplayUtils.getStatusBarHeight(getContext());
        window.setAttributes(attributes);
    }

    private void requestNoTitleFullscreen() {
        // Window features must be requested before any content is added, which is why onCreate
        // calls this before setContentView; requesting later throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        // Passing FLAG_FULLSCREEN as both value and mask turns it on without touching other flags.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    private void setupStatusBar() {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat on, so older versions skip the whole step,
        // including showing the placeholder view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        final View view = findViewById(R.id.view_common_dialog_status_bar_view);
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);

        final Window window = getWindow();
        if (window == null) {
            return;
        }

        final WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        if (localLayoutParams == null) {
            return;
        }

        // ORing keeps every flag already on the window, such as FLAG_FULLSCREEN from
        // requestNoTitleFullscreen, and only adds translucency; calling this again just sets the
        // same bit.
        localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | localLayoutParams.flags);
        window.setAttributes(localLayoutParams);
    }

    /**
     * 设置导航返回按钮
     */
    private void setNavigationBack() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        toolbar.setNavigationIcon(R.drawable.pl_libutil_common_back_icon);
        if (isNavigationBackDisabled()) {
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the owner activity, then the dialog's own
                // onBackPressed runs.
                KeyboardUtils2.hideKeyboard(getOwnerActivity());
                onBackPressed();
            }
        });
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getSubtitleView() {
        return subtitleView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature request must precede setContentView, and setupWindowLayout runs after it so
        // the size is applied once content exists; initViews can therefore rely on findViewById.
        requestNoTitleFullscreen();
        setContentView(getLayoutId());
        setupWindowLayout();
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This enforces that every dialog layout includes view_common_dialog_status_bar_view, with
        // or without a toolbar; the exception message comes from a string resource.
        statusBarView = findViewById(R.id.view_common_dialog_status_bar_view);
        if (statusBarView == null) {
            throw new NullPointerException(getContext().getString(R.string.pl_libutil_toolbar_null_tip_text));
        }

        setupStatusBar();

        // Dialogs without the common toolbar stop after the status bar setup; the hooks below run
        // again on every start.
        if (getToolbar() == null) {
            return;
        }

        if (shouldShowToolbar()) {
            if (toolbar.getVisibility() != View.VISIBLE) {
                toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            if (toolbar.getVisibility() != View.GONE) {
                toolbar.setVisibility(View.GONE);
            }
        }

        if (shouldShowShadow()) {
            if (toolbarShadow != null && toolbarShadow.getVisibility() != View.VISIBLE) {
                toolbarShadow.setVisibility(View.VISIBLE);
            }
        } else {
            if (toolbarShadow != null && toolbarShadow.getVisibility() != View.GONE) {
                toolbarShadow.setVisibility(View.GONE);
            }
        }

        if (shouldShowNavigation()) {
            setNavigationBack();
        } else {
            clearNavigation();
        }
    }


    public void setTitleText(CharSequence title) {
        if (titleView == null) {
            return;
        }

        // Any text, including null or empty, is applied; a missing title view is the only case
        // that does nothing.
        titleView.setText(title);
    }

    /**
     * 是否需要禁止导航返回按钮
     * @return true：禁止，则不需要监听导航回调函数  false：不禁止，需要监听
     */
    public boolean isNavigationBackDisabled() {
        return false;
    }

    /**
     * 是否显示导航按钮
     * @return 默认true显示
     */
    public boolean shouldShowNavigation() {
        return true;
    }

    /**
     * 是否显示标题栏
     * @return 默认true显示
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * 是否显示阴影
     * @return 默认true显示
     */
    public boolean shouldShowShadow() {
        return true;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Without the common toolbar the other views stay null, and setupStatusBar is left to
        // onStart.
        toolbar = findViewById(R.id.app_common_toolbar_layout);
        if (toolbar == null) {
            return;
        }
        titleView = findViewById(R.id.app_common_tv_toolbar_title);
        subtitleView = findViewById(R.id.app_common_tv_toolbar_subtitle);
        toolbarShadow = findViewById(R.id.toolbar_shadow);

        if (titleView == null) {
            return;
        }
        // When titleView or the action bar is missing, this method returns before setupStatusBar,
        // but onStart still calls it, so the status bar is set up either way.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowTitleEnabled(false);
        setupStatusBar();
    }
}
