/*
 * Binds the float item layout, a RelativeLayout root holding two ImageViews and two TextViews.
 * rlContainer is not looked up because it is the root itself. inflate creates and may attach the
 * root, and bind checks the four children found by id in order. It throws on the first one
 * missing, so a binding is only returned with every view present.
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

public final class QfStreamItemFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectedFlag;

  @NonNull
  public final ImageView ivType;

  /**
   * Points to the same RelativeLayout as rootView. Padding, background or visibility set through
   * rlContainer therefore apply to the whole item.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvFloatMsgDesc;

  @NonNull
  public final TextView tvFloatMsgType;

  private QfStreamItemFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectedFlag, @NonNull ImageView ivType,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvFloatMsgDesc,
      @NonNull TextView tvFloatMsgType) {
    this.rootView = rootView;
    this.ivSelectedFlag = ivSelectedFlag;
    this.ivType = ivType;
    this.rlContainer = rlContainer;
    this.tvFloatMsgDesc = tvFloatMsgDesc;
    this.tvFloatMsgType = tvFloatMsgType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamItemFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so a caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamItemFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. addView attaches it only when attachToParent is
    // true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_item_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamItemFloatBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id an error reports. For example, if ivType is found
    // but tv_float_msg_desc is not, id is R.id.tv_float_msg_desc at the break. The cast for
    // rlContainer sits between these lookups but cannot take the break.
    missingId: {
      id = R.id.iv_selected_flag;
      ImageView ivSelectedFlag = rootView.findViewById(id);
      if (ivSelectedFlag == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The container is the root view itself.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_float_msg_desc;
      TextView tvFloatMsgDesc = rootView.findViewById(id);
      if (tvFloatMsgDesc == null) {
        break missingId;
      }

      id = R.id.tv_float_msg_type;
      TextView tvFloatMsgType = rootView.findViewById(id);
      if (tvFloatMsgType == null) {
        break missingId;
      }

      // Both this cast and the one for rlContainer throw ClassCastException if the root is not a
      // RelativeLayout.
      return new QfStreamItemFloatBinding((RelativeLayout) rootView, ivSelectedFlag, ivType,
          rlContainer, tvFloatMsgDesc, tvFloatMsgType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
