/*
 * Binds the qf_stream_layout_live_and_game_small_screen layout, whose RelativeLayout root holds an
 * ImageView, a FrameLayout, two RelativeLayouts and a BaseWebView. The inflate overloads build the
 * tree from this layout alone and give its root to bind, which resolves the five views in
 * declaration order. A binding is returned only when all five are found; otherwise the first
 * absent id is reported in a NullPointerException. Fields are final, so the binding keeps the same
 * views for its whole lifetime.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.BaseWebView;

public final class QfStreamLayoutLiveAndGameSmallScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under fullScreenZegoStreamMicImg and checked first in bind, so its absence is
   * reported before any of the other views.
   */
  @NonNull
  public final ImageView fullScreenZegoStreamMicImg;

  @NonNull
  public final FrameLayout smallScreenLiveView;

  @NonNull
  public final RelativeLayout smallScreenLiveViewLayout;

  @NonNull
  public final BaseWebView smallScreenWebView;

  @NonNull
  public final RelativeLayout smallScreenWebViewBg;

  private QfStreamLayoutLiveAndGameSmallScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullScreenZegoStreamMicImg, @NonNull FrameLayout smallScreenLiveView,
      @NonNull RelativeLayout smallScreenLiveViewLayout, @NonNull BaseWebView smallScreenWebView,
      @NonNull RelativeLayout smallScreenWebViewBg) {
    this.rootView = rootView;
    this.fullScreenZegoStreamMicImg = fullScreenZegoStreamMicImg;
    this.smallScreenLiveView = smallScreenLiveView;
    this.smallScreenLiveViewLayout = smallScreenLiveViewLayout;
    this.smallScreenWebView = smallScreenWebView;
    this.smallScreenWebViewBg = smallScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameSmallScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached tree with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameSmallScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent is handled afterwards with addView.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_and_game_small_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise addView throws
      // NullPointerException after the tree is already built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameSmallScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup's result is cast to the local's type on assignment, so a view of another class
      // under the id throws ClassCastException instead of being reported as missing.
      ImageView fullScreenZegoStreamMicImg = rootView.findViewById(R.id.fullScreenZegoStreamMicImg);
      if (fullScreenZegoStreamMicImg == null) {
        id = R.id.fullScreenZegoStreamMicImg;
        break missingId;
      }

      FrameLayout smallScreenLiveView = rootView.findViewById(R.id.smallScreenLiveView);
      if (smallScreenLiveView == null) {
        id = R.id.smallScreenLiveView;
        break missingId;
      }

      RelativeLayout smallScreenLiveViewLayout = rootView.findViewById(R.id.smallScreenLiveViewLayout);
      if (smallScreenLiveViewLayout == null) {
        id = R.id.smallScreenLiveViewLayout;
        break missingId;
      }

      BaseWebView smallScreenWebView = rootView.findViewById(R.id.smallScreenWebView);
      if (smallScreenWebView == null) {
        id = R.id.smallScreenWebView;
        break missingId;
      }

      RelativeLayout smallScreenWebViewBg = rootView.findViewById(R.id.smallScreenWebViewBg);
      if (smallScreenWebViewBg == null) {
        id = R.id.smallScreenWebViewBg;
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new QfStreamLayoutLiveAndGameSmallScreenBinding((RelativeLayout) rootView,
          fullScreenZegoStreamMicImg, smallScreenLiveView, smallScreenLiveViewLayout,
          smallScreenWebView, smallScreenWebViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
