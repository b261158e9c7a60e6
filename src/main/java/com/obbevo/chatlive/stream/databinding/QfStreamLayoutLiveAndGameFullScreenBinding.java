/*
 * Binds the qf_stream_layout_live_and_game_full_screen layout, whose root must be a RelativeLayout
 * containing a FrameLayout, a BaseWebView and a RelativeLayout under the full-screen ids. Either
 * inflate overload builds a fresh view tree and passes its root to bind, which checks the three
 * views in order and throws NullPointerException naming the first absent id.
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

public final class QfStreamLayoutLiveAndGameFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fullScreenStreamFrameLayout;

  @NonNull
  public final BaseWebView fullScreenWebView;

  @NonNull
  public final RelativeLayout fullScreenWebViewBg;

  private QfStreamLayoutLiveAndGameFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fullScreenStreamFrameLayout, @NonNull BaseWebView fullScreenWebView,
      @NonNull RelativeLayout fullScreenWebViewBg) {
    this.rootView = rootView;
    this.fullScreenStreamFrameLayout = fullScreenStreamFrameLayout;
    this.fullScreenWebView = fullScreenWebView;
    this.fullScreenWebViewBg = fullScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; attaching is done by hand below so the binding is built from the same
    // root in both cases.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_and_game_full_screen, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutLiveAndGameFullScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookup decides which id is reported: if both fullScreenWebView and
    // fullScreenWebViewBg are absent, only fullScreenWebView is named.
    missingId: {
      FrameLayout fullScreenStreamFrameLayout = rootView.findViewById(R.id.fullScreenStreamFrameLayout);
      if (fullScreenStreamFrameLayout == null) {
        id = R.id.fullScreenStreamFrameLayout;
        break missingId;
      }

      BaseWebView fullScreenWebView = rootView.findViewById(R.id.fullScreenWebView);
      if (fullScreenWebView == null) {
        id = R.id.fullScreenWebView;
        break missingId;
      }

      RelativeLayout fullScreenWebViewBg = rootView.findViewById(R.id.fullScreenWebViewBg);
      if (fullScreenWebViewBg == null) {
        id = R.id.fullScreenWebViewBg;
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding any other kind of root throws
      // ClassCastException.
      return new QfStreamLayoutLiveAndGameFullScreenBinding((RelativeLayout) rootView,
          fullScreenStreamFrameLayout, fullScreenWebView, fullScreenWebViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
