/*
 * Binds the qf_stream_layout_live_and_game_half_screen layout: a RelativeLayout root with a
 * FrameLayout under halfScreenLiveView, a BaseWebView under halfScreenWebView and a RelativeLayout
 * under halfScreenWebViewBg. inflate creates the tree and bind resolves the three views, so a
 * binding only exists when all three are present.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.BaseWebView;

public final class QfStreamLayoutLiveAndGameHalfScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout halfScreenLiveView;

  @NonNull
  public final BaseWebView halfScreenWebView;

  @NonNull
  public final RelativeLayout halfScreenWebViewBg;

  private QfStreamLayoutLiveAndGameHalfScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout halfScreenLiveView, @NonNull BaseWebView halfScreenWebView,
      @NonNull RelativeLayout halfScreenWebViewBg) {
    this.rootView = rootView;
    this.halfScreenLiveView = halfScreenLiveView;
    this.halfScreenWebView = halfScreenWebView;
    this.halfScreenWebViewBg = halfScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameHalfScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are left unresolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameHalfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_and_game_half_screen, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameHalfScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks halfScreenLiveView, then halfScreenWebView, then halfScreenWebViewBg; when several
    // are absent, only the earliest in that order appears in the exception.
    missingId: {
      FrameLayout halfScreenLiveView = rootView.findViewById(R.id.halfScreenLiveView);
      if (halfScreenLiveView == null) {
        id = R.id.halfScreenLiveView;
        break missingId;
      }

      BaseWebView halfScreenWebView = rootView.findViewById(R.id.halfScreenWebView);
      if (halfScreenWebView == null) {
        id = R.id.halfScreenWebView;
        break missingId;
      }

      RelativeLayout halfScreenWebViewBg = rootView.findViewById(R.id.halfScreenWebViewBg);
      if (halfScreenWebViewBg == null) {
        id = R.id.halfScreenWebViewBg;
        break missingId;
      }

      // Casting rootView means bind accepts only a RelativeLayout root; any other class throws
      // ClassCastException.
      return new QfStreamLayoutLiveAndGameHalfScreenBinding((RelativeLayout) rootView,
          halfScreenLiveView, halfScreenWebView, halfScreenWebViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
