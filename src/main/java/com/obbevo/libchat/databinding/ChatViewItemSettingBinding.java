/*
 * Binds the views of the chat_view_item_setting layout, a RelativeLayout row with four images, a
 * SwitchButton, two text views and a divider, to typed final fields. Both inflate overloads build
 * the view tree and then hand its root to bind(). bind() looks up every child by ID and throws if
 * any is absent, so a returned binding never holds a null field. Call sites either inflate through
 * this class or pass bind() a root that was already inflated from the same layout.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.switchbutton.SwitchButton;

public final class ChatViewItemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivTagImage;

  /**
   * Typed as the library's own SwitchButton, so the view with ID sb_switch must be that class or
   * bind() fails on its cast.
   */
  @NonNull
  public final SwitchButton sbSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvValue;

  /**
   * Kept as a plain View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View vDivider;

  private ChatViewItemSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRightImage, @NonNull ImageView ivSelectImage,
      @NonNull ImageView ivTagImage, @NonNull SwitchButton sbSwitch, @NonNull TextView tvContent,
      @NonNull TextView tvValue, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRightImage = ivRightImage;
    this.ivSelectImage = ivSelectImage;
    this.ivTagImage = ivTagImage;
    this.sbSwitch = sbSwitch;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatViewItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatViewItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; a non-null parent only supplies
    // layout params. Attaching by hand below means bind() always receives the layout root itself,
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.chat_view_item_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatViewItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first view
    // that is missing. For example, if iv_image and iv_right_image are found but iv_select_image
    // is not, id holds R.id.iv_select_image when control jumps to the throw.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_right_image;
      ImageView ivRightImage = (ImageView) rootView.findViewById(id);
      if (ivRightImage == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = (ImageView) rootView.findViewById(id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.iv_tag_image;
      ImageView ivTagImage = (ImageView) rootView.findViewById(id);
      if (ivTagImage == null) {
        break missingId;
      }

      id = R.id.sb_switch;
      SwitchButton sbSwitch = (SwitchButton) rootView.findViewById(id);
      if (sbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so passing a root of any other type throws a
      // ClassCastException even when all children were found.
      return new ChatViewItemSettingBinding((RelativeLayout) rootView, ivImage, ivRightImage,
          ivSelectImage, ivTagImage, sbSwitch, tvContent, tvValue, vDivider);
    }
    // Turns the numeric ID into its full resource name so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
