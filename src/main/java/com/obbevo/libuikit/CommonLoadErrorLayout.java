/*
 * Vertical, centred LinearLayout that inflates the shared load-error layout into itself and shows
 * an error icon in a white or black variant. Every constructor runs initView, which finds the icon
 * and starts in white mode. setErrorIconMode can switch the icon later through ImageLoader.
 */
package com.obbevo.libuikit;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用来显示断网、访问错误等界面
 */
public class CommonLoadErrorLayout extends LinearLayout {

    /**
     * 白色模式
     */
    public static final int ICON_MODE_WHITE = 0x00000001;

    /**
     * 黑色模式
     */
    public static final int ICON_MODE_BLACK = 0x00000010;

    private ImageView iconView;

    public CommonLoadErrorLayout(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View.inflate(getContext(), R.layout.pl_libutil_common_load_error_layout, this);
        iconView = findViewById(R.id.iv_common_load_error_layout);
        setErrorIconMode(ICON_MODE_WHITE);
    }


    /**
     * Only an exact ICON_MODE_BLACK loads the black icon. Any other value falls to the white one,
     * including a combined flag such as ICON_MODE_WHITE | ICON_MODE_BLACK, which is 0x11 and
     * matches neither case.
     */
    public void setErrorIconMode(@ErrorIconMode int mode) {
        switch (mode) {
            case ICON_MODE_BLACK:
                ImageLoader.loadResource(iconView, R.drawable.pl_libutil_common_load_error_black);
                break;
            default:
                ImageLoader.loadResource(iconView, R.drawable.pl_libutil_common_load_error_white);
                break;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Copies the container's visibility onto the icon as well. iconView is assigned in
        // initView, which every constructor runs.
        iconView.setVisibility(visibility);
    }

    public CommonLoadErrorLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonLoadErrorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CommonLoadErrorLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(flag = true, value = {
            ICON_MODE_WHITE,
            ICON_MODE_BLACK
    })
    public @interface ErrorIconMode {
    }
}
