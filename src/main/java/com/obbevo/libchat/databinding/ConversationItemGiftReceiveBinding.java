/*
 * Binds the conversation_item_gift_receive layout, whose root LinearLayout also serves as the
 * content layout and holds two text views. The inflate overloads create the tree and delegate to
 * bind(). bind() reuses the root for receiveContentLayout and looks up the content and ref text
 * views by ID, throwing with the missing view's resource name if either is absent.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class ConversationItemGiftReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, so changes made through either field affect the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout receiveContentLayout;

  @NonNull
  public final TextView receiveContentTextView;

  @NonNull
  public final TextView receiveRefTextView;

  private ConversationItemGiftReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiveContentLayout, @NonNull TextView receiveContentTextView,
      @NonNull TextView receiveRefTextView) {
    this.rootView = rootView;
    this.receiveContentLayout = receiveContentLayout;
    this.receiveContentTextView = receiveContentTextView;
    this.receiveRefTextView = receiveRefTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_gift_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemGiftReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed, because the content layout is the root itself. A root that is not a
      // LinearLayout throws a ClassCastException here, before id is ever read.
      LinearLayout receiveContentLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break reports this exact view name.
      id = R.id.receiveContentTextView;
      TextView receiveContentTextView = (TextView) rootView.findViewById(id);
      if (receiveContentTextView == null) {
        break missingId;
      }

      id = R.id.receiveRefTextView;
      TextView receiveRefTextView = (TextView) rootView.findViewById(id);
      if (receiveRefTextView == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once, already cast, as
      // receiveContentLayout.
      return new ConversationItemGiftReceiveBinding((LinearLayout) rootView, receiveContentLayout,
          receiveContentTextView, receiveRefTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
