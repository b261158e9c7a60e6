/*
 * Binds one interactive-list row. It inflates a layout with a ConstraintLayout root and keeps five
 * child views found by ID. Both inflate overloads pass through bind. bind checks the IDs in a
 * fixed order and either returns a binding whose fields are all non-null or throws an error with
 * the first missing ID's resource name.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatItemInteractivelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView interactiveUserImage;

  @NonNull
  public final ImageView userStatusIcon;

  /**
   * A nested ConstraintLayout found under layout_middle. It is a separate view from the
   * ConstraintLayout root.
   */
  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final TextView interactiveTimeText;

  @NonNull
  public final TextView userNameText;

  private ChatItemInteractivelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivInteractiveUser, @NonNull ImageView ivUserStatus,
      @NonNull ConstraintLayout layoutMiddle, @NonNull TextView tvInteractiveTime,
      @NonNull TextView tvUserName) {
    this.root = rootView;
    this.interactiveUserImage = ivInteractiveUser;
    this.userStatusIcon = ivUserStatus;
    this.middleLayout = layoutMiddle;
    this.interactiveTimeText = tvInteractiveTime;
    this.userNameText = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemInteractivelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemInteractivelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_interactivelist, parent, false);
    // parent must be non-null in this case. A later bind failure leaves the row attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemInteractivelistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id set to that view. For example, if iv_user_status is
    // missing, id is R.id.iv_user_status and layout_middle and the later IDs are never looked up.
    missingId: {
      id = R.id.iv_interactive_user;
      RoundedImageView ivInteractiveUser = rootView.findViewById(id);
      if (ivInteractiveUser == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = rootView.findViewById(id);
      if (ivUserStatus == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      ConstraintLayout layoutMiddle = rootView.findViewById(id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.tv_interactive_time;
      TextView tvInteractiveTime = rootView.findViewById(id);
      if (tvInteractiveTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException
      // after all five lookups succeed.
      return new ChatItemInteractivelistBinding((ConstraintLayout) rootView, ivInteractiveUser,
          ivUserStatus, layoutMiddle, tvInteractiveTime, tvUserName);
    }
    // This line is reached only through a break. getResourceName turns id into its
    // package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
