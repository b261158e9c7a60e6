/*
 * Binds the chat_fragment_conversation layout, whose RelativeLayout root holds the message list,
 * an ongoing-call list, a refresh layout, the input panel and multi-message action containers,
 * unread-count views and two gift views. inflate loads the layout and hands its root to bind. bind
 * resolves twelve children in a fixed order and wraps the header subtree in a nested
 * ChatFragmentConversationHeaderBinding. The private constructor runs only after every lookup,
 * including the nested one, has succeeded, so no field is ever null. A failed lookup throws a
 * NullPointerException naming the first missing resource in order. The header's views are reached
 * through layoutHeader rather than through fields of this class.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ChatFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Its class comes from another module, so the view declared under giftPlayView must be that type
   * or a subclass.
   */
  @NonNull
  public final GiftLargerAnimPlayView giftPlayView;

  @NonNull
  public final GiftSidebarLinearLayout giftSide;

  @NonNull
  public final LinearLayout inputPanelFrameLayout;

  /**
   * Holds the nested header binding rather than the header view; the header's root LinearLayout is
   * available through layoutHeader.getRoot().
   */
  @NonNull
  public final ChatFragmentConversationHeaderBinding layoutHeader;

  /**
   * This layout's refresh id is layout_refresh, not the refreshLayout id used by the activity
   * layouts.
   */
  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout multiMessageActionContainerLinearLayout;

  /**
   * A second RecyclerView beside rvMessageList; the two are told apart only by their ids,
   * ongoingCallRecyclerView and rv_message_list.
   */
  @NonNull
  public final RecyclerView ongoingCallRecyclerView;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final LinearLayout unreadCountLinearLayout;

  @NonNull
  public final TextView unreadCountTextView;

  @NonNull
  public final TextView unreadMentionCountTextView;

  private ChatFragmentConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull GiftLargerAnimPlayView giftPlayView,
      @NonNull GiftSidebarLinearLayout giftSide, @NonNull LinearLayout inputPanelFrameLayout,
      @NonNull ChatFragmentConversationHeaderBinding layoutHeader,
      @NonNull SmartRefreshLayout layoutRefresh,
      @NonNull LinearLayout multiMessageActionContainerLinearLayout,
      @NonNull RecyclerView ongoingCallRecyclerView, @NonNull RecyclerView rvMessageList,
      @NonNull LinearLayout unreadCountLinearLayout, @NonNull TextView unreadCountTextView,
      @NonNull TextView unreadMentionCountTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.giftPlayView = giftPlayView;
    this.giftSide = giftSide;
    this.inputPanelFrameLayout = inputPanelFrameLayout;
    this.layoutHeader = layoutHeader;
    this.layoutRefresh = layoutRefresh;
    this.multiMessageActionContainerLinearLayout = multiMessageActionContainerLinearLayout;
    this.ongoingCallRecyclerView = ongoingCallRecyclerView;
    this.rvMessageList = rvMessageList;
    this.unreadCountLinearLayout = unreadCountLinearLayout;
    this.unreadCountTextView = unreadCountTextView;
    this.unreadMentionCountTextView = unreadMentionCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root comes back detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done manually below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_conversation, parent, false);
    if (attachToParent) {
      // Adding the root before bind means bind runs on a root already in the parent. A failure in
      // bind then still leaves the view attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentConversationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.giftPlayView;
      // The found view is cast to GiftLargerAnimPlayView by this assignment; a view of another
      // type under giftPlayView throws ClassCastException rather than the missing-view error.
      GiftLargerAnimPlayView giftPlayView = rootView.findViewById(id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.giftSide;
      GiftSidebarLinearLayout giftSide = rootView.findViewById(id);
      if (giftSide == null) {
        break missingId;
      }

      id = R.id.inputPanelFrameLayout;
      LinearLayout inputPanelFrameLayout = rootView.findViewById(id);
      if (inputPanelFrameLayout == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View because the nested bind below checks its type and its children.
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // The header bind casts this view to LinearLayout and looks up seven children. An error
      // there names the header child's id, and lookups after layout_header, from layout_refresh
      // on, never run.
      ChatFragmentConversationHeaderBinding binding_layoutHeader = ChatFragmentConversationHeaderBinding.bind(layoutHeader);

      id = R.id.layout_refresh;
      SmartRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.multiMessageActionContainerLinearLayout;
      // The local name equals the field name; the constructor call below keeps the order of the
      // parameter list, and only the ordering, not the names, decides which view goes into which
      // field.
      LinearLayout multiMessageActionContainerLinearLayout = rootView.findViewById(id);
      if (multiMessageActionContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.ongoingCallRecyclerView;
      RecyclerView ongoingCallRecyclerView = rootView.findViewById(id);
      if (ongoingCallRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      RecyclerView rvMessageList = rootView.findViewById(id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.unreadCountLinearLayout;
      LinearLayout unreadCountLinearLayout = rootView.findViewById(id);
      if (unreadCountLinearLayout == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      // unreadCountTextView and unreadMentionCountTextView are both TextViews. Swapping them in
      // the constructor call would still compile, so the argument order must keep matching the
      // parameter order.
      TextView unreadCountTextView = rootView.findViewById(id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      id = R.id.unreadMentionCountTextView;
      TextView unreadMentionCountTextView = rootView.findViewById(id);
      if (unreadMentionCountTextView == null) {
        break missingId;
      }

      // Needs a RelativeLayout root for the cast. The call passes the nested header binding, not
      // the raw header view.
      return new ChatFragmentConversationBinding((RelativeLayout) rootView, contentLayout,
          giftPlayView, giftSide, inputPanelFrameLayout, binding_layoutHeader, layoutRefresh,
          multiMessageActionContainerLinearLayout, ongoingCallRecyclerView, rvMessageList,
          unreadCountLinearLayout, unreadCountTextView, unreadMentionCountTextView);
    }
    // id holds whichever lookup failed last; for example, if giftSide and rv_message_list are both
    // missing, giftSide is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
