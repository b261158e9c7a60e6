/*
 * Binds a layout with a RelativeLayout root holding a MagicIndicator, a title bar, a title
 * RelativeLayout, a line view and an RtlViewPager. bind resolves five ids in order and throws on
 * the first one missing, so a returned instance has every field set. Both inflate methods create
 * the view and defer to bind.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.layout.CommonTitleBarWithStatusBar;
import com.obbevo.libuikit.layout.rtlviewpager.RtlViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout file <code>R.layout.main_fragment_message</code>
 */
public final class MainFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CommonTitleBarWithStatusBar titleBar;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RtlViewPager viewpager;

  private MainFragmentMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull CommonTitleBarWithStatusBar titleBar,
      @NonNull RelativeLayout titleLayout, @NonNull View viewLine,
      @NonNull RtlViewPager viewpager) {
    this.root = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching, so parent only supplies layout
    // params; the view is then added by addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.main_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are tried in the order magic_indicator, title_bar, titleLayout, view_line, viewpager;
      // id keeps the last one tried, so the exception names the first absent view. Example: a
      // layout lacking view_line fails with R.id.view_line, and viewpager is not searched.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBarWithStatusBar titleBar = (CommonTitleBarWithStatusBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so any view type with this id is accepted.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPager viewpager = (RtlViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout throws ClassCastException
      // only after all five children were found.
      return new MainFragmentMessageBinding((RelativeLayout) rootView, magicIndicator, titleBar,
          titleLayout, viewLine, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
