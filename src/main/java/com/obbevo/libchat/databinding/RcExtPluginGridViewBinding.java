/*
 * Binds R.layout.rc_ext_plugin_grid_view, whose root is a GridView with no required children;
 * inflate loads it and bind only checks and casts the root.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcExtPluginGridViewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  private RcExtPluginGridViewBinding(@NonNull GridView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtPluginGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtPluginGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the GridView itself, which bind needs; addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_ext_plugin_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtPluginGridViewBinding bind(@NonNull View rootView) {
    // No child ids exist to report, so a null root is rejected with its parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a GridView fails here with ClassCastException.
    return new RcExtPluginGridViewBinding((GridView) rootView);
  }
}
