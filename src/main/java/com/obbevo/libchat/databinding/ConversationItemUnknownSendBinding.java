/*
 * Wraps a layout whose root is itself a TextView and exposes that one view twice, as getRoot() and
 * as contentTextView. The inflate methods create the view, and bind wraps it without any child
 * lookup.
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

/**
 * A view binding class for the layout file <code>R.layout.conversation_item_unknown_send</code>
 */
public final class ConversationItemUnknownSendBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView contentTextView;

  private ConversationItemUnknownSendBinding(@NonNull TextView rootView,
      @NonNull TextView contentTextView) {
    this.root = rootView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ConversationItemUnknownSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUnknownSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.conversation_item_unknown_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUnknownSendBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and contentTextView are the same object; a root that is not a TextView fails this
    // cast with a ClassCastException.
    TextView contentTextView = (TextView) rootView;

    return new ConversationItemUnknownSendBinding((TextView) rootView, contentTextView);
  }
}
