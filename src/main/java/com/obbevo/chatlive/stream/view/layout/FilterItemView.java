/*
 * One entry of the beauty-filter strip on the stream page. It is the root of its own layout
 * (qf_stream_layout_filter_item_view); the filter preview and name are placed into it by the
 * panel that lists the filters.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public class FilterItemView extends FrameLayout {

    public FilterItemView(Context context) {
        super(context);
    }

    public FilterItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
