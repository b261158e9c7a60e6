/*
 * Small level badge shown next to a nickname: "Lv.N" for the user (wealth) level or the anchor
 * level. A level of zero or less hides the badge, because there is nothing to show.
 */
package com.obbevo.lorrerix.widget.level;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LeveUserCell extends AppCompatTextView {

    /** Badge colour for the user level. */
    private static final int USER_LEVEL_COLOR = 0xFF7B61FF;
    /** Badge colour for the anchor level. */
    private static final int ANCHOR_LEVEL_COLOR = 0xFFFF6F3C;

    public LeveUserCell(Context context) {
        this(context, null);
    }

    public LeveUserCell(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeveUserCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setSingleLine();
        int h = dp(4);
        setPadding(h, 0, h, 0);
    }

    /** Shows the user level. */
    public void setLevel(int level) {
        setUserLevel(level);
    }

    /** Shows the user (wealth) level. */
    public void setUserLevel(int level) {
        show(level, USER_LEVEL_COLOR);
    }

    /** Shows the anchor level. */
    public void setAnchorLevel(int level) {
        show(level, ANCHOR_LEVEL_COLOR);
    }

    private void show(int level, int color) {
        if (level <= 0) {
            setVisibility(View.GONE);
            return;
        }
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(8));
        bg.setColor(color);
        setBackground(bg);
        setText("Lv." + level);
        setVisibility(View.VISIBLE);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
