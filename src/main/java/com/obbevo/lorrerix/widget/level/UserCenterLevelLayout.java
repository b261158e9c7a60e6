/*
 * Level row of the user-info page (user level, anchor level, and the two levels shown to
 * visitors). Its children come from the layout file; this container lines them up horizontally
 * and centres them vertically.
 */
package com.obbevo.lorrerix.widget.level;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class UserCenterLevelLayout extends LinearLayout {

    public UserCenterLevelLayout(Context context) {
        this(context, null);
    }

    public UserCenterLevelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCenterLevelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
