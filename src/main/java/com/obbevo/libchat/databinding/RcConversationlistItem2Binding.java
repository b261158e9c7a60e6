/*
 * Holds typed references to the views of the second conversation list row layout: title, preview
 * text, date, a portrait image inside its own container, a do-not-disturb icon and an unread
 * badge. It has no level cells, status icons or tag text, so an adapter that handles both row
 * layouts must branch on which binding it holds. bind resolves the nine child views in order and
 * throws on the first one absent; inflate builds the layout and leaves the rest to bind.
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

public final class RcConversationlistItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  /**
   * A plain ImageView, unlike the avatar type in the other row binding. Its enclosing
   * RelativeLayout is bound separately as rcConversationPortraitRl, so hiding the container and
   * changing the image are separate calls.
   */
  @NonNull
  public final ImageView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  private RcConversationlistItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rcConversationContent, @NonNull TextView rcConversationDate,
      @NonNull ImageView rcConversationNoDisturb, @NonNull ImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount) {
    this.rootView = rootView;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no container to create LayoutParams from, so the root's
    // layout_width and layout_height are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root, so bind receives the correct view.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rc_conversationlist_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItem2Binding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still naming it and skips every later lookup. For example,
    // if rc_conversation_portrait_rl is missing, rc_conversation_title and the rest are never
    // searched.
    missingId: {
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

      // Reached only once all nine views are found, so no field of the result is null.
      return new RcConversationlistItem2Binding((ConstraintLayout) rootView, rcConversationContent,
          rcConversationDate, rcConversationNoDisturb, rcConversationPortrait,
          rcConversationPortraitRl, rcConversationTitle, rcConversationUnread, rcConversationUnreadBg,
          rcConversationUnreadCount);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
