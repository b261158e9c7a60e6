/*
 * Declares the data-binding holder for main_item_banner, whose root is the FrameLayout flBanner
 * and which also holds a BannerView. The static inflate and bind methods delegate to
 * ViewDataBinding for this layout id. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.libuikit.widget.banner.BannerView;
import com.obbevo.live.R;

public abstract class MainItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final FrameLayout flBanner;

  /**
   * The views arrive already located. The base class takes the component, root and local field
   * count before these fields are set.
   */
  public MainItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView, FrameLayout flBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.flBanner = flBanner;
  }

  @NonNull
  public static MainItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. With a null root, no container supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemBannerBinding>inflateInternal(inflater, R.layout.main_item_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Detached inflate through inflateInternal, with no parent.
    return ViewDataBinding.<MainItemBannerBinding>inflateInternal(inflater, R.layout.main_item_banner, null, false, component);
  }

  public static MainItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (MainItemBannerBinding)bind(component, view, R.layout.main_item_banner);
  }
}
