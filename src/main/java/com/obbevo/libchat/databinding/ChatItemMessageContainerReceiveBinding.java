/*
 * Wraps the inflated receive-side message container so callers reach its checkbox, content frame,
 * content stub, error row, avatar, progress bar, retry text and time text through final fields,
 * without repeated lookups. Callers either use inflate, which inflates
 * chat_item_message_container_receive and passes the root to bind, or call bind directly on an
 * existing view. bind looks up each child by id and throws on the first one missing; only when
 * every lookup succeeds does the private constructor run. The root must be a MessageItemView, and
 * that one object is held twice, as rootView and as receiveRootLayout.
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

public final class ChatItemMessageContainerReceiveBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  @NonNull
  public final CheckBox receiveCheckbox;

  @NonNull
  public final FrameLayout receiveContentFrameLayout;

  @NonNull
  public final ViewStub receiveContentViewStub;

  @NonNull
  public final LinearLayout receiveErrorLinearLayout;

  /**
   * Not a plain view: the avatar child is wrapped in its own ChatReceiveAvatarBinding, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final ChatReceiveAvatarBinding receivePortraitImageView;

  @NonNull
  public final ProgressBar receiveProgressBar;

  @NonNull
  public final TextView receiveRetryTextView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final MessageItemView receiveRootLayout;

  @NonNull
  public final TextView receiveTimeTextView;

  private ChatItemMessageContainerReceiveBinding(@NonNull MessageItemView rootView,
      @NonNull CheckBox receiveCheckbox, @NonNull FrameLayout receiveContentFrameLayout,
      @NonNull ViewStub receiveContentViewStub, @NonNull LinearLayout receiveErrorLinearLayout,
      @NonNull ChatReceiveAvatarBinding receivePortraitImageView,
      @NonNull ProgressBar receiveProgressBar, @NonNull TextView receiveRetryTextView,
      @NonNull MessageItemView receiveRootLayout, @NonNull TextView receiveTimeTextView) {
    this.rootView = rootView;
    this.receiveCheckbox = receiveCheckbox;
    this.receiveContentFrameLayout = receiveContentFrameLayout;
    this.receiveContentViewStub = receiveContentViewStub;
    this.receiveErrorLinearLayout = receiveErrorLinearLayout;
    this.receivePortraitImageView = receivePortraitImageView;
    this.receiveProgressBar = receiveProgressBar;
    this.receiveRetryTextView = receiveRetryTextView;
    this.receiveRootLayout = receiveRootLayout;
    this.receiveTimeTextView = receiveTimeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageContainerReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageContainerReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens
    // separately through addView below, so attachToParent true with a null parent fails there with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.chat_item_message_container_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageContainerReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it still holds the id of the first view not
    // found. For example, if receiveCheckbox is found but receiveContentFrameLayout is not,
    // control leaves the block at that check, every later lookup is skipped, and the error names
    // receiveContentFrameLayout.
    missingId: {
      id = R.id.receiveCheckbox;
      CheckBox receiveCheckbox = rootView.findViewById(id);
      if (receiveCheckbox == null) {
        break missingId;
      }

      id = R.id.receiveContentFrameLayout;
      FrameLayout receiveContentFrameLayout = rootView.findViewById(id);
      if (receiveContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.receiveContentViewStub;
      ViewStub receiveContentViewStub = rootView.findViewById(id);
      if (receiveContentViewStub == null) {
        break missingId;
      }

      id = R.id.receiveErrorLinearLayout;
      LinearLayout receiveErrorLinearLayout = rootView.findViewById(id);
      if (receiveErrorLinearLayout == null) {
        break missingId;
      }

      id = R.id.receivePortraitImageView;
      View receivePortraitImageView = rootView.findViewById(id);
      if (receivePortraitImageView == null) {
        break missingId;
      }
      // The avatar view found above is handed to ChatReceiveAvatarBinding.bind, which builds the
      // nested binding from that subtree.
      ChatReceiveAvatarBinding binding_receivePortraitImageView = ChatReceiveAvatarBinding.bind(receivePortraitImageView);

      id = R.id.receiveProgressBar;
      ProgressBar receiveProgressBar = rootView.findViewById(id);
      if (receiveProgressBar == null) {
        break missingId;
      }

      id = R.id.receiveRetryTextView;
      TextView receiveRetryTextView = rootView.findViewById(id);
      if (receiveRetryTextView == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is the root layout; the cast throws
      // ClassCastException if the inflated root is not a MessageItemView.
      MessageItemView receiveRootLayout = (MessageItemView) rootView;

      id = R.id.receiveTimeTextView;
      TextView receiveTimeTextView = rootView.findViewById(id);
      if (receiveTimeTextView == null) {
        break missingId;
      }

      return new ChatItemMessageContainerReceiveBinding((MessageItemView) rootView, receiveCheckbox,
          receiveContentFrameLayout, receiveContentViewStub, receiveErrorLinearLayout,
          binding_receivePortraitImageView, receiveProgressBar, receiveRetryTextView,
          receiveRootLayout, receiveTimeTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
