/*
 * Holds typed references to the views of the conversation screen layout, so calling code can reach
 * them without repeated lookups. A binding comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind alone on a view tree that already exists. bind resolves all
 * twelve child views first and only constructs the object once every one is found, so every public
 * field is non-null for the life of the binding.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.extension.RongExtension;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names do not always match the layout IDs. This field is found by
   * disableInputTipTextView, gameEntranceIcon by gameEntranceIv, giftSidebar by giftSide and
   * halfScreenWebContainer by halfScreenWebView, so searching the layout for a field name will not
   * find its view.
   */
  @NonNull
  public final TextView disableInputTipText;

  @NonNull
  public final ImageView gameEntranceIcon;

  @NonNull
  public final GiftLargerAnimPlayView giftPlayView;

  @NonNull
  public final GiftSidebarLinearLayout giftSidebar;

  @NonNull
  public final FrameLayout halfScreenWebContainer;

  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  /**
   * Private, so instances come only from bind, which passes each view only after finding it.
   */
  private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disableInputTipText, @NonNull ImageView gameEntranceIcon,
      @NonNull GiftLargerAnimPlayView giftPlayView, @NonNull GiftSidebarLinearLayout giftSidebar,
      @NonNull FrameLayout halfScreenWebContainer, @NonNull RongExtension rcExtension,
      @NonNull TextView rcMentionMessageCount, @NonNull RecyclerView rcMessageList,
      @NonNull TextView rcNewMessageNumber, @NonNull LinearLayout rcNotificationContainer,
      @NonNull SmartRefreshLayout rcRefresh, @NonNull TextView rcUnreadMessageCount) {
    this.rootView = rootView;
    this.disableInputTipText = disableInputTipText;
    this.gameEntranceIcon = gameEntranceIcon;
    this.giftPlayView = giftPlayView;
    this.giftSidebar = giftSidebar;
    this.halfScreenWebContainer = halfScreenWebContainer;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done below
    // instead, so this call returns the layout root rather than the parent it would return if it
    // attached.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. The first view that is not found breaks
    // out of this block with id still naming it, and later IDs are never searched, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.disableInputTipTextView;
      TextView disableInputTipText = rootView.findViewById(id);
      if (disableInputTipText == null) {
        break missingId;
      }

      id = R.id.gameEntranceIv;
      ImageView gameEntranceIcon = rootView.findViewById(id);
      if (gameEntranceIcon == null) {
        break missingId;
      }

      id = R.id.giftPlayView;
      GiftLargerAnimPlayView giftPlayView = rootView.findViewById(id);
      if (giftPlayView == null) {
        break missingId;
      }

      id = R.id.giftSide;
      GiftSidebarLinearLayout giftSidebar = rootView.findViewById(id);
      if (giftSidebar == null) {
        break missingId;
      }

      id = R.id.halfScreenWebView;
      FrameLayout halfScreenWebContainer = rootView.findViewById(id);
      if (halfScreenWebContainer == null) {
        break missingId;
      }

      id = R.id.rc_extension;
      RongExtension rcExtension = rootView.findViewById(id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = rootView.findViewById(id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      RecyclerView rcMessageList = rootView.findViewById(id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = rootView.findViewById(id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = rootView.findViewById(id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = rootView.findViewById(id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      return new RcConversationFragmentBinding((ConstraintLayout) rootView, disableInputTipText,
          gameEntranceIcon, giftPlayView, giftSidebar, halfScreenWebContainer, rcExtension,
          rcMentionMessageCount, rcMessageList, rcNewMessageNumber, rcNotificationContainer,
          rcRefresh, rcUnreadMessageCount);
    }
    // Example: if rc_refresh is absent but every earlier view exists, id holds R.id.rc_refresh and
    // getResourceName yields a package:id/rc_refresh style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
