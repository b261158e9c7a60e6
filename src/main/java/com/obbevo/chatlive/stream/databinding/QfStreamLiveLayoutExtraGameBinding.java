/*
 * Binds the qf_stream_live_layout_extra_game layout, whose RelativeLayout root holds a
 * LiveGameBanner under R.id.ll_livebanner. The single-argument inflate builds a detached
 * hierarchy, and the three-argument one can also add it to parent. Both end in bind, which returns
 * the binding or throws.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.live.view.layout.LiveGameBanner;
import com.obbevo.chatlive.stream.R;

public final class QfStreamLiveLayoutExtraGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LiveGameBanner liveGameBanner;

  private QfStreamLiveLayoutExtraGameBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveGameBanner liveGameBanner) {
    this.rootView = rootView;
    this.liveGameBanner = liveGameBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveLayoutExtraGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, and it is added to only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_live_layout_extra_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveLayoutExtraGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ll_livebanner;
      // Uses the same id as the extra layout's banner but a different type, so a view under this
      // id that is not a LiveGameBanner throws ClassCastException here.
      LiveGameBanner liveGameBanner = rootView.findViewById(id);
      if (liveGameBanner == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new QfStreamLiveLayoutExtraGameBinding((RelativeLayout) rootView, liveGameBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
