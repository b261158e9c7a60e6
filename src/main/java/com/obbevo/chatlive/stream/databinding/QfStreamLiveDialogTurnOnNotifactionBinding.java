/*
 * Holds the views of the dialog for turning on notifications: a turn-on button and two close
 * images under a FrameLayout root. The inflate overloads create the tree and call bind, which
 * checks btn_turn_on, then close, then img_bind_close. bind stops at the first one missing, and
 * all fields are non-null once a binding exists.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/**
 * “未开启消息提醒”弹框
 */
public final class QfStreamLiveDialogTurnOnNotifactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imgBindClose;

  private QfStreamLiveDialogTurnOnNotifactionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnTurnOn, @NonNull ImageView close, @NonNull ImageView imgBindClose) {
    this.rootView = rootView;
    this.btnTurnOn = btnTurnOn;
    this.close = close;
    this.imgBindClose = imgBindClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveDialogTurnOnNotifactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params until
    // the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveDialogTurnOnNotifactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_live_dialog_turn_on_notifaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveDialogTurnOnNotifactionBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break leaves it at the failed view's id. For example, if
    // btn_turn_on and close exist but img_bind_close does not, the message is built from
    // img_bind_close's resource name.
    int id;
    missingId: {
      id = R.id.btn_turn_on;
      Button btnTurnOn = rootView.findViewById(id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.img_bind_close;
      ImageView imgBindClose = rootView.findViewById(id);
      if (imgBindClose == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new QfStreamLiveDialogTurnOnNotifactionBinding((FrameLayout) rootView, btnTurnOn, close,
          imgBindClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
