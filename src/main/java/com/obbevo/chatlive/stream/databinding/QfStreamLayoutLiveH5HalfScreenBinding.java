/*
 * Binds the qf_stream_layout_live_h5_half_screen layout, whose single required child is a
 * BaseWebView under R.id.halfScreenWebView. Both inflate overloads produce the view tree and
 * always finish in bind, which checks for that child and wraps the FrameLayout root.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.BaseWebView;

/** A view binding over {@link R.layout#qf_stream_layout_live_h5_half_screen}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutLiveH5HalfScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BaseWebView webView;

  private QfStreamLayoutLiveH5HalfScreenBinding(@NonNull FrameLayout rootView,
      @NonNull BaseWebView halfScreenWebView) {
    this.root = rootView;
    this.webView = halfScreenWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutLiveH5HalfScreenBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: a failed lookup throws at once, and the
    // message carries the resource name of halfScreenWebView.
    int id = R.id.halfScreenWebView;
    BaseWebView webView = rootView.findViewById(id);
    if (webView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The layout root must be a FrameLayout, or this cast throws ClassCastException.
    return new QfStreamLayoutLiveH5HalfScreenBinding((FrameLayout) rootView, webView);
  }

  @NonNull
  public static QfStreamLayoutLiveH5HalfScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveH5HalfScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching supplies layout params. parent must be non-null
    // when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_h5_half_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
