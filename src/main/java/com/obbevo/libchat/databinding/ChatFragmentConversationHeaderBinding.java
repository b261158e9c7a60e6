/*
 * Binds the chat_fragment_conversation_header layout, a LinearLayout root holding an AnnouceView,
 * follow and more buttons, a back icon, a user-status icon and texts for the group user count and
 * user name. ChatFragmentConversationBinding reaches it by passing its layout_header view to bind.
 * It can also be inflated alone through the inflate overloads. bind checks seven ids in order and
 * builds the instance only when all are present, so every field is non-null afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.AnnouceView;

public final class ChatFragmentConversationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with this module's AnnouceView widget, so the view declared under annouceView must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final AnnouceView annouceView;

  /**
   * A Button here, unlike the TextView kept under the same id in ChatConversationTitleBarBinding.
   * Code that moves between the two bindings has to allow for the different types.
   */
  @NonNull
  public final Button btnFollow;

  @NonNull
  public final Button btnGoMore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivUserStatus;

  @NonNull
  public final TextView tvGroupUserCount;

  @NonNull
  public final TextView tvUserName;

  private ChatFragmentConversationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AnnouceView annouceView, @NonNull Button btnFollow, @NonNull Button btnGoMore,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivUserStatus,
      @NonNull TextView tvGroupUserCount, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.annouceView = annouceView;
    this.btnFollow = btnFollow;
    this.btnGoMore = btnGoMore;
    this.ivBack = ivBack;
    this.ivUserStatus = ivUserStatus;
    this.tvGroupUserCount = tvGroupUserCount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentConversationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root lacks container layout params until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentConversationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_fragment_conversation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentConversationHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.annouceView;
      // findViewById also matches rootView itself, but here the AnnouceView is expected among the
      // root's descendants.
      AnnouceView annouceView = rootView.findViewById(id);
      if (annouceView == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      // Assigning to Button casts the found view, so a plain TextView under btn_follow here throws
      // ClassCastException.
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_go_more;
      Button btnGoMore = rootView.findViewById(id);
      if (btnGoMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_user_status;
      ImageView ivUserStatus = rootView.findViewById(id);
      if (ivUserStatus == null) {
        break missingId;
      }

      // A missing id fails this whole bind. When called from ChatFragmentConversationBinding, that
      // also stops the enclosing bind before it looks up layout_refresh.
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

      // The cast requires the header's root to be a LinearLayout; the enclosing fragment binding
      // inherits this requirement for its layout_header view.
      return new ChatFragmentConversationHeaderBinding((LinearLayout) rootView, annouceView,
          btnFollow, btnGoMore, ivBack, ivUserStatus, tvGroupUserCount, tvUserName);
    }
    // Reports only the first missing id in lookup order, so if annouceView is absent the message
    // names it even if later children are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
