/*
 * Wraps the activity_sing_in_test layout, whose only bound view is its RelativeLayout root; bind
 * does no child lookups.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivitySingInTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivitySingInTestBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingInTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingInTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sing_in_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingInTestBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this explicit check makes a null root fail
    // here instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException.
    return new ActivitySingInTestBinding((RelativeLayout) rootView);
  }
}
