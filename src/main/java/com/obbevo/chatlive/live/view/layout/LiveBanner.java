/*
 * Frame of the live room's extra layout (qf_stream_live_layout_extra) that the room's banner
 * content is placed in. It adds nothing to FrameLayout yet.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class LiveBanner extends FrameLayout {

    public LiveBanner(Context context) {
        super(context);
    }

    public LiveBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
