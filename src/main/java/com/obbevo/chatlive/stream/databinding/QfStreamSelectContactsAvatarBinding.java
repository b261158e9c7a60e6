/*
 * Binds a small layout whose LinearLayout root holds one RoundedImageView. inflate builds the tree
 * and passes it to bind, and bind can also wrap an existing view. Only the image is found by id.
 * The root is cast and doubles as imageLayout, so a root of another type throws
 * ClassCastException.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamSelectContactsAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * Same object as rootView. It is taken from the root, not looked up, so it can never be missing.
   */
  @NonNull
  public final LinearLayout imageLayout;

  private QfStreamSelectContactsAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView selectContactsImgAvatar,
      @NonNull LinearLayout selectContactsImgLayout) {
    this.rootView = rootView;
    this.avatarImage = selectContactsImgAvatar;
    this.imageLayout = selectContactsImgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamSelectContactsAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamSelectContactsAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_select_contacts_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamSelectContactsAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectContactsImgAvatar;
      // This is the only lookup that can fail. When it does, id already holds
      // selectContactsImgAvatar, so the message below names that id.
      RoundedImageView selectContactsImgAvatar = (RoundedImageView) rootView.findViewById(id);
      if (selectContactsImgAvatar == null) {
        break missingId;
      }

      LinearLayout selectContactsImgLayout = (LinearLayout) rootView;

      return new QfStreamSelectContactsAvatarBinding((LinearLayout) rootView,
          selectContactsImgAvatar, selectContactsImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
