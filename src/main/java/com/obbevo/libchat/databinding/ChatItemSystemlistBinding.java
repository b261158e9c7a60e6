/*
 * Binds the views of the chat_item_systemlist layout: two LeveUserCell level badges, a
 * CircleImageView portrait, a status image and the title, content and time texts. inflate builds
 * the tree and passes the root to bind, which looks up each child by id in a fixed order. The
 * first id not found aborts binding with a NullPointerException naming it. The ConstraintLayout
 * root is stored twice, as rootView and as rootLayoutSystem.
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
import com.obbevo.libuikit.widget.CircleImageView;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

/**
 * 系统消息Cell
 */
public final class ChatItemSystemlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final LeveUserCell cellUserLevel;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CircleImageView portraitIv;

  /**
   * This is the same object as the root, taken by casting in bind and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayoutSystem;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userStatusIv;

  private ChatItemSystemlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull TextView contentTv, @NonNull CircleImageView portraitIv,
      @NonNull ConstraintLayout rootLayoutSystem, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull ImageView userStatusIv) {
    this.rootView = rootView;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellUserLevel = cellUserLevel;
    this.contentTv = contentTv;
    this.portraitIv = portraitIv;
    this.rootLayoutSystem = rootLayoutSystem;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userStatusIv = userStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemSystemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemSystemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below attaches the root when
    // attachToParent is set, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.chat_item_systemlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemSystemlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id at the failed lookup, which the
    // code after the block reports.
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

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.portraitIv;
      CircleImageView portraitIv = rootView.findViewById(id);
      if (portraitIv == null) {
        break missingId;
      }

      // The cast sits between lookups, so if the root is not a ConstraintLayout but the first four
      // views exist, a ClassCastException is thrown before timeTv is checked.
      ConstraintLayout rootLayoutSystem = (ConstraintLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userStatusIv;
      ImageView userStatusIv = rootView.findViewById(id);
      if (userStatusIv == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, so every public field is filled.
      return new ChatItemSystemlistBinding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, contentTv, portraitIv, rootLayoutSystem, timeTv, titleTv, userStatusIv);
    }
    // Converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
