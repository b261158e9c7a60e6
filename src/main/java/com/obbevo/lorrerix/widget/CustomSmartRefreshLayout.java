/*
 * The app's pull-to-refresh layout used by the list screens (live tabs, ranks, live room lists).
 * It is the SmartRefreshLayout v2 layout itself; callers configure refresh, load-more and the
 * listeners through its own setters.
 */
package com.obbevo.lorrerix.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomSmartRefreshLayout extends SmartRefreshLayout {

    public CustomSmartRefreshLayout(Context context) {
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
