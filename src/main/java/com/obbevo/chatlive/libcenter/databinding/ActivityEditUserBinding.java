/*
 * Keeps references to the fourteen views of the activity_edit_user layout: five RelativeLayout
 * containers, several TextViews, an ImageView and a toolbar. inflate builds the layout and
 * delegates to bind. bind finds every view by id under the given root and either builds the holder
 * or throws, naming the first missing id. Fields are final and public, so a caller reads them
 * directly after one successful bind.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root unconditionally.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView bobId;

  @NonNull
  public final RelativeLayout containerAvatar;

  @NonNull
  public final RelativeLayout containerBirthday;

  @NonNull
  public final RelativeLayout containerSex;

  @NonNull
  public final RelativeLayout containerSign;

  @NonNull
  public final RelativeLayout containerUsername;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView signTv;

  /**
   * Known only as View here, so any toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView usernameTv;

  /**
   * Takes views in the same order bind looks them up. The many TextView and RelativeLayout
   * parameters share types, so a misordered call still compiles.
   */
  private ActivityEditUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView birthday, @NonNull TextView bobId,
      @NonNull RelativeLayout containerAvatar, @NonNull RelativeLayout containerBirthday,
      @NonNull RelativeLayout containerSex, @NonNull RelativeLayout containerSign,
      @NonNull RelativeLayout containerUsername, @NonNull TextView sex, @NonNull TextView sign,
      @NonNull TextView signTv, @NonNull View toolbar, @NonNull TextView username,
      @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.birthday = birthday;
    this.bobId = bobId;
    this.containerAvatar = containerAvatar;
    this.containerBirthday = containerBirthday;
    this.containerSex = containerSex;
    this.containerSign = containerSign;
    this.containerUsername = containerUsername;
    this.sex = sex;
    this.sign = sign;
    this.signTv = signTv;
    this.toolbar = toolbar;
    this.username = username;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and falls through to the error path, with id still set to the
    // view just searched for. For example, if container_sex is absent, the lookups from avatar
    // through container_birthday succeed and the message names container_sex.
    missingId: {
      id = R.id.avatar;
      // findViewById searches the root and its descendants and returns null when nothing matches;
      // that null is the only condition treated as missing here.
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.bob_id;
      TextView bobId = rootView.findViewById(id);
      if (bobId == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      RelativeLayout containerAvatar = rootView.findViewById(id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_birthday;
      RelativeLayout containerBirthday = rootView.findViewById(id);
      if (containerBirthday == null) {
        break missingId;
      }

      id = R.id.container_sex;
      RelativeLayout containerSex = rootView.findViewById(id);
      if (containerSex == null) {
        break missingId;
      }

      id = R.id.container_sign;
      RelativeLayout containerSign = rootView.findViewById(id);
      if (containerSign == null) {
        break missingId;
      }

      id = R.id.container_username;
      RelativeLayout containerUsername = rootView.findViewById(id);
      if (containerUsername == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = rootView.findViewById(id);
      if (usernameTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new ActivityEditUserBinding((LinearLayout) rootView, avatar, birthday, bobId,
          containerAvatar, containerBirthday, containerSex, containerSign, containerUsername, sex,
          sign, signTv, toolbar, username, usernameTv);
    }
    // Builds a readable resource name for the message. The failure surfaces as a
    // NullPointerException, not a layout-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if asked for, happens on the next
    // line with addView, so bind always works on the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
