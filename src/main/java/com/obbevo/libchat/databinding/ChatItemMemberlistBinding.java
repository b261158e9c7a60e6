/*
 * Binds one member-list row. It inflates a layout with a ConstraintLayout root and exposes ten
 * views. bind finds nine of them by ID in a fixed order and throws an error naming the first
 * missing ID. itemGroupNumberLayout is not looked up; it is the root itself, so it is the same
 * object getRoot returns. Some IDs here, such as cell_anchor_level and userStatusIv, also appear
 * in the conversation row. findViewById searches only the given root's subtree, so the two layouts
 * do not interfere.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class ChatItemMemberlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final LeveUserCell anchorLevelCell;

  @NonNull
  public final LeveUserCell userLevelCell;

  @NonNull
  public final ImageView groupOwnerIcon;

  /**
   * Held as a plain View, so its concrete type is whatever the layout places under
   * iv_member_portrait.
   */
  @NonNull
  public final View memberPortrait;

  /**
   * This is the same object as root, assigned from the root view in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout itemGroupNumberLayout;

  @NonNull
  public final TextView groupMemberFollowText;

  @NonNull
  public final TextView groupMemberOperateText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final ImageView userStatusIcon;

  private ChatItemMemberlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull LeveUserCell cellAnchorLevel,
      @NonNull LeveUserCell cellUserLevel, @NonNull ImageView groupOwnerIv,
      @NonNull View ivMemberPortrait, @NonNull ConstraintLayout layoutItemGroupNumber,
      @NonNull TextView tvGroupMemberFollow, @NonNull TextView tvGroupMemberOperate,
      @NonNull TextView tvMemberName, @NonNull ImageView userStatusIv) {
    this.root = rootView;
    this.selectCheckBox = cbSelect;
    this.anchorLevelCell = cellAnchorLevel;
    this.userLevelCell = cellUserLevel;
    this.groupOwnerIcon = groupOwnerIv;
    this.memberPortrait = ivMemberPortrait;
    this.itemGroupNumberLayout = layoutItemGroupNumber;
    this.groupMemberFollowText = tvGroupMemberFollow;
    this.groupMemberOperateText = tvGroupMemberOperate;
    this.memberNameText = tvMemberName;
    this.userStatusIcon = userStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemMemberlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMemberlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only for layout params. The view is attached
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_memberlist, parent, false);
    // parent must be non-null when attachToParent is true. If bind then throws, the view has
    // already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMemberlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block with id left naming the missing view. For example, if
    // groupOwnerIv is absent, id is R.id.groupOwnerIv and iv_member_portrait and the later IDs are
    // skipped.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.cell_anchor_level;
      LeveUserCell cellAnchorLevel = rootView.findViewById(id);
      if (cellAnchorLevel == null) {
        break missingId;
      }

      id = R.id.cell_user_level;
      LeveUserCell cellUserLevel = rootView.findViewById(id);
      if (cellUserLevel == null) {
        break missingId;
      }

      id = R.id.groupOwnerIv;
      ImageView groupOwnerIv = rootView.findViewById(id);
      if (groupOwnerIv == null) {
        break missingId;
      }

      id = R.id.iv_member_portrait;
      View ivMemberPortrait = rootView.findViewById(id);
      if (ivMemberPortrait == null) {
        break missingId;
      }

      // There is no lookup or null check for this field. If the root is not a ConstraintLayout,
      // this cast throws a ClassCastException before tv_group_member_follow and the later IDs are
      // checked.
      ConstraintLayout layoutItemGroupNumber = (ConstraintLayout) rootView;

      id = R.id.tv_group_member_follow;
      TextView tvGroupMemberFollow = rootView.findViewById(id);
      if (tvGroupMemberFollow == null) {
        break missingId;
      }

      id = R.id.tv_group_member_operate;
      TextView tvGroupMemberOperate = rootView.findViewById(id);
      if (tvGroupMemberOperate == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.userStatusIv;
      ImageView userStatusIv = rootView.findViewById(id);
      if (userStatusIv == null) {
        break missingId;
      }

      // The root already passed this cast at layoutItemGroupNumber, so the cast here always
      // succeeds.
      return new ChatItemMemberlistBinding((ConstraintLayout) rootView, cbSelect, cellAnchorLevel,
          cellUserLevel, groupOwnerIv, ivMemberPortrait, layoutItemGroupNumber,
          tvGroupMemberFollow, tvGroupMemberOperate, tvMemberName, userStatusIv);
    }
    // This line is reached only through a break. getResourceName gives the package:type/entry name
    // of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
