/*
 * Binds the rc_item_group_information_notification_message layout: a FrameLayout root with one
 * TextView. Both inflate overloads end in bind. bind looks the text view up by id and builds the
 * binding, or throws a NullPointerException naming the id if it is absent.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcItemGroupInformationNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rcMsg;

  private RcItemGroupInformationNotificationMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so only its layout params apply. A
    // true attachToParent then adds the root once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_item_group_information_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemGroupInformationNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still holding R.id.rc_msg, which the message
    // below turns into its resource name.
    missingId: {
      id = R.id.rc_msg;
      TextView rcMsg = (TextView) rootView.findViewById(id);
      if (rcMsg == null) {
        break missingId;
      }

      return new RcItemGroupInformationNotificationMessageBinding((FrameLayout) rootView, rcMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
