/*
 * Binds a layout whose FrameLayout root has no child views referenced by ID. bind only checks the
 * root for null and casts it, so unlike the other bindings it never consults resources or view
 * IDs.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamAdapterItemEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QfStreamAdapterItemEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params; it receives the view below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemEmptyBinding bind(@NonNull View rootView) {
    // The only explicit null check among these bindings. With no child lookups, a null root would
    // otherwise pass the cast unnoticed, because casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts to FrameLayout; any other root type throws ClassCastException.
    return new QfStreamAdapterItemEmptyBinding((FrameLayout) rootView);
  }
}
