/*
 * The view a pulled live stream is drawn into. The live room builds one per player, hands it to
 * the player, and moves it between the full, half and small screen containers (a view has one
 * parent, so callers remove it from the old container first).
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BasePlayerView extends FrameLayout {

    public BasePlayerView(Context context) {
        super(context);
    }

    public BasePlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
