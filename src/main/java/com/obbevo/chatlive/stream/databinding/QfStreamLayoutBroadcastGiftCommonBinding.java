/*
 * Binds the qf_stream_layout_broadcast_gift_common layout: three image views and six text views
 * are looked up under a ConstraintLayout root, which is exposed a second time as visitorInLayout.
 * inflate creates the layout detached from any parent, attaches it only on request, and hands the
 * new root to bind. bind checks each ID in order and reports the first absent one by name. The
 * root itself is never looked up, so it can never be the reported ID.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutBroadcastGiftCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView luckyImage;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * root view.
   */
  @NonNull
  public final ConstraintLayout visitorInLayout;

  @NonNull
  public final TextView fToUserName;

  @NonNull
  public final TextView fToUserName2;

  @NonNull
  public final TextView fromUserName;

  @NonNull
  public final TextView fromUserName2;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final TextView sendTip;

  private QfStreamLayoutBroadcastGiftCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGiftImage, @NonNull ImageView ivImage, @NonNull ImageView ivLuckyImage,
      @NonNull ConstraintLayout rlVisitorIn, @NonNull TextView tvFToUserName,
      @NonNull TextView tvFToUserName2, @NonNull TextView tvFromUserName,
      @NonNull TextView tvFromUserName2, @NonNull TextView tvGiftNum, @NonNull TextView tvSendTip) {
    this.rootView = rootView;
    this.giftImage = ivGiftImage;
    this.image = ivImage;
    this.luckyImage = ivLuckyImage;
    this.visitorInLayout = rlVisitorIn;
    this.fToUserName = tvFToUserName;
    this.fToUserName2 = tvFToUserName2;
    this.fromUserName = tvFromUserName;
    this.fromUserName2 = tvFromUserName2;
    this.giftNum = tvGiftNum;
    this.sendTip = tvSendTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent the root gets no parent-generated layout params. attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static QfStreamLayoutBroadcastGiftCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_layout_broadcast_gift_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutBroadcastGiftCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivGiftImage;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivLuckyImage;
      ImageView luckyImage = rootView.findViewById(id);
      if (luckyImage == null) {
        break missingId;
      }

      // The root view itself is the visitor-in layout
      ConstraintLayout visitorInLayout = (ConstraintLayout) rootView;

      // The cast above runs after the first three lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only when ivGiftImage, ivImage and ivLuckyImage were
      // all found. The lookups from here on follow the constructor's text-view parameters.
      id = R.id.tvFToUserName;
      TextView fToUserName = rootView.findViewById(id);
      if (fToUserName == null) {
        break missingId;
      }

      id = R.id.tvFToUserName2;
      TextView fToUserName2 = rootView.findViewById(id);
      if (fToUserName2 == null) {
        break missingId;
      }

      id = R.id.tvFromUserName;
      TextView fromUserName = rootView.findViewById(id);
      if (fromUserName == null) {
        break missingId;
      }

      id = R.id.tvFromUserName2;
      TextView fromUserName2 = rootView.findViewById(id);
      if (fromUserName2 == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView giftNum = rootView.findViewById(id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.tvSendTip;
      TextView sendTip = rootView.findViewById(id);
      if (sendTip == null) {
        break missingId;
      }

      // visitorInLayout is passed twice, once as the root and once as the rlVisitorIn argument,
      // which is why both fields hold the same view.
      return new QfStreamLayoutBroadcastGiftCommonBinding(visitorInLayout, giftImage,
          image, luckyImage, visitorInLayout, fToUserName, fToUserName2, fromUserName,
          fromUserName2, giftNum, sendTip);
    }
    // Resolves the last-attempted ID into its resource name for the message; for example, if
    // tvGiftNum were the first absent view, its name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
