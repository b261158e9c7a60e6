/*
 * Binds the preview live layout, whose only bound view is its LinearLayout root, so the binding
 * just carries the root returned by getRoot. inflate creates and may attach the root, then bind
 * wraps it without any lookups by id.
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

public final class QfStreamFragmentPreviewLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QfStreamFragmentPreviewLiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentPreviewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamFragmentPreviewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.qf_stream_fragment_preview_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentPreviewLiveBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only way bind can fail apart from the
    // cast below, which throws ClassCastException for a view that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QfStreamFragmentPreviewLiveBinding((LinearLayout) rootView);
  }
}
