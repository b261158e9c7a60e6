/*
 * Frame for the extra widgets (ads and activity entries) of the game live room and the host's
 * game screens. The screens only show or hide it, depending on whether the room has any extra
 * widgets; it adds nothing to FrameLayout yet.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveGameExtraWidgetLayout extends FrameLayout {

    public LiveGameExtraWidgetLayout(Context context) {
        super(context);
    }

    public LiveGameExtraWidgetLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
