/*
 * Bar of actions (delete, forward ...) shown in place of the input panel while messages are being
 * multi-selected.
 */
package com.obbevo.libchat.conversation.extension.component.moreaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MoreActionLayout extends LinearLayout {

    public MoreActionLayout(Context context) {
        this(context, null);
    }

    public MoreActionLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
