/*
 * Input area under a conversation (text box, emoticon and plugin boards). An "attached info" view
 * (e.g. the quoted message of a reply) can be shown above the input row; null removes it.
 */
package com.obbevo.libchat.conversation.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RongExtension extends LinearLayout {

    private View attachedInfo;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RongExtension(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Shows view above the input row, replacing the one shown before; null just removes it. */
    public void setAttachedInfo(@Nullable View view) {
        if (attachedInfo != null) {
            removeView(attachedInfo);
        }
        attachedInfo = view;
        if (view != null) {
            addView(view, 0);
        }
    }
}
