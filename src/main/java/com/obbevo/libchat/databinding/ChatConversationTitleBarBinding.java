/*
 * Binds the chat_conversation_title_bar layout: a ConstraintLayout root holding follow and more
 * buttons, a back icon, a user-status icon, a live icon and text for the group user count and user
 * name. The inflate overloads build the tree and pass its root to bind. bind can also be applied
 * to a title bar included in another layout, as ChatBaseConversationActivityLayoutBinding does.
 * bind resolves seven children in a fixed order; the first one missing ends the lookup with a
 * NullPointerException naming its resource. Every field is final and non-null once an instance
 * exists.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatConversationTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView in this layout; the header layout uses a Button under the same btn_follow
   * id, so the two bindings are not interchangeable.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnGoMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final ImageView onLiveIcon;

  @NonNull
  public final TextView tvGroupUserCount;

  @NonNull
  public final TextView tvUserName;

  private ChatConversationTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFollow, @NonNull TextView btnGoMore,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivUserStatus,
      @NonNull ImageView onLiveIcon, @NonNull TextView tvGroupUserCount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnGoMore = btnGoMore;
    this.ivBack = ivBack;
    this.ivUserStatus = ivUserStatus;
    this.onLiveIcon = onLiveIcon;
    this.tvGroupUserCount = tvGroupUserCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatConversationTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatConversationTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. When attachToParent is true, addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_conversation_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatConversationTitleBarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // Lookups are scoped to rootView's subtree, so ids also used in other layouts, such as
      // btn_follow or iv_back, resolve to this title bar's own views.
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_go_more;
      TextView btnGoMore = rootView.findViewById(id);
      if (btnGoMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The result must be an AppCompatImageView or a subclass of it, or the assignment throws
      // ClassCastException.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = rootView.findViewById(id);
      if (ivUserStatus == null) {
        break missingId;
      }

      // This id is checked only here and has no counterpart in
      // ChatFragmentConversationHeaderBinding, which otherwise looks up the same set of ids.
      id = R.id.onLiveIcon;
      ImageView onLiveIcon = rootView.findViewById(id);
      if (onLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_group_user_count;
      TextView tvGroupUserCount = rootView.findViewById(id);
      if (tvGroupUserCount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; a title bar with another root type fails here
      // even when all children exist.
      return new ChatConversationTitleBarBinding((ConstraintLayout) rootView, btnFollow, btnGoMore,
          ivBack, ivUserStatus, onLiveIcon, tvGroupUserCount, tvUserName);
    }
    // With several children missing, only the first in lookup order is named; for example, if
    // iv_back and tv_user_name are both absent, iv_back is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
