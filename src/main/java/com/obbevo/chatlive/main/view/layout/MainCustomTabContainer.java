/*
 * The main screen's bottom bar: one text tab per title, the selected one highlighted; a tap
 * reports the tab's index.
 */
package com.obbevo.chatlive.main.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.IntConsumer;

public class MainCustomTabContainer extends LinearLayout {

    public MainCustomTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * titles are string resource ids (setText(int)). Every tab gets width 0 and weight 1, so the
     * bar is split evenly; each click lambda captures its own index.
     */
    public void setTabs(int[] titles, IntConsumer onTabClick) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> onTabClick.accept(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /**
     * select does not call onTabClick, and a tap does not select; the caller must call select
     * itself. An index outside the children leaves every tab unselected and grey.
     */
    public void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            // Every child is cast to TextView, so children should only be added through setTabs.
            getChildAt(i).setSelected(i == index);
            ((TextView) getChildAt(i)).setTextColor(i == index ? 0xFFE91E63 : 0xFF666666);
        }
    }
}
