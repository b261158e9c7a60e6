/*
 * Binds a floating window card: a CardView root holding a close image and a FrameLayout found by
 * the id cardView. inflate builds the tree, and bind resolves the frame first and the close image
 * second before constructing the binding.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is a child FrameLayout looked up by id, not the CardView root that getRoot returns.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView floatWindowColseImg;

  private QfStreamLayoutFloatWindowBinding(@NonNull CardView rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView floatWindowColseImg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.floatWindowColseImg = floatWindowColseImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutFloatWindowBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cardView;
      FrameLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.floatWindowColseImg;
      ImageView floatWindowColseImg = rootView.findViewById(id);
      if (floatWindowColseImg == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // succeed.
      return new QfStreamLayoutFloatWindowBinding((CardView) rootView, cardView, floatWindowColseImg);
    }
    // id holds the lookup that failed, so the message names either cardView or
    // floatWindowColseImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
