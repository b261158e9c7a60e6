/*
 * Binds the qf_stream_dialog_start_stream_level layout, whose root is a RelativeLayout, to two
 * TextViews and an ImageView. inflate feeds the inflated root to bind, which checks the three ids
 * in order. The instance is constructed only when all three are present; otherwise bind throws a
 * NullPointerException with the missing id's name.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogStartStreamLevelBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package the root type is RelativeLayout, and getRoot returns
   * it as that covariant type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView streamLiveInsApplyBtn;

  @NonNull
  public final ImageView streamLiveInsCloseBtn;

  @NonNull
  public final TextView streamLiveInsUnionBtn;

  private QfStreamDialogStartStreamLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView streamLiveInsApplyBtn, @NonNull ImageView streamLiveInsCloseBtn,
      @NonNull TextView streamLiveInsUnionBtn) {
    this.rootView = rootView;
    this.streamLiveInsApplyBtn = streamLiveInsApplyBtn;
    this.streamLiveInsCloseBtn = streamLiveInsCloseBtn;
    this.streamLiveInsUnionBtn = streamLiveInsUnionBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogStartStreamLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogStartStreamLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.qf_stream_dialog_start_stream_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogStartStreamLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.streamLiveInsApplyBtn;
      TextView streamLiveInsApplyBtn = rootView.findViewById(id);
      if (streamLiveInsApplyBtn == null) {
        break missingId;
      }

      id = R.id.streamLiveInsCloseBtn;
      // The found view is assigned to an ImageView, so a different view class under this id throws
      // ClassCastException rather than the missing-view error.
      ImageView streamLiveInsCloseBtn = rootView.findViewById(id);
      if (streamLiveInsCloseBtn == null) {
        break missingId;
      }

      id = R.id.streamLiveInsUnionBtn;
      TextView streamLiveInsUnionBtn = rootView.findViewById(id);
      if (streamLiveInsUnionBtn == null) {
        break missingId;
      }

      return new QfStreamDialogStartStreamLevelBinding((RelativeLayout) rootView,
          streamLiveInsApplyBtn, streamLiveInsCloseBtn, streamLiveInsUnionBtn);
    }
    // If, say, streamLiveInsCloseBtn is absent, id holds R.id.streamLiveInsCloseBtn here and
    // streamLiveInsUnionBtn was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
