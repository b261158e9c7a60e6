/*
 * Binds the one-image item layout R.layout.qf_stream_adapter_item_online_person, checking its
 * single required child before construction. The root RelativeLayout is stored twice, as the value
 * getRoot returns and as onlinePersonItemLayout, so both refer to the same view object.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamAdapterItemOnlinePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView onlinePersonHeadImg;

  @NonNull
  public final RelativeLayout onlinePersonItemLayout;

  private QfStreamAdapterItemOnlinePersonBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivOnlinePersonHeadimg, @NonNull RelativeLayout rlItem) {
    this.rootLayout = rootView;
    this.onlinePersonHeadImg = ivOnlinePersonHeadimg;
    this.onlinePersonItemLayout = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfStreamAdapterItemOnlinePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterItemOnlinePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_adapter_item_online_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterItemOnlinePersonBinding bind(@NonNull View rootView) {
    // With only one required child there is no labelled block; a missing image view throws at once
    // with its resource name.
    int id = R.id.iv_online_person_headimg;
    RoundedImageView ivOnlinePersonHeadimg = rootView.findViewById(id);
    if (ivOnlinePersonHeadimg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root view itself serves as the item layout.
    RelativeLayout rlItem = (RelativeLayout) rootView;

    // Both the root field and the item layout field receive the same cast object, so layout
    // changes made through either are seen through the other; a root that is not a RelativeLayout
    // throws ClassCastException.
    return new QfStreamAdapterItemOnlinePersonBinding((RelativeLayout) rootView, ivOnlinePersonHeadimg,
        rlItem);
  }
}
