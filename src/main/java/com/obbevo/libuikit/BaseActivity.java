/*
 * Base activity that finds a shared toolbar in its content view and configures it through
 * overridable hooks. setContentView inflates the layout and applies fitsSystemWindows and the
 * background color. It then looks up the toolbar, title, subtitle, back-text and shadow views and
 * installs the toolbar as the support action bar. onStart runs after that and builds immersionBar
 * when it is null, then applies the show/hide hooks to the toolbar, shadow, navigation icon and
 * back text. onDestroy clears immersionBar, which releases itself with the activity. Subclasses change behavior
 * by overriding the boolean and color hooks, not by calling the setup steps themselves.
 */
package com.obbevo.libuikit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import app.drawable.KeyboardUtils2;
import app.uikit.dialog.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 封装了toolbar
 */
public class BaseActivity extends LanguageActivity {

    /**
     * Handler bound to the main looper, so anything posted through it runs on the UI thread
     * whichever thread posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public void hideSoftInput() {
        KeyboardUtils2.hideKeyboard(this);
    }

    /**
     * 获取返回按钮
     * @return
     */
    public TextView getBackTextView() {
        return backTextView;
    }

    /**
     * 获取标题栏
     * @return
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 获取副标题
     * @return
     */
    public AppCompatTextView getSubtitleView() {
        return subtitleView;
    }

    /**
     * 获取标题
     * @return
     */
    public AppCompatTextView getTitleView() {
        return titleView;
    }

    /**
     * These views are filled only by setContentView, and only when the layout contains
     * app_common_toolbar_layout; otherwise they, and the getters above, stay null.
     */
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;
    private Toolbar toolbar;
    private View toolbarShadow;

    private AppCompatTextView backTextView;

    /**
     * 清除导航返回按钮
     */
    public void clearNavigation() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        // Clearing both the icon and the listener fully undoes setNavigationBack; onStart calls
        // this when shouldShowNavigation() returns false.
        toolbar.setNavigationIcon(null);
        toolbar.setNavigationOnClickListener(null);
    }

    /**
     * 隐藏标题栏
     */
    public void hideToolbar() {
        if (toolbar.getVisibility() != View.GONE) {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化状态栏
     */
    public void setupStatusBar() {
        // The result is kept in immersionBar, so onStart builds it only while the field is null,
        // and onDestroy drops this same instance.
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(isStatusBarDark(), 0.2f)
                .init();
    }

    public void setTitleText(CharSequence title) {
        // Null or empty text is ignored and the previous title stays; BaseDialog.setTitleText, by
        // contrast, sets whatever it is given.
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setBackText(CharSequence title) {
        if (backTextView != null && !TextUtils.isEmpty(title)) {
            backTextView.setText(title);
        }
    }

    /**
     * 设置导航返回按钮
     */
    public void setNavigationBack() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) {
            return;
        }
        // The icon is set even when back navigation is disabled; only the click listener below
        // depends on isNavigationBackDisabled().
        toolbar.setNavigationIcon(R.drawable.icon_common_topnavigation_lefttarrowback);
        if (isNavigationBackDisabled()) {
            return;
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, then the normal back handling runs, so a subclass
                // that overrides onBackPressed also controls this button and the back text.
                KeyboardUtils2.hideKeyboard(BaseActivity.this);
                onBackPressed();
            }
        });
    }

    /**
     * 是否需要禁止导航返回按钮
     * @return true：禁止，则不需要监听导航回调函数  false：不禁止，需要监听
     */
    public boolean isNavigationBackDisabled() {
        return false;
    }

    public void dismissLoading() {
        LoadingDialogUtils.dismissLoading(this);
    }

    public void showToast(String s){
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    public void showToolbar() {
        if (toolbar.getVisibility() != View.VISIBLE) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    /**
     * 背景色
     * @return 值
     */
    public int getBackgroundColor(){
        return getResources().getColor(R.color.qf_libutils_color_white);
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
     * @return
     */
    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * 是否显示阴影
     * @return
     */
    public boolean shouldShowShadow() {
        return true;
    }

    /**
     * 是否需要显示返回按钮文字
     * @return
     */
    public boolean isBackTextVisible() {
        return false;
    }


    // 状态栏实例
    public ImmersionBar immersionBar;
    /**
     * 是否状态栏黑色字体
     * @return
     */
    public boolean isStatusBarDark() {
        return true;
    }

    @Override
    public void finish() {
        // The keyboard is hidden before super.finish(), while this activity's views are still
        // attached.
        KeyboardUtils2.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void onDestroy() {
        if (immersionBar != null) {
            // ImmersionBar 3 releases itself with the activity's lifecycle; only the field is cleared.
        }
        immersionBar = null;
        hideSoftInput();
        dismissLoading();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a start that finds immersionBar null builds the status bar; later starts reuse it
        // until onDestroy clears it.
        if (immersionBar == null) {
            setupStatusBar();
        }

        // Without a toolbar in the layout none of the hooks below apply, so the back text and
        // navigation are left untouched.
        if (getToolbar() == null) {
            return;
        }

        // The hooks are re-read on every start, so a subclass whose answer changes gets the new
        // state the next time the activity comes to the foreground; visibility is set only when it
        // actually differs.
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

        if (backTextView != null && isBackTextVisible()) {
            backTextView.setVisibility(View.VISIBLE);
            backTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardUtils2.hideKeyboard(BaseActivity.this);
                    onBackPressed();
                }
            });
        } else if (backTextView != null) {
            backTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 里面实现了toolbar以及默认的标题和副标题
     * @param layoutResID 布局id
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Inflating with a null parent lets this method hold the root view and set
        // fitsSystemWindows and the background on it after it becomes the content view.
        View view = View.inflate(this, layoutResID, null);
        super.setContentView(view);
        ARouter.getInstance().inject(this);
        view.setFitsSystemWindows(isFitsSystemWindows());
        view.setBackgroundColor(getBackgroundColor());

        // Layouts without the common toolbar stop here: the title, subtitle, back and shadow views
        // stay null and no support action bar is set.
        toolbar = findViewById(R.id.app_common_toolbar_layout);
        if (toolbar == null) {
            return;
        }

        titleView = findViewById(R.id.app_common_tv_toolbar_title);
        subtitleView = findViewById(R.id.app_common_tv_toolbar_subtitle);
        backTextView = findViewById(R.id.tv_app_common_tv_toolbar_back);


        // Must come before getSupportActionBar below, which then returns the action bar backed by
        // this toolbar.
        setSupportActionBar(toolbar);
        toolbarShadow = findViewById(R.id.toolbar_shadow);
        if (titleView == null) {
            return;
        }

        // The custom title view starts with the activity title. setDisplayShowTitleEnabled(false)
        // then hides the action bar's own title so only this view shows it. If titleView is
        // missing, the return above leaves the built-in title enabled.
        titleView.setText(getTitle());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowTitleEnabled(false);
    }
}
