/*
 * Host info block at the top of the host's stream room: inflates avatar, nickname, follow and
 * fan-club icons of qf_stream_live_view_hostinfo into itself.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.obbevo.chatlive.stream.R;

public class StreamHostView extends RelativeLayout {

    public StreamHostView(Context context) {
        this(context, null);
    }

    public StreamHostView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.qf_stream_live_view_hostinfo, this, true);
    }
}
