/*
 * Binds a cell whose root is a SquareRelativeLayout with one text child, tvCamera. inflate creates
 * the cell, and bind checks for the child by id before wrapping root and child together.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.SquareRelativeLayout;

public final class RcPictureItemCameraBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as SquareRelativeLayout, so callers can use that class's own
   * members without casting.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final TextView tvCamera;

  private RcPictureItemCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull TextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcPictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; inflating with attach true would return the parent
    // and break the cast in bind.
    View root = inflater.inflate(R.layout.rc_picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcPictureItemCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup the labelled block can only exit with tvCamera's id, so the error
    // message always names that entry.
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      return new RcPictureItemCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
