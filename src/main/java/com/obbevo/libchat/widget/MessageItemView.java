/*
 * Row container of one chat message: the selection check box followed by the avatar and the
 * message content, laid out left to right.
 */
package com.obbevo.libchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class MessageItemView extends LinearLayout {

    public MessageItemView(Context context) {
        this(context, null);
    }

    public MessageItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
