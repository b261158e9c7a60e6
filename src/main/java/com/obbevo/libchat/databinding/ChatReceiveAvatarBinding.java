/*
 * Binds a layout whose root is a single CircleImageView used as the avatar of a received message.
 * inflate creates that view and bind wraps it, exposing the same object as both the root and
 * portrait. There are no child lookups, so bind fails only on a null root or a root of another
 * type.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.widget.CircleImageView;

public final class ChatReceiveAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * This is the same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final CircleImageView portrait;

  private ChatReceiveAvatarBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView portrait) {
    this.rootView = rootView;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReceiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReceiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_receive_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReceiveAvatarBinding bind(@NonNull View rootView) {
    // Rejects a null root with its own message, because there is no lookup that could report a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the portrait itself, so a root of another type throws ClassCastException here.
    CircleImageView portrait = (CircleImageView) rootView;

    return new ChatReceiveAvatarBinding((CircleImageView) rootView, portrait);
  }
}
