/*
 * Binds the chat_base_conversation_activity_layout, whose root is a LinearLayout holding a title
 * bar and a ViewFlipper. The title bar is not kept as a plain view: bind finds its root and passes
 * it to ChatConversationTitleBarBinding.bind, so its children become reachable through the nested
 * conversationTitleBar field. That nested bind runs before rc_base_container is looked up, so an
 * error inside the title bar is reported first.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatBaseConversationActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatConversationTitleBarBinding conversationTitleBar;

  @NonNull
  public final ViewFlipper rcBaseContainer;

  private ChatBaseConversationActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ChatConversationTitleBarBinding conversationTitleBar,
      @NonNull ViewFlipper rcBaseContainer) {
    this.rootView = rootView;
    this.conversationTitleBar = conversationTitleBar;
    this.rcBaseContainer = rcBaseContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBaseConversationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBaseConversationActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_base_conversation_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBaseConversationActivityLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.conversation_title_bar;
      // Kept as a plain View because the nested binding, not this class, checks the type of the
      // title bar's root.
      View conversationTitleBar = rootView.findViewById(id);
      if (conversationTitleBar == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and requires its seven children. A
      // child missing there throws with that child's id, not conversation_title_bar, and
      // rc_base_container is never looked up.
      ChatConversationTitleBarBinding binding_conversationTitleBar = ChatConversationTitleBarBinding.bind(conversationTitleBar);

      id = R.id.rc_base_container;
      ViewFlipper rcBaseContainer = rootView.findViewById(id);
      if (rcBaseContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChatBaseConversationActivityLayoutBinding((LinearLayout) rootView,
          binding_conversationTitleBar, rcBaseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
