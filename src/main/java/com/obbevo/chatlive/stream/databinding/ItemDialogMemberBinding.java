/*
 * Holds view-binding references for the item_dialog_member layout. Its root is a ConstraintLayout
 * holding a follow icon, a header icon and frame, a Space, a click view and a name text. inflate
 * creates the layout and hands it to bind, which looks up all six children by id in a fixed order
 * and throws on the first one missing. Unlike the contribution row, it has no diamond or position
 * views and does not extend the data-binding base class.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class ItemDialogMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView headerFrameIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceClickView;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so every instance passes through the presence checks in bind.
   */
  private ItemDialogMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderFrame, @NonNull Space space,
      @NonNull View spaceClick, @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.followIcon = ivFollow;
    this.headerIcon = ivHeader;
    this.headerFrameIcon = ivHeaderFrame;
    this.space = space;
    this.spaceClickView = spaceClick;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDialogMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view stays the layout root and attaching is done by
    // hand. A non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so on failure id names the first missing view. For
    // example, if ivHeaderFrame is absent, the message carries its resource name and the views
    // after it are never searched.
    missingId: {
      id = R.id.ivFollow;
      ImageView ivFollow = (ImageView) rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHeaderFrame;
      ImageView ivHeaderFrame = (ImageView) rootView.findViewById(id);
      if (ivHeaderFrame == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceClick;
      // No cast is made here, since spaceClick is kept only as a plain View.
      View spaceClick = rootView.findViewById(id);
      if (spaceClick == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemDialogMemberBinding((ConstraintLayout) rootView, ivFollow, ivHeader,
          ivHeaderFrame, space, spaceClick, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
