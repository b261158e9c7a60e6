/*
 * Binds the conversation_item_notification_container layout, whose root is a MessageItemView that
 * also appears as sendContentFrameLayout. The root holds a ViewStub for the content and a text
 * view for the send time. The inflate overloads build the tree and pass its root to bind(). bind()
 * looks up the stub and the text view by ID and throws with the missing view's resource name if
 * either is absent.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.MessageItemView;

public final class ConversationItemNotificationContainerBinding implements ViewBinding {
  @NonNull
  private final MessageItemView rootView;

  /**
   * Holds the stub itself, not the view it inflates. Once ViewStub.inflate() runs, the stub is
   * replaced in its parent, so this field still points to the stub rather than to the inflated
   * content.
   */
  @NonNull
  public final ViewStub contentViewStub;

  /**
   * Refers to the root object, typed as MessageItemView.
   */
  @NonNull
  public final MessageItemView sendContentFrameLayout;

  @NonNull
  public final TextView sendTimeTextView;

  private ConversationItemNotificationContainerBinding(@NonNull MessageItemView rootView,
      @NonNull ViewStub contentViewStub, @NonNull MessageItemView sendContentFrameLayout,
      @NonNull TextView sendTimeTextView) {
    this.rootView = rootView;
    this.contentViewStub = contentViewStub;
    this.sendContentFrameLayout = sendContentFrameLayout;
    this.sendTimeTextView = sendTimeTextView;
  }

  @Override
  @NonNull
  public MessageItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_notification_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentViewStub;
      // The stub must be present in the tree when bind() runs. A stub that has already been
      // inflated is no longer found under this ID, which makes bind() throw.
      ViewStub contentViewStub = (ViewStub) rootView.findViewById(id);
      if (contentViewStub == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so id is left unchanged. A root of any other type throws
      // a ClassCastException here.
      MessageItemView sendContentFrameLayout = (MessageItemView) rootView;

      id = R.id.sendTimeTextView;
      TextView sendTimeTextView = (TextView) rootView.findViewById(id);
      if (sendTimeTextView == null) {
        break missingId;
      }

      // The root fills two fields: rootView and sendContentFrameLayout.
      return new ConversationItemNotificationContainerBinding((MessageItemView) rootView,
          contentViewStub, sendContentFrameLayout, sendTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
