/*
 * Frame for the extra widgets (ads and activity entries) of the live room. The screens only show
 * or hide it, depending on whether the room has any extra widgets; it adds nothing to FrameLayout
 * yet.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveExtraWidgetLayout extends FrameLayout {

    public LiveExtraWidgetLayout(Context context) {
        super(context);
    }

    public LiveExtraWidgetLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
