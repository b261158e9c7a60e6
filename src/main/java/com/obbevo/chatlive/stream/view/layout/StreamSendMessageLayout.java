/*
 * Bottom send-message bar of the host's stream room: inflates the message input, send button and
 * gift entry of qf_stream_layout_sendmessage into itself.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obbevo.chatlive.stream.R;

public class StreamSendMessageLayout extends LinearLayout {

    public StreamSendMessageLayout(Context context) {
        this(context, null);
    }

    public StreamSendMessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.qf_stream_layout_sendmessage, this, true);
    }
}
