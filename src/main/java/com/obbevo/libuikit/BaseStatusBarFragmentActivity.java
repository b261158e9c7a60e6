/*
 * Base activity that sets up a status-bar helper object when it is created and wires a shared
 * title bar each time content is set. onCreate builds immersionBar through ImmersionBar.with and then calls
 * setDarkStatusBarFont. Both setContentView overloads hand the layout to the superclass first and
 * then call initTitleBar, which acts only when the layout holds both the common title bar and a
 * toolbar. Subclasses change the bar's background, back icon, title text and text style by
 * overriding the getter hooks. onDestroy drops immersionBar and dismisses any loading dialog
 * before the superclass tears down.
 */
package com.obbevo.libuikit;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.Toolbar;

import app.drawable.KeyboardUtils2;
import app.uikit.dialog.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;

public class BaseStatusBarFragmentActivity extends LanguageActivity {

    /**
     * Assigned in initImmersion during onCreate and set to null in onDestroy, so
     * setDarkStatusBarFont and setLightStatusBarFont need it to be non-null and must run between
     * those two points.
     */
    public ImmersionBar immersionBar;
    private View titleBar;
    private ImageView rightButton;
    private Toolbar toolbar;
    private ImageView backIcon;
    private TextView titleView;

    private void initTitleBar() {
        titleBar = findViewById(R.id.commonTitleBarWithStatusBar);
        toolbar = findViewById(R.id.toolbar);
        // A layout without both views skips all setup, which leaves backIcon, titleView and
        // rightButton null, so getRightButton returns null for such layouts.
        if (toolbar == null || titleBar == null) return;
       backIcon = (ImageView) findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        rightButton = findViewById(R.id.iv_right_button);
        titleBar.setBackgroundResource(getTitleBarBgRes());
        // The default getTitleText is empty, so the activity's own title is used; any override
        // that returns non-empty text takes its place.
        titleView.setText(getTitleText().toString().isEmpty() ? getTitle() : getTitleText());
        titleView.setTextAppearance(this, getTitleTextAppearance());
        backIcon.setImageResource(getBackIconRes());
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before going back, so it does not stay open over the
                // previous screen.
                KeyboardUtils2.hideKeyboard(BaseStatusBarFragmentActivity.this);
                onBackPressed();
            }
        });
    }

    @DrawableRes
    public int getBackIconRes() {
        return R.drawable.icon_common_topnavigation_lefttarrowback;
    }

    public CharSequence getTitleText() {
        return "";
    }

    @DrawableRes
    public int getTitleBarBgRes() {
        return R.drawable.bg_white_title;
    }

    public void detachStatusBar() {
        LoadingDialogUtils.dismiss(this);
    }

    public ImageView getRightButton() {
        return rightButton;
    }

    @StyleRes
    public int getTitleTextAppearance() {
        return R.style.Font203;
    }

    public void initImmersion() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false).init();
    }

    public void setDarkStatusBarFont() {
        // Differs from setLightStatusBarFont only in the boolean passed to statusBarDarkFont. initImmersion
        // applies false, and onCreate switches to true straight after it.
        immersionBar.transparentStatusBar().statusBarDarkFont(true).init();

    }

    public void setLightStatusBarFont() {
        immersionBar.transparentStatusBar().statusBarDarkFont(false).init();
    }

    public void attachStatusBar() {
        LoadingDialogUtils.show(this);
    }

    /**
     * 保持屏幕常亮
     */
    public void keepScreenOn() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void allowScreenOff() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersion();
        setDarkStatusBarFont();
    }

    @Override
    public void onDestroy() {
        if (immersionBar != null) {
            // The guard handles a destroy that runs while immersionBar was never assigned.
            // ImmersionBar 3.x has no public instance destroy(): it releases itself with the activity.
        }
        immersionBar = null;
        detachStatusBar();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The title bar is looked up only after the superclass has installed the layout; before
        // that, findViewById cannot see its views.
        initTitleBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initTitleBar();
    }

}
