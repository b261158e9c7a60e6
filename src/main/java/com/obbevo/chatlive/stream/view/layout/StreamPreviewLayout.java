/*
 * Pre-live preview panel of the stream page: inflates the cover, title input, room-type tabs,
 * camera/beauty/setting buttons and the start button of qf_stream_layout_preview into itself.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.obbevo.chatlive.stream.R;

public class StreamPreviewLayout extends RelativeLayout {

    public StreamPreviewLayout(Context context) {
        this(context, null);
    }

    public StreamPreviewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.qf_stream_layout_preview, this, true);
    }
}
