/*
 * Wraps the rc_message_item layout, exposing its two avatar views, content and layout containers,
 * progress bar, warning, selection and edit views, time and three read-receipt text views through
 * final fields. It also nests a RcMessageItemReceiveAreaBinding for the included receive area,
 * built by that class's own bind on the child found here. The inflate overloads create the tree
 * and hand it to bind, which walks the ids in a fixed order and throws on the first missing one,
 * so a caller gets either a binding with every field non-null or an exception naming one id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;

public final class RcMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final CustomAvatarView leftPortrait;

  /**
   * Holds the bound included area rather than a View; its own fields were resolved against the
   * child found under rc_message_item_receive_area.
   */
  @NonNull
  public final RcMessageItemReceiveAreaBinding receiveArea;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final TextView rcReadReceipt;

  @NonNull
  public final TextView rcReadReceiptRequest;

  @NonNull
  public final TextView rcReadReceiptStatus;

  @NonNull
  public final CustomAvatarView rightPortrait;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView time;

  @NonNull
  public final View vEdit;

  @NonNull
  public final ImageView warning;

  private RcMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout content,
      @NonNull ConstraintLayout container, @NonNull FrameLayout contentLayout,
      @NonNull LinearLayout layout, @NonNull CustomAvatarView leftPortrait,
      @NonNull RcMessageItemReceiveAreaBinding receiveArea, @NonNull ProgressBar rcProgress,
      @NonNull TextView rcReadReceipt, @NonNull TextView rcReadReceiptRequest,
      @NonNull TextView rcReadReceiptStatus, @NonNull CustomAvatarView rightPortrait,
      @NonNull ImageView selected, @NonNull TextView time, @NonNull View vEdit,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
    this.contentLayout = contentLayout;
    this.layout = layout;
    this.leftPortrait = leftPortrait;
    this.receiveArea = receiveArea;
    this.rcProgress = rcProgress;
    this.rcReadReceipt = rcReadReceipt;
    this.rcReadReceiptRequest = rcReadReceiptRequest;
    this.rcReadReceiptStatus = rcReadReceiptStatus;
    this.rightPortrait = rightPortrait;
    this.selected = selected;
    this.time = time;
    this.vEdit = vEdit;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attach false so parent contributes layout params only; the explicit addView below then
    // attaches, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rc_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are absent: ll_content is checked
      // before anything else, so its absence hides all later gaps.
      id = R.id.ll_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after ll_content was
      // already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rc_content;
      FrameLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rc_layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rc_left_portrait;
      CustomAvatarView leftPortrait = rootView.findViewById(id);
      if (leftPortrait == null) {
        break missingId;
      }

      id = R.id.rc_message_item_receive_area;
      // Only the included view's presence is checked at this level; anything missing inside it is
      // caught by the nested bind.
      View receivedAreaView = rootView.findViewById(id);
      if (receivedAreaView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own NullPointerException,
      // naming an id such as rc_title from the receive-area layout, so the reported id may not
      // belong to rc_message_item itself.
      RcMessageItemReceiveAreaBinding receiveArea = RcMessageItemReceiveAreaBinding.bind(receivedAreaView);

      id = R.id.rc_progress;
      ProgressBar rcProgress = rootView.findViewById(id);
      if (rcProgress == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt;
      TextView rcReadReceipt = rootView.findViewById(id);
      if (rcReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_request;
      TextView rcReadReceiptRequest = rootView.findViewById(id);
      if (rcReadReceiptRequest == null) {
        break missingId;
      }

      id = R.id.rc_read_receipt_status;
      TextView rcReadReceiptStatus = rootView.findViewById(id);
      if (rcReadReceiptStatus == null) {
        break missingId;
      }

      id = R.id.rc_right_portrait;
      CustomAvatarView rightPortrait = rootView.findViewById(id);
      if (rightPortrait == null) {
        break missingId;
      }

      id = R.id.rc_selected;
      ImageView selected = rootView.findViewById(id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.rc_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.rc_v_edit;
      View vEdit = rootView.findViewById(id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.rc_warning;
      ImageView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      return new RcMessageItemBinding((ConstraintLayout) rootView, content, container,
          contentLayout, layout, leftPortrait, receiveArea, rcProgress,
          rcReadReceipt, rcReadReceiptRequest, rcReadReceiptStatus, rightPortrait, selected, time,
          vEdit, warning);
    }
    // If both rc_time and rc_warning are absent, id still holds rc_time's value at the break, so
    // only id/rc_time is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
