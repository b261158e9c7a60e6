/*
 * Binds the dialog layout R.layout.rc_cs_alert_warning, whose LinearLayout root holds a message
 * text and an OK control. inflate loads the layout and passes its root to bind, which finds both
 * children and throws naming the first absent id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcCsAlertWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView and taken from R.id.rc_btn_ok; messageText comes from R.id.rc_cs_msg.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView messageText;

  private RcCsAlertWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView rcBtnOk,
      @NonNull TextView rcCsMsg) {
    this.rootView = rootView;
    this.okButton = rcBtnOk;
    this.messageText = rcCsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcCsAlertWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcCsAlertWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; parent only
    // supplies LayoutParams unless attachToParent asks for addView, which then needs parent
    // non-null.
    View root = inflater.inflate(R.layout.rc_cs_alert_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcCsAlertWarningBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run OK button first, then message, so a layout missing both reports R.id.rc_btn_ok.
    missingId: {
      id = R.id.rc_btn_ok;
      TextView rcBtnOk = rootView.findViewById(id);
      if (rcBtnOk == null) {
        break missingId;
      }

      id = R.id.rc_cs_msg;
      TextView rcCsMsg = rootView.findViewById(id);
      if (rcCsMsg == null) {
        break missingId;
      }

      return new RcCsAlertWarningBinding((LinearLayout) rootView, rcBtnOk, rcCsMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
