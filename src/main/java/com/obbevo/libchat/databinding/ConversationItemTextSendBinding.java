/*
 * Binds the conversation_item_text_send layout: a LinearLayout root that doubles as
 * sendContentLayout, plus refTextView and sendContentTextView found by ID. The inflate overloads
 * create the tree and delegate to bind(). bind() throws with the missing view's resource name if
 * either text view is absent.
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

public final class ConversationItemTextSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refTextView;

  /**
   * Holds the same object as the root.
   */
  @NonNull
  public final LinearLayout sendContentLayout;

  @NonNull
  public final TextView sendContentTextView;

  private ConversationItemTextSendBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTextSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching afterwards through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conversation_item_text_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTextSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refTextView;
      TextView refTextView = (TextView) rootView.findViewById(id);
      if (refTextView == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so it never breaks and leaves id as it was. A
      // root of any other type throws a ClassCastException.
      LinearLayout sendContentLayout = (LinearLayout) rootView;

      id = R.id.sendContentTextView;
      TextView sendContentTextView = (TextView) rootView.findViewById(id);
      if (sendContentTextView == null) {
        break missingId;
      }

      // The root appears twice: as rootView and as sendContentLayout.
      return new ConversationItemTextSendBinding((LinearLayout) rootView, refTextView,
          sendContentLayout, sendContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
