/*
 * Binds the qf_stream_dialog_start_live_setting layout, a LinearLayout root holding one
 * FrameLayout, to two fields. inflate produces the root, and bind looks up the required view
 * before constructing the instance, so both fields are non-null on every returned object.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogStartLiveSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHostTools;

  @NonNull
  public final FrameLayout startLiveSettingFragment;

  private QfStreamDialogStartLiveSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHostTools, @NonNull FrameLayout startLiveSettingFragment) {
    this.rootView = rootView;
    this.llHostTools = llHostTools;
    this.startLiveSettingFragment = startLiveSettingFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogStartLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_dialog_start_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogStartLiveSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself, so llHostTools and rootView are the same object. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout llHostTools = (LinearLayout) rootView;

      id = R.id.startLiveSettingFragment;
      FrameLayout startLiveSettingFragment = rootView.findViewById(id);
      if (startLiveSettingFragment == null) {
        break missingId;
      }

      return new QfStreamDialogStartLiveSettingBinding((LinearLayout) rootView, llHostTools,
          startLiveSettingFragment);
    }
    // Only the FrameLayout lookup can break out, so id always holds R.id.startLiveSettingFragment
    // when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
