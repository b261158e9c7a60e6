/*
 * Binds the conversation_item_text_receive layout, whose root LinearLayout also serves as
 * receiveContentLayout, with content and ref text views inside it. The inflate overloads create
 * the tree and pass the root to bind(). bind() reuses the root and looks up the two text views by
 * ID, throwing with the missing view's resource name if either is absent.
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

public final class ConversationItemTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root rather than to a nested child.
   */
  @NonNull
  public final LinearLayout receiveContentLayout;

  @NonNull
  public final TextView receiveContentTextView;

  @NonNull
  public final TextView receiveRefTextView;

  private ConversationItemTextReceiveBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. The manual addView afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_item_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTextReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is the root itself, so this step cannot break. A root that is not a
      // LinearLayout throws a ClassCastException before any lookup runs.
      LinearLayout receiveContentLayout = (LinearLayout) rootView;

      // id is updated before each lookup, so a break reports the name of whichever text view was
      // not found.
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

      // The root is passed both as rootView and as receiveContentLayout.
      return new ConversationItemTextReceiveBinding((LinearLayout) rootView, receiveContentLayout,
          receiveContentTextView, receiveRefTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
