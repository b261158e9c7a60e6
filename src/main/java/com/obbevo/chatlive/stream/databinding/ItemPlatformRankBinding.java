/*
 * Declares the typed view fields of the item_platform_rank data-binding layout and the static
 * entry points that create them. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with the layout id, and bind goes into ViewDataBinding.bind, so
 * the data-binding library produces the concrete subclass that fills these fields from the view
 * tree. Overloads taking no component pass DataBindingUtil.getDefaultComponent().
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.stream.R;

public abstract class ItemPlatformRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderFrame;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ImageView onLiveIv;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceClick;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final ImageView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Only stores the views it is handed; ItemPlatformRankBindingImpl resolves them from its
   * bindings array and passes a local field count of 0.
   */
  public ItemPlatformRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, ImageView ivHeader, ImageView ivHeaderFrame,
      RelativeLayout nameLayout, ImageView onLiveIv, Space space, View spaceClick,
      TextView tvDiamond, ImageView tvFollow, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivHeader = ivHeader;
    this.ivHeaderFrame = ivHeaderFrame;
    this.nameLayout = nameLayout;
    this.onLiveIv = onLiveIv;
    this.space = space;
    this.spaceClick = spaceClick;
    this.tvDiamond = tvDiamond;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemPlatformRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is unchecked until run time and throws ClassCastException if the layout id resolves
    // to a binding of another type.
    return (ItemPlatformRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_rank, root,
        attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlatformRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlatformRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_rank, null,
        false, component);
  }

  public static ItemPlatformRankBinding bind(@NonNull View view) {
    // Binds a root that is already inflated; the view must come from item_platform_rank for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlatformRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id, which selects the
    // binding class registered for that layout.
    return (ItemPlatformRankBinding)bind(component, view, R.layout.item_platform_rank);
  }
}
