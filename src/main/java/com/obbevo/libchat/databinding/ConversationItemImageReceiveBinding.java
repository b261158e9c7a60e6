/*
 * Binds the conversation_item_image_receive layout, whose root is a single ImageView that is also
 * exposed as receiveImageView. The inflate overloads create the view and pass it to bind(), which
 * has no child to look up. bind() only rejects a null root and casts it.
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

import java.util.Objects;

public final class ConversationItemImageReceiveBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same object as the root, since the layout has no children.
   */
  @NonNull
  public final ImageView receiveImageView;

  private ConversationItemImageReceiveBinding(@NonNull ImageView rootView,
      @NonNull ImageView receiveImageView) {
    this.rootView = rootView;
    this.receiveImageView = receiveImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No ID lookup can fail here, so the only errors are a null root or a root that is not an
    // ImageView.
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageReceiveBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is "rootView", before the cast runs.
    Objects.requireNonNull(rootView, "rootView");

    ImageView view = (ImageView) rootView;
    // The one ImageView fills both fields, so getRoot() and receiveImageView return the same
    // instance.
    return new ConversationItemImageReceiveBinding(view, view);
  }
}
