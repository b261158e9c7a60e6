/*
 * Holds a RelativeLayout root and four required descendants of the
 * qf_stream_layout_game_and_stream_full_screen layout: a LiveGameExtraWidgetLayout, a FrameLayout,
 * a BaseWebView and a RelativeLayout. The no-parent inflate delegates to the three-argument one,
 * which inflates the layout and hands its root to bind. bind looks up each id in a fixed order and
 * builds the holder only when all four are found. The fields are final, so callers read them
 * directly and never rebind.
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

import com.obbevo.chatlive.live.view.layout.LiveGameExtraWidgetLayout;
import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.BaseWebView;

public final class QfStreamLayoutGameAndStreamFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LiveGameExtraWidgetLayout fullScreenExtraWidgetLayout;

  @NonNull
  public final FrameLayout fullScreenStreamFrameLayout;

  @NonNull
  public final BaseWebView fullScreenWebView;

  @NonNull
  public final RelativeLayout fullScreenWebViewBg;

  private QfStreamLayoutGameAndStreamFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveGameExtraWidgetLayout fullScreenExtraWidgetLayout,
      @NonNull FrameLayout fullScreenStreamFrameLayout, @NonNull BaseWebView fullScreenWebView,
      @NonNull RelativeLayout fullScreenWebViewBg) {
    this.root = rootView;
    this.fullScreenExtraWidgetLayout = fullScreenExtraWidgetLayout;
    this.fullScreenStreamFrameLayout = fullScreenStreamFrameLayout;
    this.fullScreenWebView = fullScreenWebView;
    this.fullScreenWebViewBg = fullScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamFullScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params, so
    // whoever later adds the root to a view group must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamFullScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_layout_game_and_stream_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamFullScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names exactly the view
    // that failed. For example, if fullScreenWebView is absent, the first two lookups succeed and
    // id stays at R.id.fullScreenWebView. The message reports that resource name, and the two
    // views already found are dropped.
    missingId: {
      id = R.id.fullScreenExtraWidgetLayout;
      LiveGameExtraWidgetLayout fullScreenExtraWidgetLayout = rootView.findViewById(id);
      if (fullScreenExtraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenStreamFrameLayout;
      FrameLayout fullScreenStreamFrameLayout = rootView.findViewById(id);
      if (fullScreenStreamFrameLayout == null) {
        break missingId;
      }

      id = R.id.fullScreenWebView;
      BaseWebView fullScreenWebView = rootView.findViewById(id);
      if (fullScreenWebView == null) {
        break missingId;
      }

      id = R.id.fullScreenWebViewBg;
      RelativeLayout fullScreenWebViewBg = rootView.findViewById(id);
      if (fullScreenWebViewBg == null) {
        break missingId;
      }

      return new QfStreamLayoutGameAndStreamFullScreenBinding((RelativeLayout) rootView,
          fullScreenExtraWidgetLayout, fullScreenStreamFrameLayout, fullScreenWebView,
          fullScreenWebViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
