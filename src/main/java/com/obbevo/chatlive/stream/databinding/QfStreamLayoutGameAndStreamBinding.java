/*
 * Wraps the qf_stream_layout_game_and_stream layout in a holder whose root is a FrameLayout and
 * which exposes one required child FrameLayout. Both inflate overloads lead into bind, so every
 * instance passes the same lookup. A layout that lacks the child therefore fails when the holder
 * is created, not later when the field is used.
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

public final class QfStreamLayoutGameAndStreamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout zegoStreamFrameLayout;

  private QfStreamLayoutGameAndStreamBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zegoStreamFrameLayout) {
    this.root = rootView;
    this.zegoStreamFrameLayout = zegoStreamFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and attaching is a separate step. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.qf_stream_layout_game_and_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.zegoStreamFrameLayout;
      FrameLayout zegoStreamFrameLayout = rootView.findViewById(id);
      if (zegoStreamFrameLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other type throws ClassCastException.
      return new QfStreamLayoutGameAndStreamBinding((FrameLayout) rootView, zegoStreamFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
