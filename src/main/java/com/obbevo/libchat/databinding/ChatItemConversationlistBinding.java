/*
 * Binds one conversation-list row. It inflates a layout whose root is a SwipeMenuView and exposes
 * sixteen named views. bind looks up fifteen IDs in a fixed order and stops at the first missing
 * one, throwing an error with that ID's resource name. swipeLayout is never looked up; it is the
 * root view itself, so it is the same object getRoot returns. Callers can use either inflate
 * overload or call bind on a view they have already inflated. Either way, every public field on a
 * returned binding is non-null.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.GroupAvatarView;
import com.obbevo.libuikit.layout.SwipeMenuView;
import com.obbevo.libuikit.widget.AvatarImageLayout;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class ChatItemConversationlistBinding implements ViewBinding {
  /**
   * Set from the same view as swipeLayout and returned by getRoot.
   */
  @NonNull
  private final SwipeMenuView root;

  @NonNull
  public final Button deleteButton;

  /**
   * anchorLevelCell and userLevelCell share the type LeveUserCell but come from separate IDs,
   * cell_anchor_level and cell_user_level.
   */
  @NonNull
  public final LeveUserCell anchorLevelCell;

  @NonNull
  public final LeveUserCell userLevelCell;

  @NonNull
  public final ConstraintLayout chatItemLayout;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final GroupAvatarView groupAvatar;

  @NonNull
  public final ImageView noDisturbIcon;

  @NonNull
  public final AvatarImageLayout portraitLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This is the same object as root, taken from the root view in bind instead of found by ID.
   */
  @NonNull
  public final SwipeMenuView swipeLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView officialTagText;

  /**
   * Declared as an ImageView, so the view under tv_conversation_read_receipt must be an ImageView.
   * A view of another type under that ID throws a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView readReceiptIcon;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final ImageView userStatusIcon;

  private ChatItemConversationlistBinding(@NonNull SwipeMenuView rootView,
      @NonNull Button btnDelete, @NonNull LeveUserCell cellAnchorLevel,
      @NonNull LeveUserCell cellUserLevel, @NonNull ConstraintLayout chatConversationItem,
      @NonNull LinearLayout conversationAvatarLayout, @NonNull GroupAvatarView conversationGroupAvatar,
      @NonNull ImageView ivConversationNoDisturb, @NonNull AvatarImageLayout ivConversationPortrait,
      @NonNull TextView ivConversationTitle, @NonNull SwipeMenuView swipeLayout,
      @NonNull TextView tvConversationContent, @NonNull TextView tvConversationDate,
      @NonNull TextView tvConversationOfficialTag, @NonNull ImageView tvConversationReadReceipt,
      @NonNull TextView tvConversationUnreadCount, @NonNull ImageView userStatusIv) {
    this.root = rootView;
    this.deleteButton = btnDelete;
    this.anchorLevelCell = cellAnchorLevel;
    this.userLevelCell = cellUserLevel;
    this.chatItemLayout = chatConversationItem;
    this.avatarLayout = conversationAvatarLayout;
    this.groupAvatar = conversationGroupAvatar;
    this.noDisturbIcon = ivConversationNoDisturb;
    this.portraitLayout = ivConversationPortrait;
    this.titleText = ivConversationTitle;
    this.swipeLayout = swipeLayout;
    this.contentText = tvConversationContent;
    this.dateText = tvConversationDate;
    this.officialTagText = tvConversationOfficialTag;
    this.readReceiptIcon = tvConversationReadReceipt;
    this.unreadCountText = tvConversationUnreadCount;
    this.userStatusIcon = userStatusIv;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return root;
  }

  @NonNull
  public static ChatItemConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. The view is attached to
    // parent separately below.
    View root = inflater.inflate(R.layout.chat_item_conversationlist, parent, false);
    // parent must be non-null when attachToParent is true. If a view is missing, bind throws after
    // the row has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemConversationlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks here with id naming the failed view. For example, if btn_delete is
    // present but cell_anchor_level is missing, id is R.id.cell_anchor_level and the thirteen
    // later IDs are never checked.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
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

      id = R.id.chat_conversation_item;
      ConstraintLayout chatConversationItem = rootView.findViewById(id);
      if (chatConversationItem == null) {
        break missingId;
      }

      id = R.id.conversationAvatarLayout;
      LinearLayout conversationAvatarLayout = rootView.findViewById(id);
      if (conversationAvatarLayout == null) {
        break missingId;
      }

      id = R.id.conversationGroupAvatar;
      GroupAvatarView conversationGroupAvatar = rootView.findViewById(id);
      if (conversationGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_conversation_no_disturb;
      ImageView ivConversationNoDisturb = rootView.findViewById(id);
      if (ivConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.iv_conversation_portrait;
      AvatarImageLayout ivConversationPortrait = rootView.findViewById(id);
      if (ivConversationPortrait == null) {
        break missingId;
      }

      id = R.id.iv_conversation_title;
      TextView ivConversationTitle = rootView.findViewById(id);
      if (ivConversationTitle == null) {
        break missingId;
      }

      // There is no lookup or null check for this field. If the layout's root is not a
      // SwipeMenuView, this cast throws a ClassCastException before tv_conversation_content and
      // the later IDs are checked.
      SwipeMenuView swipeLayout = (SwipeMenuView) rootView;

      id = R.id.tv_conversation_content;
      TextView tvConversationContent = rootView.findViewById(id);
      if (tvConversationContent == null) {
        break missingId;
      }

      id = R.id.tv_conversation_date;
      TextView tvConversationDate = rootView.findViewById(id);
      if (tvConversationDate == null) {
        break missingId;
      }

      id = R.id.tv_conversation_official_tag;
      TextView tvConversationOfficialTag = rootView.findViewById(id);
      if (tvConversationOfficialTag == null) {
        break missingId;
      }

      id = R.id.tv_conversation_read_receipt;
      ImageView tvConversationReadReceipt = rootView.findViewById(id);
      if (tvConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.tv_conversation_unread_count;
      TextView tvConversationUnreadCount = rootView.findViewById(id);
      if (tvConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.userStatusIv;
      ImageView userStatusIv = rootView.findViewById(id);
      if (userStatusIv == null) {
        break missingId;
      }

      // The root already passed the same cast at swipeLayout, so this cast cannot fail at this
      // point.
      return new ChatItemConversationlistBinding((SwipeMenuView) rootView, btnDelete,
          cellAnchorLevel, cellUserLevel, chatConversationItem, conversationAvatarLayout,
          conversationGroupAvatar, ivConversationNoDisturb, ivConversationPortrait,
          ivConversationTitle, swipeLayout, tvConversationContent, tvConversationDate,
          tvConversationOfficialTag, tvConversationReadReceipt, tvConversationUnreadCount,
          userStatusIv);
    }
    // This line is reached only through a break. getResourceName gives the package:type/entry name
    // of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
