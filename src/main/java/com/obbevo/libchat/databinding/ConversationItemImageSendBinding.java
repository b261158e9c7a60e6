/*
 * Binds the conversation_item_image_send layout, whose root is a single ImageView that is also
 * exposed as sendImageView. The inflate overloads create the view and hand it to bind(). bind()
 * performs no ID lookups; it checks for null and casts the root.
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

public final class ConversationItemImageSendBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same object as the root, because the layout consists of that single view.
   */
  @NonNull
  public final ImageView sendImageView;

  private ConversationItemImageSendBinding(@NonNull ImageView rootView,
      @NonNull ImageView sendImageView) {
    this.rootView = rootView;
    this.sendImageView = sendImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Without a child lookup, bind() fails only on a null root or on a root that is not an
    // ImageView.
    return bind(root);
  }

  @NonNull
  public static ConversationItemImageSendBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" when the root is null.
    Objects.requireNonNull(rootView, "rootView");

    ImageView view = (ImageView) rootView;
    // Passes the same ImageView as both the root and sendImageView.
    return new ConversationItemImageSendBinding(view, view);
  }
}
