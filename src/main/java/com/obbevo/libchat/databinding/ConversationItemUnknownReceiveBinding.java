/*
 * Binds the conversation_item_unknown_receive layout, whose root is a single TextView that is also
 * exposed as contentTextView. The inflate overloads create the view and hand it to bind(). bind()
 * performs no child lookups; it rejects a null root and casts it.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

import java.util.Objects;

public final class ConversationItemUnknownReceiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as the root, because the layout consists of that one view.
   */
  @NonNull
  public final TextView contentTextView;

  private ConversationItemUnknownReceiveBinding(@NonNull TextView rootView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemUnknownReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUnknownReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_item_unknown_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() cannot fail on a missing ID here, only on a null root or on a root that is not a
    // TextView.
    return bind(root);
  }

  @NonNull
  public static ConversationItemUnknownReceiveBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    TextView view = (TextView) rootView;
    // The single TextView fills both fields, so getRoot() and contentTextView return the same
    // instance.
    return new ConversationItemUnknownReceiveBinding(view, view);
  }
}
