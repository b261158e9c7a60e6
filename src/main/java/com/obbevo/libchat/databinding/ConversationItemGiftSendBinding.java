/*
 * Binds the conversation_item_gift_send layout: a LinearLayout root that also serves as
 * sendContentLayout, plus refTextView and sendContentTextView found by ID. The inflate overloads
 * build the tree and pass its root to bind(). bind() throws with the missing view's resource name
 * if either text view is absent.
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

public final class ConversationItemGiftSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refTextView;

  /**
   * Refers to the same object as the root rather than to a separate child.
   */
  @NonNull
  public final LinearLayout sendContentLayout;

  @NonNull
  public final TextView sendContentTextView;

  private ConversationItemGiftSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refTextView, @NonNull LinearLayout sendContentLayout,
      @NonNull TextView sendContentTextView) {
    this.rootView = rootView;
    this.refTextView = refTextView;
    this.sendContentLayout = sendContentLayout;
    this.sendContentTextView = sendContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemGiftSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemGiftSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_gift_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemGiftSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refTextView;
      TextView refTextView = (TextView) rootView.findViewById(id);
      if (refTextView == null) {
        break missingId;
      }

      // Takes the content layout from the root between the two lookups. This step never breaks, so
      // it leaves id untouched, and a root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout sendContentLayout = (LinearLayout) rootView;

      id = R.id.sendContentTextView;
      TextView sendContentTextView = (TextView) rootView.findViewById(id);
      if (sendContentTextView == null) {
        break missingId;
      }

      // The root appears both as rootView and as sendContentLayout.
      return new ConversationItemGiftSendBinding((LinearLayout) rootView, refTextView,
          sendContentLayout, sendContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
