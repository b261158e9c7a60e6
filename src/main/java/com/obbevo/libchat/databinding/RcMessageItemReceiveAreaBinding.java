/*
 * Wraps the rc_message_item_receive_area layout, giving direct references to its two LeveUserCell
 * views, owner and title text views and a status image under a ConstraintLayout root. It serves
 * standalone through the inflate overloads and also as the nested binding that
 * RcMessageItemBinding builds for its included receive area by calling bind on that child. bind
 * resolves every id once and throws on the first absent one.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

public final class RcMessageItemReceiveAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LeveUserCell cellAnchorLevel;

  @NonNull
  public final LeveUserCell cellUserLevel;

  @NonNull
  public final TextView ownerTextView;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final ImageView userStatusIv;

  private RcMessageItemReceiveAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeveUserCell cellAnchorLevel, @NonNull LeveUserCell cellUserLevel,
      @NonNull TextView ownerTextView, @NonNull TextView rcTitle, @NonNull ImageView userStatusIv) {
    this.rootView = rootView;
    this.cellAnchorLevel = cellAnchorLevel;
    this.cellUserLevel = cellUserLevel;
    this.ownerTextView = ownerTextView;
    this.rcTitle = rcTitle;
    this.userStatusIv = userStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageItemReceiveAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageItemReceiveAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only lends layout params; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_message_item_receive_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageItemReceiveAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The five ids are checked in field order, and id is overwritten before each lookup so the
      // throw below can report whichever one failed.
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

      id = R.id.ownerTextView;
      TextView ownerTextView = rootView.findViewById(id);
      if (ownerTextView == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = rootView.findViewById(id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.userStatusIv;
      ImageView userStatusIv = rootView.findViewById(id);
      if (userStatusIv == null) {
        break missingId;
      }

      // The root is cast only at the end, so a root of the wrong type surfaces as
      // ClassCastException after all children were found, not as the missing-view error.
      return new RcMessageItemReceiveAreaBinding((ConstraintLayout) rootView, cellAnchorLevel,
          cellUserLevel, ownerTextView, rcTitle, userStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
