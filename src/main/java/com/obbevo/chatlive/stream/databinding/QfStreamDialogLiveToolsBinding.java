/*
 * Binds the views of the qf_stream_dialog_live_tools layout, whose root is a LinearLayout, to
 * seven final fields. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. bind finds each view by id in a
 * fixed order and only then calls the private constructor, so every returned instance has all
 * fields non-null. A missing view ends in a NullPointerException that names its id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogLiveToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomToolMinImg;

  @NonNull
  public final ImageView bottomToolShareImg;

  @NonNull
  public final LinearLayout bottomToolShareLayout;

  @NonNull
  public final LinearLayout bottomToolSpecialLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llHostTools;

  @NonNull
  public final TextView streamBottomDialogLayout;

  @NonNull
  public final LinearLayout streamSettingLayout;

  private QfStreamDialogLiveToolsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomToolMinImg, @NonNull ImageView bottomToolShareImg,
      @NonNull LinearLayout bottomToolShareLayout,
      @NonNull LinearLayout bottomToolSpecialLayout, @NonNull LinearLayout llHostTools,
      @NonNull TextView streamBottomDialogLayout, @NonNull LinearLayout streamSettingLayout) {
    this.rootView = rootView;
    this.bottomToolMinImg = bottomToolMinImg;
    this.bottomToolShareImg = bottomToolShareImg;
    this.bottomToolShareLayout = bottomToolShareLayout;
    this.bottomToolSpecialLayout = bottomToolSpecialLayout;
    this.llHostTools = llHostTools;
    this.streamBottomDialogLayout = streamBottomDialogLayout;
    this.streamSettingLayout = streamSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached and takes no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which bind needs. A given parent still supplies layout parameters, and attachToParent true
    // requires a non-null parent because it is dereferenced below.
    View root = inflater.inflate(R.layout.qf_stream_dialog_live_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogLiveToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomToolMinImg;
      LinearLayout bottomToolMinImg = rootView.findViewById(id);
      if (bottomToolMinImg == null) {
        // Leaves the block with id still holding the failed lookup, so the first missing view in
        // this order is the one reported.
        break missingId;
      }

      id = R.id.bottomToolShareImg;
      ImageView bottomToolShareImg = rootView.findViewById(id);
      if (bottomToolShareImg == null) {
        break missingId;
      }

      id = R.id.bottomToolShareLayout;
      LinearLayout bottomToolShareLayout = rootView.findViewById(id);
      if (bottomToolShareLayout == null) {
        break missingId;
      }

      id = R.id.bottomToolSpecialLayout;
      LinearLayout bottomToolSpecialLayout = rootView.findViewById(id);
      if (bottomToolSpecialLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view message.
      LinearLayout llHostTools = (LinearLayout) rootView;

      id = R.id.streamBottomDialogLayout;
      TextView streamBottomDialogLayout = rootView.findViewById(id);
      if (streamBottomDialogLayout == null) {
        break missingId;
      }

      id = R.id.streamSettingLayout;
      LinearLayout streamSettingLayout = rootView.findViewById(id);
      if (streamSettingLayout == null) {
        break missingId;
      }

      return new QfStreamDialogLiveToolsBinding((LinearLayout) rootView, bottomToolMinImg,
          bottomToolShareImg, bottomToolShareLayout, bottomToolSpecialLayout, llHostTools,
          streamBottomDialogLayout, streamSettingLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // bottomToolShareImg is reported with a name ending in id/bottomToolShareImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
