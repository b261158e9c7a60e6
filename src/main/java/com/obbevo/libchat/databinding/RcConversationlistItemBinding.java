/*
 * Gives typed, non-null access to the thirteen child views of one conversation-list row laid out
 * by R.layout.rc_conversationlist_item. Both inflate overloads load that layout and pass its root
 * to bind. bind looks the children up by id in a fixed order, throws on the first one absent, and
 * otherwise hands them all to the private constructor. Nothing is looked up again afterwards, so
 * one binding per inflated root serves for that root's whole life.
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
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class RcConversationlistItemBinding implements ViewBinding {
  /**
   * Holds the root exactly as passed to bind, cast to ConstraintLayout; a root of another type
   * passes every child lookup and only then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.cell_anchor_level; userLevelCell below holds the one under
   * R.id.cell_user_level.
   */
  @NonNull
  public final LeveUserCell anchorLevelCell;

  @NonNull
  public final LeveUserCell userLevelCell;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView noDisturbIcon;

  @NonNull
  public final ImageView portraitIcon;

  /**
   * Holds the RelativeLayout under R.id.rc_conversation_portrait_rl, distinct from portraitIcon,
   * which comes from R.id.rc_conversation_portrait.
   */
  @NonNull
  public final RelativeLayout portraitLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout unreadLayout;

  @NonNull
  public final ImageView unreadBgIcon;

  @NonNull
  public final TextView unreadCountText;

  @NonNull
  public final TextView officialTagText;

  /**
   * Holds the ImageView under R.id.userStatusIv, the one id here not written in snake case.
   */
  @NonNull
  public final ImageView userStatusIcon;

  /**
   * Parameters arrive in the order bind looks the views up and are named after their layout ids;
   * each is stored unchanged in the field at the same position.
   */
  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ImageView rcConversationNoDisturb, @NonNull ImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount, @NonNull TextView tvConversationOfficialTag,
      @NonNull ImageView userStatusIv) {
    this.rootView = rootView;
    this.anchorLevelCell = cellAnchorLevel;
    this.userLevelCell = cellUserLevel;
    this.contentText = rcConversationContent;
    this.dateText = rcConversationDate;
    this.noDisturbIcon = rcConversationNoDisturb;
    this.portraitIcon = rcConversationPortrait;
    this.portraitLayout = rcConversationPortraitRl;
    this.titleText = rcConversationTitle;
    this.unreadLayout = rcConversationUnread;
    this.unreadBgIcon = rcConversationUnreadBg;
    this.unreadCountText = rcConversationUnreadCount;
    this.officialTagText = tvConversationOfficialTag;
    this.userStatusIcon = userStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs; a non-null parent still supplies matching LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.rc_conversationlist_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Each break leaves the labelled block and skips the return, so id still holds the id that
    // failed; e.g. with rc_conversation_date absent, the two level cells and the content pass, id
    // becomes R.id.rc_conversation_date, and the exception names that id.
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
      ImageView rcConversationPortrait = rootView.findViewById(id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = rootView.findViewById(id);
      if (rcConversationPortraitRl == null) {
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

      return new RcConversationlistItemBinding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, rcConversationContent, rcConversationDate, rcConversationNoDisturb,
          rcConversationPortrait, rcConversationPortraitRl, rcConversationTitle,
          rcConversationUnread, rcConversationUnreadBg, rcConversationUnreadCount,
          tvConversationOfficialTag, userStatusIv);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
