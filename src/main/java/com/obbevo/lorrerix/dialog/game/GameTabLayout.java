/*
 * A tab strip whose tabs all use a custom layout with an icon that is visible only on the selected
 * tab. newTab inflates the custom view and starts with the icon hidden. The selection listener
 * then shows the icon on the selected tab and hides it on the unselected one.
 */
package com.obbevo.lorrerix.dialog.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.lorrerix.R;
import com.google.android.material.tabs.TabLayout;

public class GameTabLayout extends TabLayout {
    /**
     * This constructor registers no selection listener, so icons created through it stay hidden
     * when tabs are selected.
     */
    public GameTabLayout(@androidx.annotation.NonNull Context context) {
        super(context);
    }

    public GameTabLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTabSelectionListener();
    }

    public GameTabLayout(@androidx.annotation.NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTabSelectionListener();
    }

    private void addTabSelectionListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                handleTabSelected(GameTabLayout.this, tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                handleTabUnselected(GameTabLayout.this, tab);
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public Tab newTab() {
        Tab tab = super.newTab();
        // The custom layout must contain ivImage, since hideIcon and showIcon look it up without a
        // null check.
        tab.setCustomView(R.layout.dialog_layout_game_tab);
        // Every tab starts with its icon hidden, and only a later selection event reveals it.
        hideIcon(tab);
        return tab;
    }

    private void hideIcon(Tab tab){
        View tabView = tab.getCustomView();
        ImageView imgIcon = tabView.findViewById(R.id.ivImage);
        // INVISIBLE rather than GONE keeps the icon's space, so the tab label does not shift when
        // selection changes.
        imgIcon.setVisibility(INVISIBLE);
    }

    private void showIcon(Tab tab){
        View tabView = tab.getCustomView();
        ImageView imgIcon = tabView.findViewById(R.id.ivImage);
        imgIcon.setVisibility(VISIBLE);
    }

    private static void handleTabSelected(GameTabLayout tabLayout, Tab tab) {
        tabLayout.showIcon(tab);
    }

    private static void handleTabUnselected(GameTabLayout tabLayout, Tab tab) {
        tabLayout.hideIcon(tab);
    }
}
