/*
 * Binds R.layout.rc_dialog_popup_options, a RelativeLayout root whose single required child is a
 * ListView of options. inflate loads the layout and delegates to bind, which finds the list by id
 * or throws naming the id.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;

public final class RcDialogPopupOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.rc_list_dialog_popup_options; the binding only holds the reference and sets no
   * adapter.
   */
  @NonNull
  public final ListView optionsList;

  private RcDialogPopupOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView rcListDialogPopupOptions) {
    this.rootView = rootView;
    this.optionsList = rcListDialogPopupOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcDialogPopupOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcDialogPopupOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout itself for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.rc_dialog_popup_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcDialogPopupOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rc_list_dialog_popup_options;
      ListView rcListDialogPopupOptions = rootView.findViewById(id);
      if (rcListDialogPopupOptions == null) {
        break missingId;
      }

      // The only required lookup has passed; the cast to RelativeLayout fails with
      // ClassCastException if the root is another type.
      return new RcDialogPopupOptionsBinding((RelativeLayout) rootView, rcListDialogPopupOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
