/*
 * Gives typed access to the conversation list screen: a RecyclerView, a refresh layout, and a
 * notice area that is wrapped in its own binding. bind resolves the list, then the notice
 * container, then the refresh layout, and builds the object only after all three succeed. inflate
 * builds the layout and leaves the rest to bind.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RcConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Holds a nested binding rather than a raw view, so the notice area's own children are reached
   * through this object. Its root is the view found under rc_conversationlist_notice_container.
   */
  @NonNull
  public final RcConversationlistNoticeViewBinding rcConversationlistNoticeContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  private RcConversationlistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcConversationList,
      @NonNull RcConversationlistNoticeViewBinding rcConversationlistNoticeContainer,
      @NonNull SmartRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = rootView.findViewById(id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // come from the nested bind call.
      View rcConversationlistNoticeContainer = rootView.findViewById(id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }
      // Runs before rc_refresh is looked up, so any exception thrown by the nested bind propagates
      // out of this method before the refresh layout is checked.
      RcConversationlistNoticeViewBinding binding_rcConversationlistNoticeContainer = RcConversationlistNoticeViewBinding.bind(rcConversationlistNoticeContainer);

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      return new RcConversationlistFragmentBinding((RelativeLayout) rootView, rcConversationList,
          binding_rcConversationlistNoticeContainer, rcRefresh);
    }
    // id still holds the ID of the first lookup that returned null, for example R.id.rc_refresh
    // when only the refresh layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
