/*
 * Holds view-binding references for item_layout_online, a LinearLayout with four CustomAvatarView
 * slots and one text view. inflate hands the new view to bind, which finds each child by id in
 * order and throws, naming the first missing one. onlineLayout is not a separate child but the
 * root itself, so getRoot() and onlineLayout return the same view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;

public final class ItemLayoutOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomAvatarView onlineAvatar1;

  @NonNull
  public final CustomAvatarView onlineAvatar2;

  @NonNull
  public final CustomAvatarView onlineAvatar3;

  @NonNull
  public final CustomAvatarView onlineAvatar4;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final TextView onlineText;

  /**
   * When bind builds the holder, llOnlineLayout and rootView are the same object. tvOnline4 is
   * stored as onlineText.
   */
  private ItemLayoutOnlineBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAvatarView ivOnline1, @NonNull CustomAvatarView ivOnline2,
      @NonNull CustomAvatarView ivOnline3, @NonNull CustomAvatarView ivOnline4,
      @NonNull LinearLayout llOnlineLayout, @NonNull TextView tvOnline4) {
    this.rootLayout = rootView;
    this.onlineAvatar1 = ivOnline1;
    this.onlineAvatar2 = ivOnline2;
    this.onlineAvatar3 = ivOnline3;
    this.onlineAvatar4 = ivOnline4;
    this.onlineLayout = llOnlineLayout;
    this.onlineText = tvOnline4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLayoutOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_layout_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOnlineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the error names the exact missing id. For example, if
    // ivOnline3 is missing, ivOnline4 and tvOnline4 are never looked up.
    missingId: {
      id = R.id.ivOnline1;
      CustomAvatarView ivOnline1 = (CustomAvatarView) rootView.findViewById(id);
      if (ivOnline1 == null) {
        break missingId;
      }

      id = R.id.ivOnline2;
      CustomAvatarView ivOnline2 = (CustomAvatarView) rootView.findViewById(id);
      if (ivOnline2 == null) {
        break missingId;
      }

      id = R.id.ivOnline3;
      CustomAvatarView ivOnline3 = (CustomAvatarView) rootView.findViewById(id);
      if (ivOnline3 == null) {
        break missingId;
      }

      id = R.id.ivOnline4;
      CustomAvatarView ivOnline4 = (CustomAvatarView) rootView.findViewById(id);
      if (ivOnline4 == null) {
        break missingId;
      }

      // The root view itself serves as the online layout, so there is no id lookup or null check.
      // If the root is not a LinearLayout, this cast throws ClassCastException before tvOnline4 is
      // searched.
      LinearLayout llOnlineLayout = (LinearLayout) rootView;

      id = R.id.tvOnline4;
      TextView tvOnline4 = (TextView) rootView.findViewById(id);
      if (tvOnline4 == null) {
        break missingId;
      }

      // The root and the online layout argument are the same cast of rootView, so both fields
      // refer to one view.
      return new ItemLayoutOnlineBinding((LinearLayout) rootView, ivOnline1, ivOnline2, ivOnline3,
          ivOnline4, llOnlineLayout, tvOnline4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
