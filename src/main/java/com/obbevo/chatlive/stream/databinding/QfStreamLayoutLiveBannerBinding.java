/*
 * Binds the qf_stream_layout_live_banner layout and exposes its image child and its WebViewWrapper
 * child as final fields, set once in the private constructor. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up liveBannerImg, then liveBannerWebView, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.webview.WebViewWrapper;

/** A view binding over {@link R.layout#qf_stream_layout_live_banner}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutLiveBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final WebViewWrapper webView;

  private QfStreamLayoutLiveBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveBannerImg, @NonNull WebViewWrapper liveBannerWebView) {
    this.root = rootView;
    this.bannerImage = liveBannerImg;
    this.webView = liveBannerWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutLiveBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so only one missing id is reported
    // even when both views are absent.
    missingId: {
      id = R.id.liveBannerImg;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.liveBannerWebView;
      WebViewWrapper webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new QfStreamLayoutLiveBannerBinding((RelativeLayout) rootView, bannerImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView runs afterwards, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_layout_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
