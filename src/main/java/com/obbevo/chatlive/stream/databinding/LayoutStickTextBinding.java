/*
 * Binds the layout_stick_text layout: an editable text field plus the same close and image
 * ImageViews that layout_stick uses, under a FrameLayout root. inflate always defers to bind,
 * which resolves edText, ivClose and ivImage in that order and throws on the first missing id. A
 * built instance therefore always has all three fields set.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class LayoutStickTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final EditText edText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  private LayoutStickTextBinding(@NonNull FrameLayout rootView, @NonNull EditText edText,
      @NonNull ImageView ivClose, @NonNull ImageView ivImage) {
    this.root = rootView;
    this.edText = edText;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStickTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked, so a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.layout_stick_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The break carries the current id out of the block; edText is checked first, so a tree
    // missing both edText and ivClose reports edText.
    missingId: {
      id = R.id.edText;
      EditText edText = rootView.findViewById(id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new LayoutStickTextBinding((FrameLayout) rootView, edText, ivClose, ivImage);
    }
    // Builds the message from the resource name of the id that failed and throws
    // NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
