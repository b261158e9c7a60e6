/*
 * Holds typed references to every view of one conversation list row: the avatar, two level cells,
 * title, preview text, date, unread badge and several status icons. A row binding comes from bind
 * on a view that already exists, or from inflate, which parses the layout and then calls bind.
 * bind checks all fourteen child IDs in order and throws on the first one missing, so no binding
 * exists with a field unset.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class RcConversationlistItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both level cells share the LeveUserCell type and differ only by ID (cell_anchor_level versus
   * cell_user_level). Swapping those IDs in the layout would swap which cell each field refers to,
   * with no error.
   */
  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final LeveUserCell cellUserLevel;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View imageView;

  /**
   * Looked up by the ID onLiveIcon, not by a name that matches the field.
   */
  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  /**
   * A CustomAvatarView here, while the second row binding types its portrait as a plain ImageView.
   * Code shared by both row types therefore cannot treat the portrait field as one type.
   */
  @NonNull
  public final CustomAvatarView rcConversationPortrait;

  @NonNull
  public final TextView rcConversationTitle;

  /**
   * The unread group, its background image and its count text are three separate fields. Showing
   * or hiding the badge and setting its number are separate steps.
   */
  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  @NonNull
  public final TextView tvConversationOfficialTag;

  @NonNull
  public final ImageView userStatusIv;

  private RcConversationlistItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull View imageView, @NonNull ImageView liveIcon,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ImageView rcConversationNoDisturb, @NonNull CustomAvatarView rcConversationPortrait,
      @NonNull TextView rcConversationTitle, @NonNull RelativeLayout rcConversationUnread,
      @NonNull ImageView rcConversationUnreadBg, @NonNull TextView rcConversationUnreadCount,
      @NonNull TextView tvConversationOfficialTag, @NonNull ImageView userStatusIv) {
    this.rootView = rootView;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellUserLevel = cellUserLevel;
    this.imageView = imageView;
    this.liveIcon = liveIcon;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.tvConversationOfficialTag = tvConversationOfficialTag;
    this.userStatusIv = userStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the row take layout parameters from the
    // parent while leaving attachment to the caller. A RecyclerView adapter keeps attachToParent
    // false because the RecyclerView adds rows itself.
    View root = inflater.inflate(R.layout.rc_conversationlist_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItem1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. The first ID whose view is missing ends the block with id set to
    // that ID.
    missingId: {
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

      id = R.id.imageView;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.onLiveIcon;
      ImageView liveIcon = rootView.findViewById(id);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = rootView.findViewById(id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      TextView rcConversationDate = rootView.findViewById(id);
      if (rcConversationDate == null) {
        break missingId;
      }

      id = R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = rootView.findViewById(id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      CustomAvatarView rcConversationPortrait = rootView.findViewById(id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = rootView.findViewById(id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = rootView.findViewById(id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = rootView.findViewById(id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = rootView.findViewById(id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_conversation_official_tag;
      TextView tvConversationOfficialTag = rootView.findViewById(id);
      if (tvConversationOfficialTag == null) {
        break missingId;
      }

      id = R.id.userStatusIv;
      ImageView userStatusIv = rootView.findViewById(id);
      if (userStatusIv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws a
      // ClassCastException instead.
      return new RcConversationlistItem1Binding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, imageView, liveIcon, rcConversationContent, rcConversationDate,
          rcConversationNoDisturb, rcConversationPortrait, rcConversationTitle, rcConversationUnread,
          rcConversationUnreadBg, rcConversationUnreadCount, tvConversationOfficialTag,
          userStatusIv);
    }
    // Example: a row missing userStatusIv but holding the other thirteen views reaches this line
    // with id equal to R.id.userStatusIv, so the message ends in id/userStatusIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
