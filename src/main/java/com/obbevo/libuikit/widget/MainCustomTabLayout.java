/*
 * The tab strip of the main game/home pages: a Material TabLayout that the pages attach to their
 * ViewPager2 through TabLayoutMediator.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class MainCustomTabLayout extends TabLayout {

    public MainCustomTabLayout(Context context) {
        super(context);
    }

    public MainCustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainCustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
