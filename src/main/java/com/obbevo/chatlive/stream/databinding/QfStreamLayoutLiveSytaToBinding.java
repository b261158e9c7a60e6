/*
 * Binds the qf_stream_layout_live_link_mic layout, which exposes no child views, so the binding
 * only wraps the LinearLayout root. The inflate overloads inflate the layout and pass its root to
 * bind.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/** A view binding over {@link R.layout#qf_stream_layout_live_link_mic}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutLiveSytaToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  private QfStreamLayoutLiveSytaToBinding(@NonNull LinearLayout rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutLiveSytaToBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is the only validation; a null root throws with
    // the message "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new QfStreamLayoutLiveSytaToBinding((LinearLayout) rootView);
  }

  @NonNull
  public static QfStreamLayoutLiveSytaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveSytaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
