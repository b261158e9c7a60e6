/*
 * Binds the main_activity_webview layout, a RelativeLayout root holding a background view and a
 * WebViewWrapper. inflate builds the tree unattached, optionally adds it to the parent, and hands
 * it to bind. bind resolves the two children by id and throws with the resource name of the first
 * one absent.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.webview.WebViewWrapper;
import com.obbevo.live.R;

public final class MainActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View viewBg;

  @NonNull
  public final WebViewWrapper webView;

  private MainActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull View viewBg,
      @NonNull WebViewWrapper webView) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the manual addView can attach the root. If attachToParent is
    // true and parent is null, the call fails there.
    View root = inflater.inflate(R.layout.main_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The id is wvw_webview while the field is webView. If a view of another class has this id,
      // the assignment throws ClassCastException.
      id = R.id.wvw_webview;
      WebViewWrapper webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new MainActivityWebviewBinding((RelativeLayout) rootView, viewBg, webView);
    }
    // For example, if view_bg is found but wvw_webview is not, id still holds R.id.wvw_webview and
    // the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
