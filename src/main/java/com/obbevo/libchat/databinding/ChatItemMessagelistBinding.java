/*
 * Binds the chat_item_messagelist row, a RelativeLayout holding a notification container, a
 * receive container and a send container. Each container is delegated to its own binding class.
 * bind finds a container by id and then calls that class's bind on it, so its inner views are
 * looked up within that subtree; the three nested bindings are kept in final fields. Every row
 * therefore carries all three containers at once, and building it succeeds only if each container
 * and all of its required inner views are present.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ChatItemMessagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConversationItemNotificationContainerBinding ntfRootLayout;

  /**
   * Nested binding for the receive container; its own fields give the receive views without
   * further lookups.
   */
  @NonNull
  public final ChatItemMessageContainerReceiveBinding receiveRootLayout;

  @NonNull
  public final ChatItemMessageContainerSendBinding sendRootLayout;

  private ChatItemMessagelistBinding(@NonNull RelativeLayout rootView,
      @NonNull ConversationItemNotificationContainerBinding ntfRootLayout,
      @NonNull ChatItemMessageContainerReceiveBinding receiveRootLayout,
      @NonNull ChatItemMessageContainerSendBinding sendRootLayout) {
    this.rootView = rootView;
    this.ntfRootLayout = ntfRootLayout;
    this.receiveRootLayout = receiveRootLayout;
    this.sendRootLayout = sendRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same inflate-then-attach pattern as the container bindings applies, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_item_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessagelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing container breaks out before its nested bind runs, so the error names the
      // container id. For the receive and send containers, a missing inner view is instead
      // reported by their own bind, with the inner id.
      id = R.id.ntfRootLayout;
      View ntfRootLayout = rootView.findViewById(id);
      if (ntfRootLayout == null) {
        break missingId;
      }
      ConversationItemNotificationContainerBinding binding_ntfRootLayout = ConversationItemNotificationContainerBinding.bind(ntfRootLayout);

      id = R.id.receiveRootLayout;
      View receiveRootLayout = rootView.findViewById(id);
      if (receiveRootLayout == null) {
        break missingId;
      }
      // The view found under receiveRootLayout becomes the root of
      // ChatItemMessageContainerReceiveBinding, whose bind casts it to MessageItemView, so this
      // container must be a MessageItemView; the same holds for sendRootLayout below.
      ChatItemMessageContainerReceiveBinding binding_receiveRootLayout = ChatItemMessageContainerReceiveBinding.bind(receiveRootLayout);

      id = R.id.sendRootLayout;
      View sendRootLayout = rootView.findViewById(id);
      if (sendRootLayout == null) {
        break missingId;
      }
      ChatItemMessageContainerSendBinding binding_sendRootLayout = ChatItemMessageContainerSendBinding.bind(sendRootLayout);

      // The cast requires the inflated root to be a RelativeLayout; it runs only after all three
      // nested bindings have been built.
      return new ChatItemMessagelistBinding((RelativeLayout) rootView, binding_ntfRootLayout,
          binding_receiveRootLayout, binding_sendRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
