/*
 * Vertical strip at the side of a chat or live room where the small "who sent what" gift banners
 * stack up, one row each.
 */
package com.obbevo.libgift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GiftSidebarLinearLayout extends LinearLayout {

    /* How many gift banner rows the strip shows at once. */
    private int sideNum = 2;

    public GiftSidebarLinearLayout(Context context) {
        this(context, null);
    }

    public GiftSidebarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftSidebarLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public int getSideNum() {
        return sideNum;
    }

    public void setSideNum(int sideNum) {
        this.sideNum = sideNum;
    }
}
