/*
 * Gives typed access to the RelativeLayout root of qf_stream_layout_game_and_stream_small_screen
 * and seven required descendants: three RelativeLayouts, a BaseWebView, an ImageView, a
 * FrameLayout and a LiveGameExtraWidgetLayout. Callers either inflate through one of the two
 * overloads or bind a view that is already inflated. Every path reaches bind, which resolves the
 * seven ids one after another and builds the holder only when none is missing. The fields are
 * final and set once in the private constructor, so a holder points at the same view objects for
 * its whole life.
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

import com.obbevo.chatlive.live.view.layout.LiveGameExtraWidgetLayout;
import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.BaseWebView;

public final class QfStreamLayoutGameAndStreamSmallScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout fullScreenLayout;

  @NonNull
  public final BaseWebView fullScreenWebView;

  @NonNull
  public final ImageView fullScreenZegoStreamMicImg;

  @NonNull
  public final FrameLayout fullScreenZegoStreamView;

  @NonNull
  public final RelativeLayout fullScreenZegoStreamViewLayout;

  @NonNull
  public final LiveGameExtraWidgetLayout smallScreenExtraWidgetLayout;

  @NonNull
  public final RelativeLayout smallScreenWebViewBg;

  private QfStreamLayoutGameAndStreamSmallScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullScreenLayout, @NonNull BaseWebView fullScreenWebView,
      @NonNull ImageView fullScreenZegoStreamMicImg,
      @NonNull FrameLayout fullScreenZegoStreamView,
      @NonNull RelativeLayout fullScreenZegoStreamViewLayout,
      @NonNull LiveGameExtraWidgetLayout smallScreenExtraWidgetLayout,
      @NonNull RelativeLayout smallScreenWebViewBg) {
    this.root = rootView;
    this.fullScreenLayout = fullScreenLayout;
    this.fullScreenWebView = fullScreenWebView;
    this.fullScreenZegoStreamMicImg = fullScreenZegoStreamMicImg;
    this.fullScreenZegoStreamView = fullScreenZegoStreamView;
    this.fullScreenZegoStreamViewLayout = fullScreenZegoStreamViewLayout;
    this.smallScreenExtraWidgetLayout = smallScreenExtraWidgetLayout;
    this.smallScreenWebViewBg = smallScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamSmallScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment. The returned root is
    // detached, and its layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamSmallScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_layout_game_and_stream_small_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamSmallScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field declaration order, and id is overwritten before each one. If
    // fullScreenZegoStreamView is missing, the first three lookups succeed and id stays at
    // R.id.fullScreenZegoStreamView. The exception names that view even when later views are also
    // missing.
    missingId: {
      id = R.id.fullScreenLayout;
      RelativeLayout fullScreenLayout = rootView.findViewById(id);
      if (fullScreenLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenWebView;
      BaseWebView fullScreenWebView = rootView.findViewById(id);
      if (fullScreenWebView == null) {
        break missingId;
      }

      id = R.id.fullScreenZegoStreamMicImg;
      ImageView fullScreenZegoStreamMicImg = rootView.findViewById(id);
      if (fullScreenZegoStreamMicImg == null) {
        break missingId;
      }

      id = R.id.fullScreenZegoStreamView;
      FrameLayout fullScreenZegoStreamView = rootView.findViewById(id);
      if (fullScreenZegoStreamView == null) {
        break missingId;
      }

      id = R.id.fullScreenZegoStreamViewLayout;
      RelativeLayout fullScreenZegoStreamViewLayout = rootView.findViewById(id);
      if (fullScreenZegoStreamViewLayout == null) {
        break missingId;
      }

      id = R.id.smallScreenExtraWidgetLayout;
      LiveGameExtraWidgetLayout smallScreenExtraWidgetLayout = rootView.findViewById(id);
      if (smallScreenExtraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.smallScreenWebViewBg;
      RelativeLayout smallScreenWebViewBg = rootView.findViewById(id);
      if (smallScreenWebViewBg == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which matches the @NonNull fields. The cast
      // requires rootView to be a RelativeLayout.
      return new QfStreamLayoutGameAndStreamSmallScreenBinding((RelativeLayout) rootView,
          fullScreenLayout, fullScreenWebView, fullScreenZegoStreamMicImg, fullScreenZegoStreamView,
          fullScreenZegoStreamViewLayout, smallScreenExtraWidgetLayout, smallScreenWebViewBg);
    }
    // The exception type is NullPointerException, not a resource exception, and the readable
    // resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
