/*
 * Binds a layout whose root is itself the only ImageView, so errorIcon and getRoot return the same
 * object. bind looks nothing up by ID; it only rejects null and casts.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatIncludeErrorBinding implements ViewBinding {
  @NonNull
  private final ImageView root;

  @NonNull
  public final ImageView errorIcon;

  private ChatIncludeErrorBinding(@NonNull ImageView rootView, @NonNull ImageView ivError) {
    this.root = rootView;
    this.errorIcon = ivError;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }

  @NonNull
  public static ChatIncludeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatIncludeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_include_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatIncludeErrorBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the view is used directly rather than searched by
    // ID, so no missing-ID error can come up to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws a ClassCastException here.
    ImageView ivError = (ImageView) rootView;

    return new ChatIncludeErrorBinding((ImageView) rootView, ivError);
  }
}
