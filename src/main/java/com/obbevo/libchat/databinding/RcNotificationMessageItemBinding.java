/*
 * Wraps the rc_notification_message_item layout, binding a FrameLayout and a TextView under a
 * ConstraintLayout root. The inflate overloads build the tree and call bind, which looks up both
 * children once and throws on the first missing id, so every returned field is non-null.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcNotificationMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds the TextView that bind finds under rc_time, not a layout container.
   */
  @NonNull
  public final TextView contentLayout;

  private RcNotificationMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull TextView contentLayout) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcNotificationMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only lends layout params; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rc_notification_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcNotificationMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rc_content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Checked after rc_content, so when both are absent the message names only id/rc_content.
      id = R.id.rc_time;
      TextView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only once both
      // children were found.
      return new RcNotificationMessageItemBinding((ConstraintLayout) rootView, content,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
