/*
 * Binds the common adapter item layout, a FrameLayout root around a single ClickTextView, to a
 * typed field. The inflate overloads create the view and always pass it to bind. bind looks up the
 * text view by ID and throws, naming the ID, if it is absent.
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
import com.obbevo.libuikit.widget.ClickTextView;

public final class QfStreamAdapterItemCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up through the generic textView ID, which the GIF item binding in this package also
   * uses for its ClickTextView.
   */
  @NonNull
  public final ClickTextView itemTextView;

  private QfStreamAdapterItemCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ClickTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_common, parent, false);
    // Attachment happens only on request, and it needs a non-null parent when it does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup searches the root and all of its descendants, so the first view found with this
      // ID is the one bound.
      id = R.id.textView;
      ClickTextView itemTextView = rootView.findViewById(id);
      if (itemTextView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which matches the getRoot return type.
      return new QfStreamAdapterItemCommonBinding((FrameLayout) rootView, itemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
