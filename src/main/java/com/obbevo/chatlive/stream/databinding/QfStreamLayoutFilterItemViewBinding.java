/*
 * Wraps a layout whose root is itself a FilterItemView and which has no children to look up. bind
 * only checks for null and casts, so the root and llFilter are the same object.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.layout.FilterItemView;

public final class QfStreamLayoutFilterItemViewBinding implements ViewBinding {
  @NonNull
  private final FilterItemView rootView;

  @NonNull
  public final FilterItemView llFilter;

  private QfStreamLayoutFilterItemViewBinding(@NonNull FilterItemView rootView,
      @NonNull FilterItemView llFilter) {
    this.rootView = rootView;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public FilterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutFilterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutFilterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_filter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutFilterItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only early failure, and its message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    FilterItemView llFilter = (FilterItemView) rootView;

    return new QfStreamLayoutFilterItemViewBinding((FilterItemView) rootView, llFilter);
  }
}
