/*
 * Title bar that sits under a transparent status bar: a vertical layout whose top padding is the
 * status bar height, so its children start below the status bar.
 */
package com.obbevo.libuikit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;

public class CommonTitleBarWithStatusBar extends LinearLayout {

    public CommonTitleBarWithStatusBar(Context context) {
        this(context, null);
    }

    public CommonTitleBarWithStatusBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBarWithStatusBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        if (!isInEditMode()) {
            setPadding(getPaddingLeft(), getPaddingTop() + BarUtils.getStatusBarHeight(),
                    getPaddingRight(), getPaddingBottom());
        }
    }
}
