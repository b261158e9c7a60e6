/*
 * Wraps the rc_item_reference_message layout so callers reach its image, four text views, vertical
 * mark and root LinearLayout through final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which looks each child up once, in a fixed
 * order, and fails on the first one absent. bind can also be called on a tree inflated elsewhere,
 * as long as its root is a LinearLayout. Instances hold nothing beyond the view references set in
 * the constructor.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcItemReferenceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcMsgIvReference;

  @NonNull
  public final TextView rcMsgTvReferenceContent;

  @NonNull
  public final TextView rcMsgTvReferenceFileName;

  @NonNull
  public final TextView rcMsgTvReferenceName;

  @NonNull
  public final TextView rcMsgTvReferenceSendContent;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rcReferenceRootView;

  @NonNull
  public final View rcReferenceVerticalMark;

  private RcItemReferenceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcMsgIvReference, @NonNull TextView rcMsgTvReferenceContent,
      @NonNull TextView rcMsgTvReferenceFileName, @NonNull TextView rcMsgTvReferenceName,
      @NonNull TextView rcMsgTvReferenceSendContent, @NonNull LinearLayout rcReferenceRootView,
      @NonNull View rcReferenceVerticalMark) {
    this.rootView = rootView;
    this.rcMsgIvReference = rcMsgIvReference;
    this.rcMsgTvReferenceContent = rcMsgTvReferenceContent;
    this.rcMsgTvReferenceFileName = rcMsgTvReferenceFileName;
    this.rcMsgTvReferenceName = rcMsgTvReferenceName;
    this.rcMsgTvReferenceSendContent = rcMsgTvReferenceSendContent;
    this.rcReferenceRootView = rcReferenceRootView;
    this.rcReferenceVerticalMark = rcReferenceVerticalMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcItemReferenceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params while the add happens explicitly below; with attachToParent true and a null
    // parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.rc_item_reference_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcItemReferenceMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.rc_msg_iv_reference;
      ImageView rcMsgIvReference = rootView.findViewById(id);
      if (rcMsgIvReference == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_content;
      TextView rcMsgTvReferenceContent = rootView.findViewById(id);
      if (rcMsgTvReferenceContent == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_file_name;
      TextView rcMsgTvReferenceFileName = rootView.findViewById(id);
      if (rcMsgTvReferenceFileName == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_name;
      TextView rcMsgTvReferenceName = rootView.findViewById(id);
      if (rcMsgTvReferenceName == null) {
        break missingId;
      }

      id = R.id.rc_msg_tv_reference_send_content;
      TextView rcMsgTvReferenceSendContent = rootView.findViewById(id);
      if (rcMsgTvReferenceSendContent == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here, before the vertical mark is checked.
      LinearLayout rcReferenceRootView = (LinearLayout) rootView;

      id = R.id.rc_reference_vertical_mark;
      View rcReferenceVerticalMark = rootView.findViewById(id);
      if (rcReferenceVerticalMark == null) {
        break missingId;
      }

      return new RcItemReferenceMessageBinding((LinearLayout) rootView, rcMsgIvReference,
          rcMsgTvReferenceContent, rcMsgTvReferenceFileName, rcMsgTvReferenceName,
          rcMsgTvReferenceSendContent, rcReferenceRootView, rcReferenceVerticalMark);
    }
    // id still holds the last id tried, so the first missing view in lookup order is named; if
    // only rc_msg_tv_reference_name is absent, the message ends with its resource name in
    // Android's package:type/entry form, id/rc_msg_tv_reference_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
