/*
 * Binds the anchor-blocked dialog layout, whose LinearLayout root holds one button-like TextView
 * and two content TextViews. inflate builds the view tree from the layout and hands its root to
 * bind. bind resolves all three children by id and builds the binding only if none is missing. If
 * one is missing, bind throws an error that names it.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogAnchorBlockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anchorBlockDialogBtn;

  @NonNull
  public final TextView anchorBlockDialogContent;

  @NonNull
  public final TextView anchorBlockDialogContent1;

  private QfStreamDialogAnchorBlockedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anchorBlockDialogBtn, @NonNull TextView anchorBlockDialogContent,
      @NonNull TextView anchorBlockDialogContent1) {
    this.rootView = rootView;
    this.anchorBlockDialogBtn = anchorBlockDialogBtn;
    this.anchorBlockDialogContent = anchorBlockDialogContent;
    this.anchorBlockDialogContent1 = anchorBlockDialogContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogAnchorBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogAnchorBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the dialog's own root; bind searches
    // under it and casts it to LinearLayout.
    View root = inflater.inflate(R.layout.qf_stream_dialog_anchor_blocked, parent, false);
    // attachToParent=true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogAnchorBlockedBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    // Lookups run in field order, so when several views are missing, only the first,
    // anchorBlockDialogBtn before the two content views, is reported.
    missingId: {
      id = R.id.anchorBlockDialogBtn;
      TextView anchorBlockDialogBtn = rootView.findViewById(id);
      if (anchorBlockDialogBtn == null) {
        break missingId;
      }

      id = R.id.anchorBlockDialogContent;
      TextView anchorBlockDialogContent = rootView.findViewById(id);
      if (anchorBlockDialogContent == null) {
        break missingId;
      }

      id = R.id.anchorBlockDialogContent1;
      TextView anchorBlockDialogContent1 = rootView.findViewById(id);
      if (anchorBlockDialogContent1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException after
      // all lookups pass.
      return new QfStreamDialogAnchorBlockedBinding((LinearLayout) rootView, anchorBlockDialogBtn,
          anchorBlockDialogContent, anchorBlockDialogContent1);
    }
    // Resolves the failing id to its full resource name for the message, e.g. ending in
    // "id/anchorBlockDialogContent1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
