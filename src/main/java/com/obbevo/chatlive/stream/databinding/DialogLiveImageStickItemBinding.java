/*
 * Binds the dialog_live_image_stick_item layout, exposing an ImageView and a plain background View
 * next to its ConstraintLayout root. inflate builds the tree and hands it to bind, which checks
 * both ids before it creates the holder.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class DialogLiveImageStickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so any view class may sit under viewBg in the layout.
   */
  @NonNull
  public final View bgView;

  private DialogLiveImageStickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View viewBg) {
    this.root = rootView;
    this.image = ivImage;
    this.bgView = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveImageStickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_* attributes on the root are ignored until the caller adds
    // the root to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveImageStickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_image_stick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveImageStickItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivImage is checked first, so if both views are missing the exception names ivImage.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogLiveImageStickItemBinding((ConstraintLayout) rootView, ivImage, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
