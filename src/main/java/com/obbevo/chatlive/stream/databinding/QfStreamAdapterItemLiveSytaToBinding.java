/*
 * Gives typed access to the avatar, gender icon and three text views of a RelativeLayout-rooted
 * item built from R.layout.qf_stream_adapter_item_live_link_mic. inflate creates the tree and
 * delegates to bind, which checks every required child before calling the private constructor, so
 * a returned instance always has all five views set.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamAdapterItemLiveSytaToBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView sytaToAvatar;

  @NonNull
  public final ImageView sytaToGenderImg;

  @NonNull
  public final TextView sytaToLevelTxt;

  @NonNull
  public final TextView sytaToNickName;

  @NonNull
  public final TextView sytaToNickRankTxt;

  private QfStreamAdapterItemLiveSytaToBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView sytaToAvatar, @NonNull ImageView sytaToGenderImg,
      @NonNull TextView sytaToLevelTxt, @NonNull TextView sytaToNickName,
      @NonNull TextView sytaToNickRankTxt) {
    this.rootLayout = rootView;
    this.sytaToAvatar = sytaToAvatar;
    this.sytaToGenderImg = sytaToGenderImg;
    this.sytaToLevelTxt = sytaToLevelTxt;
    this.sytaToNickName = sytaToNickName;
    this.sytaToNickRankTxt = sytaToNickRankTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterItemLiveSytaToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemLiveSytaToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent instead of the new root; the manual
    // addView then attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_live_link_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemLiveSytaToBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view; for example, if
    // sytaToNickName is missing, sytaToNickRankTxt is never searched and the exception names
    // sytaToNickName.
    missingId: {
      id = R.id.sytaToAvatar;
      RoundedImageView sytaToAvatar = rootView.findViewById(id);
      if (sytaToAvatar == null) {
        break missingId;
      }

      id = R.id.sytaToGenderImg;
      ImageView sytaToGenderImg = rootView.findViewById(id);
      if (sytaToGenderImg == null) {
        break missingId;
      }

      id = R.id.sytaToLevelTxt;
      TextView sytaToLevelTxt = rootView.findViewById(id);
      if (sytaToLevelTxt == null) {
        break missingId;
      }

      id = R.id.sytaToNickName;
      TextView sytaToNickName = rootView.findViewById(id);
      if (sytaToNickName == null) {
        break missingId;
      }

      id = R.id.sytaToNickRankTxt;
      TextView sytaToNickRankTxt = rootView.findViewById(id);
      if (sytaToNickRankTxt == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new QfStreamAdapterItemLiveSytaToBinding((RelativeLayout) rootView, sytaToAvatar,
          sytaToGenderImg, sytaToLevelTxt, sytaToNickName, sytaToNickRankTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
