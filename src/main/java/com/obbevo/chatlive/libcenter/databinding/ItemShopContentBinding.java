/*
 * Holds typed references to the views of the item_shop_content layout: a RelativeLayout root with
 * a ShadowLayout button, a CustomAvatarView avatar and three text views for name, time and text.
 * Both inflate overloads end in bind. bind finds each child by id, stops at the first one that is
 * missing, and otherwise builds a holder with final fields.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.lihang.ShadowLayout;

public final class ItemShopContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout button;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView text;

  private ItemShopContentBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout button,
      @NonNull CustomAvatarView avatar, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.avatar = avatar;
    this.name = name;
    this.time = time;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order btn, im, name, time, tv. Only the first missing one is reported,
      // even if several are absent.
      id = R.id.btn;
      // The result is cast to the declared type. A view with this id but another type throws
      // ClassCastException instead of reaching the missing-view error.
      ShadowLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.im;
      CustomAvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up
      // only when every child exists.
      return new ItemShopContentBinding((RelativeLayout) rootView, button, avatar, name, time,
          text);
    }
    // id holds the failed lookup. For example, if btn, im and name are found but time is not, the
    // time id name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
