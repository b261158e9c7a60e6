/*
 * Frame that holds the game area of a game live room.
 */
package com.obbevo.chatlive.base.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveGameFlLayout extends FrameLayout {

    public LiveGameFlLayout(Context context) {
        super(context);
    }

    public LiveGameFlLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
