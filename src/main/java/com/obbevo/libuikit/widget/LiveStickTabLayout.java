/*
 * Tab strip of the live sticker panel. A material TabLayout, filled by a TabLayoutMediator from
 * the panel's ViewPager2.
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

public class LiveStickTabLayout extends TabLayout {

    public LiveStickTabLayout(Context context) {
        super(context);
    }

    public LiveStickTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
