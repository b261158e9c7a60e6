/*
 * Binds the dialog_live_text_stick_item layout. It has the same shape as the image sticker item
 * binding: an ImageView under ivImage and a View under viewBg, inside a ConstraintLayout root.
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

public final class DialogLiveTextStickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View bgView;

  /**
   * Values are stored as given; bind guarantees they are non-null, and nothing here checks it.
   */
  private DialogLiveTextStickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull View viewBg) {
    this.root = rootView;
    this.image = ivImage;
    this.bgView = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received. Callers must add this view to a container when they
    // inflate without a parent.
    return root;
  }

  @NonNull
  public static DialogLiveTextStickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveTextStickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The inflater returns the layout's root, never parent
    // itself, so bind sees the right tree.
    View root = inflater.inflate(R.layout.dialog_live_text_stick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveTextStickItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only after ivImage was found.
      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogLiveTextStickItemBinding((ConstraintLayout) rootView, ivImage, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
