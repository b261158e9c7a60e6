/*
 * Collects the RelativeLayout root and four required descendants of
 * qf_stream_layout_game_and_stream_half_screen into one holder with final fields: a BaseWebView, a
 * FrameLayout, a LiveGameExtraWidgetLayout and a RelativeLayout. Both inflate paths end in bind.
 * bind checks the ids in declaration order and throws on the first one absent, so a holder never
 * exists with a missing view.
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

public final class QfStreamLayoutGameAndStreamHalfScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final BaseWebView fullScreenWebView;

  @NonNull
  public final FrameLayout fullScreenZegoStreamView;

  @NonNull
  public final LiveGameExtraWidgetLayout halfScreenExtraWidgetLayout;

  @NonNull
  public final RelativeLayout halfScreenWebViewBg;

  private QfStreamLayoutGameAndStreamHalfScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseWebView fullScreenWebView, @NonNull FrameLayout fullScreenZegoStreamView,
      @NonNull LiveGameExtraWidgetLayout halfScreenExtraWidgetLayout,
      @NonNull RelativeLayout halfScreenWebViewBg) {
    this.root = rootView;
    this.fullScreenWebView = fullScreenWebView;
    this.fullScreenZegoStreamView = fullScreenZegoStreamView;
    this.halfScreenExtraWidgetLayout = halfScreenExtraWidgetLayout;
    this.halfScreenWebViewBg = halfScreenWebViewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamHalfScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamHalfScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the new root layout params taken from
    // parent. addView then attaches it as the last child, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_layout_game_and_stream_half_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutGameAndStreamHalfScreenBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fullScreenWebView;
      BaseWebView fullScreenWebView = rootView.findViewById(id);
      if (fullScreenWebView == null) {
        break missingId;
      }

      id = R.id.fullScreenZegoStreamView;
      FrameLayout fullScreenZegoStreamView = rootView.findViewById(id);
      if (fullScreenZegoStreamView == null) {
        break missingId;
      }

      id = R.id.halfScreenExtraWidgetLayout;
      LiveGameExtraWidgetLayout halfScreenExtraWidgetLayout = rootView.findViewById(id);
      if (halfScreenExtraWidgetLayout == null) {
        break missingId;
      }

      id = R.id.halfScreenWebViewBg;
      RelativeLayout halfScreenWebViewBg = rootView.findViewById(id);
      if (halfScreenWebViewBg == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a RelativeLayout. Binding any other
      // view type fails here with ClassCastException, after all four lookups have already
      // succeeded.
      return new QfStreamLayoutGameAndStreamHalfScreenBinding((RelativeLayout) rootView,
          fullScreenWebView, fullScreenZegoStreamView, halfScreenExtraWidgetLayout,
          halfScreenWebViewBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in readable form. For an id missing from the resource table it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
