/*
 * Wraps the inflated send-side message container so callers reach its checkbox, content frame and
 * stub, three progress bars, error row, group receipt frame, name text, avatar, retry text, single
 * receipt text and time text through final fields. inflate inflates
 * chat_item_message_container_send and passes the root to bind; bind can also be called directly
 * on an existing view. bind looks up every child by id in a fixed order and throws on the first
 * absent one, so a binding is only ever built with all fifteen references present. The root must
 * be a MessageItemView and is stored both as rootView and as sendRootLayout.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.MessageItemView;

public final class ChatItemMessageContainerSendBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox sendCheckbox;

  @NonNull
  public final FrameLayout sendContentFrameLayout;

  @NonNull
  public final ViewStub sendContentViewStub;

  /**
   * sendProgressBar, sendDeliveryProgressBar and sendReadProgressBar are three distinct views,
   * each under its own id, and bind requires all three.
   */
  @NonNull
  public final ProgressBar sendDeliveryProgressBar;

  @NonNull
  public final LinearLayout sendErrorLinearLayout;

  @NonNull
  public final FrameLayout sendGroupReceiptFrameLayout;

  @NonNull
  public final TextView sendNameTextView;

  /**
   * The avatar child is held as a nested ChatSendAvatarBinding, not as a bare view, so its inner
   * views are reached through it.
   */
  @NonNull
  public final ChatSendAvatarBinding sendPortraitImageView;

  @NonNull
  public final ProgressBar sendProgressBar;

  @NonNull
  public final ProgressBar sendReadProgressBar;

  @NonNull
  public final TextView sendRetryTextView;

  /**
   * Same object as rootView; bind takes it by casting the root, not through a lookup.
   */
  @NonNull
  public final MessageItemView sendRootLayout;

  @NonNull
  public final TextView sendSingleReceiptTextView;

  @NonNull
  public final TextView sendTimeTextView;

  private ChatItemMessageContainerSendBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox sendCheckbox, @NonNull FrameLayout sendContentFrameLayout,
      @NonNull ViewStub sendContentViewStub, @NonNull ProgressBar sendDeliveryProgressBar,
      @NonNull LinearLayout sendErrorLinearLayout,
      @NonNull FrameLayout sendGroupReceiptFrameLayout, @NonNull TextView sendNameTextView,
      @NonNull ChatSendAvatarBinding sendPortraitImageView, @NonNull ProgressBar sendProgressBar,
      @NonNull ProgressBar sendReadProgressBar, @NonNull TextView sendRetryTextView,
      @NonNull MessageItemView sendRootLayout, @NonNull TextView sendSingleReceiptTextView,
      @NonNull TextView sendTimeTextView) {
    this.rootView = rootView;
    this.sendCheckbox = sendCheckbox;
    this.sendContentFrameLayout = sendContentFrameLayout;
    this.sendContentViewStub = sendContentViewStub;
    this.sendDeliveryProgressBar = sendDeliveryProgressBar;
    this.sendErrorLinearLayout = sendErrorLinearLayout;
    this.sendGroupReceiptFrameLayout = sendGroupReceiptFrameLayout;
    this.sendNameTextView = sendNameTextView;
    this.sendPortraitImageView = sendPortraitImageView;
    this.sendProgressBar = sendProgressBar;
    this.sendReadProgressBar = sendReadProgressBar;
    this.sendRetryTextView = sendRetryTextView;
    this.sendRootLayout = sendRootLayout;
    this.sendSingleReceiptTextView = sendSingleReceiptTextView;
    this.sendTimeTextView = sendTimeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageContainerSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached and its
    // layout_* attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageContainerSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only shapes the root's layout params; the
    // explicit addView then attaches it, and this requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_message_container_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageContainerSendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the first
    // missing view. For example, if the first five views exist but sendGroupReceiptFrameLayout
    // does not, the block exits at that check, the remaining lookups and the nested avatar bind
    // never run, and the message names sendGroupReceiptFrameLayout.
    missingId: {
      id = R.id.sendCheckbox;
      CheckBox sendCheckbox = rootView.findViewById(id);
      if (sendCheckbox == null) {
        break missingId;
      }

      id = R.id.sendContentFrameLayout;
      FrameLayout sendContentFrameLayout = rootView.findViewById(id);
      if (sendContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.sendContentViewStub;
      ViewStub sendContentViewStub = rootView.findViewById(id);
      if (sendContentViewStub == null) {
        break missingId;
      }

      id = R.id.sendDeliveryProgressBar;
      ProgressBar sendDeliveryProgressBar = rootView.findViewById(id);
      if (sendDeliveryProgressBar == null) {
        break missingId;
      }

      id = R.id.sendErrorLinearLayout;
      LinearLayout sendErrorLinearLayout = rootView.findViewById(id);
      if (sendErrorLinearLayout == null) {
        break missingId;
      }

      id = R.id.sendGroupReceiptFrameLayout;
      FrameLayout sendGroupReceiptFrameLayout = rootView.findViewById(id);
      if (sendGroupReceiptFrameLayout == null) {
        break missingId;
      }

      id = R.id.sendNameTextView;
      TextView sendNameTextView = rootView.findViewById(id);
      if (sendNameTextView == null) {
        break missingId;
      }

      id = R.id.sendPortraitImageView;
      View sendPortraitImageView = rootView.findViewById(id);
      if (sendPortraitImageView == null) {
        break missingId;
      }
      // Only once the avatar view is known to exist is it passed to ChatSendAvatarBinding.bind,
      // which builds the nested binding from that view.
      ChatSendAvatarBinding binding_sendPortraitImageView = ChatSendAvatarBinding.bind(sendPortraitImageView);

      id = R.id.sendProgressBar;
      ProgressBar sendProgressBar = rootView.findViewById(id);
      if (sendProgressBar == null) {
        break missingId;
      }

      id = R.id.sendReadProgressBar;
      ProgressBar sendReadProgressBar = rootView.findViewById(id);
      if (sendReadProgressBar == null) {
        break missingId;
      }

      id = R.id.sendRetryTextView;
      TextView sendRetryTextView = rootView.findViewById(id);
      if (sendRetryTextView == null) {
        break missingId;
      }

      // The root is the root layout itself, so no id check happens; a root that is not a
      // MessageItemView makes this cast throw ClassCastException.
      MessageItemView sendRootLayout = (MessageItemView) rootView;

      id = R.id.sendSingleReceiptTextView;
      TextView sendSingleReceiptTextView = rootView.findViewById(id);
      if (sendSingleReceiptTextView == null) {
        break missingId;
      }

      id = R.id.sendTimeTextView;
      TextView sendTimeTextView = rootView.findViewById(id);
      if (sendTimeTextView == null) {
        break missingId;
      }

      return new ChatItemMessageContainerSendBinding((MessageItemView) rootView, sendCheckbox,
          sendContentFrameLayout, sendContentViewStub, sendDeliveryProgressBar,
          sendErrorLinearLayout, sendGroupReceiptFrameLayout, sendNameTextView,
          binding_sendPortraitImageView, sendProgressBar, sendReadProgressBar, sendRetryTextView,
          sendRootLayout, sendSingleReceiptTextView, sendTimeTextView);
    }
    // Only a break reaches this point; the numeric id is turned into its resource name for the
    // message, and a NullPointerException is thrown in place of a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
