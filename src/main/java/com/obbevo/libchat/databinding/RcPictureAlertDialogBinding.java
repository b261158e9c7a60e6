/*
 * Binds a layout whose only exposed view is its LinearLayout root, which is also published as
 * loading. inflate creates the tree and bind wraps it; no child lookups happen, so bind succeeds
 * for any LinearLayout root.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcPictureAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  private RcPictureAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPictureAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_picture_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPictureAlertDialogBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only guard that keeps a null root
    // out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loading and rootView are the same object, so changing loading's visibility or children
    // changes the whole inflated layout.
    LinearLayout loading = (LinearLayout) rootView;

    return new RcPictureAlertDialogBinding((LinearLayout) rootView, loading);
  }
}
