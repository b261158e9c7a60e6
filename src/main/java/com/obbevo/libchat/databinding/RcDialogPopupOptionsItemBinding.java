/*
 * Binds one option row laid out by R.layout.rc_dialog_popup_options_item: a LinearLayout root
 * whose one required child is the TextView for the option name. inflate loads the layout and
 * delegates to bind, which finds that TextView or throws naming its id.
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

public final class RcDialogPopupOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from R.id.rc_dialog_popup_item_name.
   */
  @NonNull
  public final TextView itemNameText;

  private RcDialogPopupOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcDialogPopupItemName) {
    this.rootView = rootView;
    this.itemNameText = rcDialogPopupItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogPopupOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogPopupOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind; with a null parent the root's
    // layout_ attributes yield no LayoutParams.
    View root = inflater.inflate(R.layout.rc_dialog_popup_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogPopupOptionsItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // With one lookup, a failure always reports R.id.rc_dialog_popup_item_name.
    missingId: {
      id = R.id.rc_dialog_popup_item_name;
      TextView rcDialogPopupItemName = rootView.findViewById(id);
      if (rcDialogPopupItemName == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new RcDialogPopupOptionsItemBinding((LinearLayout) rootView, rcDialogPopupItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
