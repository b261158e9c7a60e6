/*
 * Binds a first-recharge overlay: a RelativeLayout root that serves as the close layout, with a
 * close image and a main image. inflate builds the view, can attach it, and passes it to bind.
 * bind finds the two images by id and reuses the root for the close layout.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLayoutFirstRechargeAnimalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveRoomFirstRechargeCloseImg;

  @NonNull
  public final RelativeLayout liveRoomFirstRechargeCloseLayout;

  @NonNull
  public final ImageView liveRoomFirstRechargeImg;

  private QfStreamLayoutFirstRechargeAnimalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveRoomFirstRechargeCloseImg,
      @NonNull RelativeLayout liveRoomFirstRechargeCloseLayout,
      @NonNull ImageView liveRoomFirstRechargeImg) {
    this.rootView = rootView;
    this.liveRoomFirstRechargeCloseImg = liveRoomFirstRechargeCloseImg;
    this.liveRoomFirstRechargeCloseLayout = liveRoomFirstRechargeCloseLayout;
    this.liveRoomFirstRechargeImg = liveRoomFirstRechargeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutFirstRechargeAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutFirstRechargeAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_first_recharge_animal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutFirstRechargeAnimalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // The close image is looked up before the main image, so when both are missing the error
      // names liveRoomFirstRechargeCloseImg.
      id = R.id.liveRoomFirstRechargeCloseImg;
      ImageView liveRoomFirstRechargeCloseImg = rootView.findViewById(id);
      if (liveRoomFirstRechargeCloseImg == null) {
        break missingId;
      }

      // The close layout is the root itself, not a child found by id, so it can never be missing.
      // A root that is not a RelativeLayout throws ClassCastException here, before the main image
      // is checked.
      RelativeLayout liveRoomFirstRechargeCloseLayout = (RelativeLayout) rootView;

      id = R.id.liveRoomFirstRechargeImg;
      ImageView liveRoomFirstRechargeImg = rootView.findViewById(id);
      if (liveRoomFirstRechargeImg == null) {
        break missingId;
      }

      // liveRoomFirstRechargeCloseLayout and getRoot refer to the same RelativeLayout.
      return new QfStreamLayoutFirstRechargeAnimalBinding((RelativeLayout) rootView,
          liveRoomFirstRechargeCloseImg, liveRoomFirstRechargeCloseLayout,
          liveRoomFirstRechargeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
