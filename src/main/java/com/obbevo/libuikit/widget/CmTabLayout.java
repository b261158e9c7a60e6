/*
 * The common tab strip (platform rank tabs): a Material TabLayout tied to a ViewPager2 through
 * TabLayoutMediator, shown or hidden by its screen.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class CmTabLayout extends TabLayout {

    public CmTabLayout(Context context) {
        super(context);
    }

    public CmTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CmTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
