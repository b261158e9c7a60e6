/*
 * Container at the top of a live room in which site-wide gift broadcasts (gift and lucky-gift
 * banners) are shown. The room's interaction layout hides it while a game occupies that area.
 */
package com.obbevo.chatlive.base.view.layout.bradcastlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class BroadcastGiftLayout extends FrameLayout {

    public BroadcastGiftLayout(Context context) {
        super(context);
    }

    public BroadcastGiftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
