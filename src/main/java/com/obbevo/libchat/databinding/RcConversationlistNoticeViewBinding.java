/*
 * Binds the notice view inflated from R.layout.rc_conversationlist_notice_view, exposing its icon
 * and its text view as typed fields under a ConstraintLayout root. inflate loads the layout and
 * delegates to bind, which finds both children by id and throws naming the first one missing.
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

public final class RcConversationlistNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * iconView comes from R.id.rc_conversationlist_notice_icon_iv and textView from
   * R.id.rc_conversationlist_notice_tv.
   */
  private RcConversationlistNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rcConversationlistNoticeIconIv, @NonNull TextView rcConversationlistNoticeTv) {
    this.rootView = rootView;
    this.iconView = rcConversationlistNoticeIconIv;
    this.textView = rcConversationlistNoticeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself rather than the parent, because attachToRoot is false;
    // attaching, when asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_conversationlist_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // A break carries id to the throw below, so if only the text view is missing, the icon lookup
    // passes and R.id.rc_conversationlist_notice_tv is reported.
    missingId: {
      id = R.id.rc_conversationlist_notice_icon_iv;
      ImageView rcConversationlistNoticeIconIv = rootView.findViewById(id);
      if (rcConversationlistNoticeIconIv == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_tv;
      TextView rcConversationlistNoticeTv = rootView.findViewById(id);
      if (rcConversationlistNoticeTv == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout but holds both ids
      // fails here with ClassCastException.
      return new RcConversationlistNoticeViewBinding((ConstraintLayout) rootView,
          rcConversationlistNoticeIconIv, rcConversationlistNoticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
