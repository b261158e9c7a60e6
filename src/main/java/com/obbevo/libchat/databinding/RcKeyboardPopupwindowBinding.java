/*
 * Wraps the rc_keyboard_popupwindow layout, whose only bound view is its root LinearLayout,
 * exposed both through getRoot and through the popupLayout field. inflate builds the tree and
 * passes it to bind, which does no child lookups and so cannot fail on a missing id.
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

import java.util.Objects;

public final class RcKeyboardPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupLayout;

  private RcKeyboardPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupLayout) {
    this.rootView = rootView;
    this.popupLayout = popupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcKeyboardPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcKeyboardPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_keyboard_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcKeyboardPopupwindowBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, since no findViewById call would otherwise
    // surface it.
    Objects.requireNonNull(rootView, "rootView");

    // popupLayout is the root itself; a root of any other type throws ClassCastException.
    LinearLayout popupLayout = (LinearLayout) rootView;

    return new RcKeyboardPopupwindowBinding((LinearLayout) rootView, popupLayout);
  }
}
