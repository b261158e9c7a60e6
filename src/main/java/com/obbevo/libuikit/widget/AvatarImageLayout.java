/*
 * Frame for a portrait: holds the avatar picture and anything drawn on top of it (frame, badge).
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AvatarImageLayout extends FrameLayout {

    public AvatarImageLayout(Context context) {
        super(context);
    }

    public AvatarImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
