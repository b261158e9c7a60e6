/*
 * Binds R.layout.rc_ext_emoticon_tab_container, a RelativeLayout holding a ViewPager, two
 * LinearLayouts for tabs and two tab icons, and exposes each as a typed field. inflate loads the
 * layout and hands the root to bind, which looks up the five children in declaration order and
 * throws naming the first one absent. The binding only holds references; it sets no pager adapter
 * and adds no tabs.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obbevo.libchat.R;

public final class RcExtEmoticonTabContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.rc_emoticon_tab_add; settingTabIcon comes from R.id.rc_emoticon_tab_setting.
   */
  @NonNull
  public final ImageView addTabIcon;

  @NonNull
  public final ImageView settingTabIcon;

  /**
   * Taken from R.id.rc_emotion_scroll_tab, while tabBarLayout comes from R.id.rc_emotion_tab_bar;
   * these two ids say emotion where the icon ids say emoticon.
   */
  @NonNull
  public final LinearLayout scrollTabLayout;

  @NonNull
  public final LinearLayout tabBarLayout;

  /**
   * Taken from R.id.rc_view_pager; its type is the androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  private RcExtEmoticonTabContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rcEmoticonTabAdd, @NonNull ImageView rcEmoticonTabSetting,
      @NonNull LinearLayout rcEmotionScrollTab, @NonNull LinearLayout rcEmotionTabBar,
      @NonNull ViewPager rcViewPager) {
    this.rootView = rootView;
    this.addTabIcon = rcEmoticonTabAdd;
    this.settingTabIcon = rcEmoticonTabSetting;
    this.scrollTabLayout = rcEmotionScrollTab;
    this.tabBarLayout = rcEmotionTabBar;
    this.viewPager = rcViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtEmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtEmoticonTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout itself, which bind casts; attaching happens
    // only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_ext_emoticon_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtEmoticonTabContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // E.g. a layout with both tab icons and the scroll tab but no tab bar fails at the fourth
    // lookup, and R.id.rc_emotion_tab_bar is reported.
    missingId: {
      id = R.id.rc_emoticon_tab_add;
      ImageView rcEmoticonTabAdd = rootView.findViewById(id);
      if (rcEmoticonTabAdd == null) {
        break missingId;
      }

      id = R.id.rc_emoticon_tab_setting;
      ImageView rcEmoticonTabSetting = rootView.findViewById(id);
      if (rcEmoticonTabSetting == null) {
        break missingId;
      }

      id = R.id.rc_emotion_scroll_tab;
      LinearLayout rcEmotionScrollTab = rootView.findViewById(id);
      if (rcEmotionScrollTab == null) {
        break missingId;
      }

      id = R.id.rc_emotion_tab_bar;
      LinearLayout rcEmotionTabBar = rootView.findViewById(id);
      if (rcEmotionTabBar == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager rcViewPager = rootView.findViewById(id);
      if (rcViewPager == null) {
        break missingId;
      }

      return new RcExtEmoticonTabContainerBinding((RelativeLayout) rootView, rcEmoticonTabAdd,
          rcEmoticonTabSetting, rcEmotionScrollTab, rcEmotionTabBar, rcViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
