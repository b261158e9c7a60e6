/*
 * Binds the qf_stream_fragment_announcement_push layout: a LinearLayout root with a count text, an
 * edit field and a send text. inflate produces the tree, and bind finds each child by id before
 * calling the private constructor. Every field is therefore non-null and fixed to that one tree.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamFragmentAnnouncementPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView sendText;

  /**
   * Points at the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout hostTools;

  private QfStreamFragmentAnnouncementPushBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementPushCountNumTxt, @NonNull EditText announcementPushEdit,
      @NonNull TextView announcementPushSendTxt, @NonNull LinearLayout llHostTools) {
    this.rootView = rootView;
    this.countText = announcementPushCountNumTxt;
    this.editText = announcementPushEdit;
    this.sendText = announcementPushSendTxt;
    this.hostTools = llHostTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentAnnouncementPushBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only lends layout parameters. addView attaches the root
   * when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static QfStreamFragmentAnnouncementPushBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_fragment_announcement_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order count text, edit field, send text, and the first missing one
   * is named in the NullPointerException. For example, if both the edit field and the send text
   * are absent, the message names announcementPushEdit.
   */
  @NonNull
  public static QfStreamFragmentAnnouncementPushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.announcementPushCountNumTxt;
      TextView announcementPushCountNumTxt = rootView.findViewById(id);
      if (announcementPushCountNumTxt == null) {
        break missingId;
      }

      id = R.id.announcementPushEdit;
      EditText announcementPushEdit = rootView.findViewById(id);
      if (announcementPushEdit == null) {
        break missingId;
      }

      id = R.id.announcementPushSendTxt;
      TextView announcementPushSendTxt = rootView.findViewById(id);
      if (announcementPushSendTxt == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot raise the missing-view
      // error, but it throws ClassCastException when rootView is not a LinearLayout.
      LinearLayout llHostTools = (LinearLayout) rootView;

      return new QfStreamFragmentAnnouncementPushBinding((LinearLayout) rootView,
          announcementPushCountNumTxt, announcementPushEdit, announcementPushSendTxt, llHostTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
