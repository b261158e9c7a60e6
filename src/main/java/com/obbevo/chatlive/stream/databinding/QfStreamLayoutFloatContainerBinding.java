/*
 * Binds a floating-message container: a FrameLayout root with a status view, a message-count text
 * and a banner view for the messages. inflate produces the tree, and bind resolves the three
 * children by id in the order status, count, banner. bind throws on the first child it does not
 * find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.layout.CommonStatusView;
import com.obbevo.libuikit.widget.banner.BannerView;

public final class QfStreamLayoutFloatContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonStatusView statusLayout;

  @NonNull
  public final TextView tvFloatMsgNum;

  @NonNull
  public final BannerView vpFloatMsg;

  private QfStreamLayoutFloatContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CommonStatusView statusLayout, @NonNull TextView tvFloatMsgNum,
      @NonNull BannerView vpFloatMsg) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.tvFloatMsgNum = tvFloatMsgNum;
    this.vpFloatMsg = vpFloatMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutFloatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutFloatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only provides layout parameters. If
    // attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.qf_stream_layout_float_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutFloatContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id names exactly the child
      // that was missing. For example, if status_layout is found but tv_float_msg_num is missing,
      // the error reports R.id.tv_float_msg_num.
      id = R.id.status_layout;
      CommonStatusView statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_float_msg_num;
      TextView tvFloatMsgNum = rootView.findViewById(id);
      if (tvFloatMsgNum == null) {
        break missingId;
      }

      id = R.id.vp_float_msg;
      BannerView vpFloatMsg = rootView.findViewById(id);
      if (vpFloatMsg == null) {
        break missingId;
      }

      // All three children are non-null at this point, but the root must still be a FrameLayout
      // for this cast to succeed.
      return new QfStreamLayoutFloatContainerBinding((FrameLayout) rootView, statusLayout,
          tvFloatMsgNum, vpFloatMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
