/*
 * Binds the gift tip's FrameLayout and TextView into a holder whose root is the parent ViewGroup
 * the layout is inflated into, not a view of the layout itself.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLiveGifttipBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final FrameLayout gifttipLayout;

  @NonNull
  public final TextView gifttipText;

  private QfStreamLiveGifttipBinding(@NonNull View rootView, @NonNull FrameLayout gifttip,
      @NonNull TextView tvGifttip) {
    this.root = rootView;
    this.gifttipLayout = gifttip;
    this.gifttipText = tvGifttip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLiveGifttipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing parent, so a null parent fails here with a
    // NullPointerException naming "parent" rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Merge layout: inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.qf_stream_live_gifttip, parent);
    // Binding the parent means getRoot returns the caller's container. Lookups also search every
    // child of that parent, including views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static QfStreamLiveGifttipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gifttip;
      FrameLayout gifttip = (FrameLayout) rootView.findViewById(id);
      if (gifttip == null) {
        break missingId;
      }

      id = R.id.tv_gifttip;
      TextView tvGifttip = (TextView) rootView.findViewById(id);
      if (tvGifttip == null) {
        break missingId;
      }

      return new QfStreamLiveGifttipBinding(rootView, gifttip, tvGifttip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
