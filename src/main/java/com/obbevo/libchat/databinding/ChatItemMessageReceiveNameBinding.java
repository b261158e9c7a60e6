/*
 * Binds chat_item_message_receive_name, a ConstraintLayout root holding a name TextView and two
 * LeveUserCell views, into final fields. inflate inflates the layout and forwards it to bind. bind
 * finds each child by id and throws, naming the first absent id, before the constructor ever runs.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class ChatItemMessageReceiveNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final LeveUserCell cellUserLevel;

  /**
   * Same object as rootView; it is exposed under the layout's own name.
   */
  @NonNull
  public final ConstraintLayout chatItemMessageReceiveName;

  @NonNull
  public final TextView receiveNameTextView;

  private ChatItemMessageReceiveNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull ConstraintLayout chatItemMessageReceiveName,
      @NonNull TextView receiveNameTextView) {
    this.rootView = rootView;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellUserLevel = cellUserLevel;
    this.chatItemMessageReceiveName = chatItemMessageReceiveName;
    this.receiveNameTextView = receiveNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemMessageReceiveNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemMessageReceiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_message_receive_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemMessageReceiveNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, with cell_anchor_level first, so a layout missing both level
      // cells reports cell_anchor_level.
      id = R.id.cell_anchor_level;
      LeveUserCell cellAnchorLevel = rootView.findViewById(id);
      if (cellAnchorLevel == null) {
        break missingId;
      }

      id = R.id.cell_user_level;
      LeveUserCell cellUserLevel = rootView.findViewById(id);
      if (cellUserLevel == null) {
        break missingId;
      }

      // The root itself is this field, so there is no id check; the cast requires the inflated
      // root to be a ConstraintLayout.
      ConstraintLayout chatItemMessageReceiveName = (ConstraintLayout) rootView;

      id = R.id.receiveNameTextView;
      TextView receiveNameTextView = rootView.findViewById(id);
      if (receiveNameTextView == null) {
        break missingId;
      }

      // This casts the same root object again, so getRoot() and chatItemMessageReceiveName return
      // one instance.
      return new ChatItemMessageReceiveNameBinding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, chatItemMessageReceiveName, receiveNameTextView);
    }
    // Reached only on a break, with id still holding the missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
