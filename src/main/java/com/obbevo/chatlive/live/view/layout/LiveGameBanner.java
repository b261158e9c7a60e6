/*
 * Frame of the game live room's extra layout (qf_stream_live_layout_extra_game) that the room's
 * banner content is placed in. It adds nothing to FrameLayout yet.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveGameBanner extends FrameLayout {

    public LiveGameBanner(Context context) {
        super(context);
    }

    public LiveGameBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
