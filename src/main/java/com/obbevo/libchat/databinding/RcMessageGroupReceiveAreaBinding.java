/*
 * Wraps the rc_message_group_receive_area layout, giving callers the two LeveUserCell views, the
 * name and owner text views and the ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind, which finds each child once and throws on the first absent id, so a
 * returned binding always has every field set.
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

public final class RcMessageGroupReceiveAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final LeveUserCell cellUserLevel;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root into it instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout chatItemMessageReceiveName;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView ownerTextView;

  private RcMessageGroupReceiveAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull ConstraintLayout chatItemMessageReceiveName, @NonNull TextView nameTextView,
      @NonNull TextView ownerTextView) {
    this.rootView = rootView;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellUserLevel = cellUserLevel;
    this.chatItemMessageReceiveName = chatItemMessageReceiveName;
    this.nameTextView = nameTextView;
    this.ownerTextView = ownerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageGroupReceiveAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageGroupReceiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so layout params come from parent without adding the view twice;
    // the optional add below requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_message_group_receive_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageGroupReceiveAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // This cast comes between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both level cells were found.
      ConstraintLayout chatItemMessageReceiveName = (ConstraintLayout) rootView;

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.ownerTextView;
      TextView ownerTextView = rootView.findViewById(id);
      if (ownerTextView == null) {
        break missingId;
      }

      return new RcMessageGroupReceiveAreaBinding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, chatItemMessageReceiveName, nameTextView, ownerTextView);
    }
    // Reports the id left from the last failed lookup; with cell_user_level absent, the message
    // names id/cell_user_level and nameTextView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
