/*
 * Binds a layout made of one CircleImageView, the avatar shown for a sent message. inflate creates
 * the view and bind wraps it, exposing it as both the root and portrait. Binding does no id
 * lookups, so it fails only when the root is null or is not a CircleImageView.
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

public final class ChatSendAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  /**
   * This is the same object as rootView, since the whole layout is this one image.
   */
  @NonNull
  public final CircleImageView portrait;

  private ChatSendAvatarBinding(@NonNull CircleImageView rootView,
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
  public static ChatSendAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSendAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; it is added below only on request, so it never
    // gets two parents.
    View root = inflater.inflate(R.layout.chat_send_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSendAvatarBinding bind(@NonNull View rootView) {
    // Throws with a named message, because without any lookups a null root would otherwise fail
    // less clearly at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the only binding step; a root of any other type throws
    // ClassCastException.
    CircleImageView portrait = (CircleImageView) rootView;

    return new ChatSendAvatarBinding((CircleImageView) rootView, portrait);
  }
}
