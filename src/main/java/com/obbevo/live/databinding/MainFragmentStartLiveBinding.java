/*
 * Binds the main_fragment_start_live layout, whose RelativeLayout root carries no views looked up
 * by id; the binding only stores and returns that root.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainFragmentStartLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  private MainFragmentStartLiveBinding(@NonNull RelativeLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps one path for both cases: the
    // returned view is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.main_fragment_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStartLiveBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainFragmentStartLiveBinding((RelativeLayout) rootView);
  }
}
