/*
 * Wraps the rc_ext_plugin_pager layout, giving typed access to its ConstraintLayout root, the
 * LinearLayout indicator and the ViewPager2. Both inflate overloads lead into bind. bind looks up
 * each view by id and builds the instance only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.libchat.R;

public final class RcExtPluginPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout rcIndicator;

  @NonNull
  public final ViewPager2 rcViewPager;

  private RcExtPluginPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout rcIndicator, @NonNull ViewPager2 rcViewPager) {
    this.rootView = rootView;
    this.rcIndicator = rcIndicator;
    this.rcViewPager = rcViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtPluginPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtPluginPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the inflater uses the parent's
    // layout params but does not add the view, and the add below happens exactly once.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_ext_plugin_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtPluginPagerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips construction, and id then holds the lookup that failed. For
    // example, if rc_indicator is found but rc_view_pager is not, id is left at R.id.rc_view_pager
    // and the message names it.
    missingId: {
      id = R.id.rc_indicator;
      LinearLayout rcIndicator = (LinearLayout) rootView.findViewById(id);
      if (rcIndicator == null) {
        break missingId;
      }

      id = R.id.rc_view_pager;
      ViewPager2 rcViewPager = (ViewPager2) rootView.findViewById(id);
      if (rcViewPager == null) {
        break missingId;
      }

      return new RcExtPluginPagerBinding((ConstraintLayout) rootView, rcIndicator, rcViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
