/*
 * Binds a small layout whose RelativeLayout root holds one TextView. The root is stored twice, as
 * rootView and as popLayout. Only the text view is found by id, so bind fails with a
 * NullPointerException naming centerPopWindowTxt when that view is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamStartStreamPreviewPopwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root, so this field needs no id check.
   */
  @NonNull
  public final RelativeLayout popLayout;

  @NonNull
  public final TextView popText;

  private QfStreamStartStreamPreviewPopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerPopWindowLayout, @NonNull TextView centerPopWindowTxt) {
    this.rootView = rootView;
    this.popLayout = centerPopWindowLayout;
    this.popText = centerPopWindowTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamStartStreamPreviewPopwindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamStartStreamPreviewPopwindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation only. Attaching is a separate addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_start_stream_preview_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamStartStreamPreviewPopwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException before
      // id is assigned, so the missing-id path is reachable only after the assignment below.
      RelativeLayout centerPopWindowLayout = (RelativeLayout) rootView;

      id = R.id.centerPopWindowTxt;
      // This is the only lookup. A null result breaks with id equal to R.id.centerPopWindowTxt.
      TextView centerPopWindowTxt = (TextView) rootView.findViewById(id);
      if (centerPopWindowTxt == null) {
        break missingId;
      }

      return new QfStreamStartStreamPreviewPopwindowBinding((RelativeLayout) rootView,
          centerPopWindowLayout, centerPopWindowTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
