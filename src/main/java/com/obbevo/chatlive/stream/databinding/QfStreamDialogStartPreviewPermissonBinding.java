/*
 * Binds the qf_stream_dialog_start_preview_permisson layout, a LinearLayout root with two
 * TextViews. Inflation always flows into bind, which resolves both views before calling the
 * private constructor. A returned binding therefore never holds a null field, and a layout lacking
 * either id fails with a NullPointerException naming it.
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

public final class QfStreamDialogStartPreviewPermissonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView streamPreviewAllowBtn;

  @NonNull
  public final TextView streamPreviewRefuseBtn;

  private QfStreamDialogStartPreviewPermissonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView streamPreviewAllowBtn, @NonNull TextView streamPreviewRefuseBtn) {
    this.rootView = rootView;
    this.streamPreviewAllowBtn = streamPreviewAllowBtn;
    this.streamPreviewRefuseBtn = streamPreviewRefuseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogStartPreviewPermissonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and keeps no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogStartPreviewPermissonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_dialog_start_preview_permisson, parent, false);
    if (attachToParent) {
      // Inflating with attachToRoot false and attaching by hand keeps root pointing at the layout
      // root. parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogStartPreviewPermissonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.streamPreviewAllowBtn;
      TextView streamPreviewAllowBtn = rootView.findViewById(id);
      if (streamPreviewAllowBtn == null) {
        break missingId;
      }

      id = R.id.streamPreviewRefuseBtn;
      TextView streamPreviewRefuseBtn = rootView.findViewById(id);
      if (streamPreviewRefuseBtn == null) {
        // Reached only if streamPreviewAllowBtn was found, so id now names streamPreviewRefuseBtn
        // in the error message.
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // surfaces here as ClassCastException.
      return new QfStreamDialogStartPreviewPermissonBinding((LinearLayout) rootView,
          streamPreviewAllowBtn, streamPreviewRefuseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
