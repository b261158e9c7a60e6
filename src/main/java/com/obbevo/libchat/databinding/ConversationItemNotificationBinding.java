/*
 * Binds the conversation_item_notification layout, a LinearLayout root holding one
 * notificationTextView. The inflate overloads create the tree and pass its root to bind(). bind()
 * looks up the text view by ID and throws with its resource name if it is absent, so a returned
 * binding always has a non-null notificationTextView.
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

public final class ConversationItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationTextView;

  private ConversationItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationTextView) {
    this.rootView = rootView;
    this.notificationTextView = notificationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView runs on it
    // afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.conversation_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so on failure id always names notificationTextView.
      id = R.id.notificationTextView;
      TextView notificationTextView = (TextView) rootView.findViewById(id);
      if (notificationTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws a ClassCastException after the
      // child has been found.
      return new ConversationItemNotificationBinding((LinearLayout) rootView,
          notificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the full resource name of the missing view in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
