/*
 * Binds the qf_stream_live_layout_extra layout, whose root must be a RelativeLayout holding a
 * LiveBanner under R.id.ll_livebanner. inflate creates the hierarchy and passes its root to bind,
 * which checks for the banner and then either builds the binding or throws.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.live.view.layout.LiveBanner;
import com.obbevo.chatlive.stream.R;

public final class QfStreamLiveLayoutExtraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveBanner liveBanner;

  private QfStreamLiveLayoutExtraBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveBanner liveBanner) {
    this.rootView = rootView;
    this.liveBanner = liveBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveLayoutExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // without being added to it. Attachment happens only in the step below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_live_layout_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveLayoutExtraBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ll_livebanner;
      LiveBanner liveBanner = rootView.findViewById(id);
      if (liveBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new QfStreamLiveLayoutExtraBinding((RelativeLayout) rootView, liveBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
