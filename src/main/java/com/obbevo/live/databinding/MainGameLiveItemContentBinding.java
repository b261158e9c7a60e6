/*
 * Declares the data-binding holder for main_game_live_item_content. The abstract class exposes the
 * layout's seven views as final fields. Its static inflate and bind methods hand the work to
 * ViewDataBinding, keyed by this layout id. The overloads without a component fill in
 * DataBindingUtil's default component and then call the deprecated variants.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

public abstract class MainGameLiveItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is passed straight to the base class. The views arrive already located and
   * are only stored here.
   */
  public MainGameLiveItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, ImageView ivIcon, ImageView ivImage,
      ImageView ivType, TextView tvTitle, TextView tvType, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBg = viewBg;
  }

  @NonNull
  public static MainGameLiveItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGameLiveItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGameLiveItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.main_game_live_item_content and binds it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MainGameLiveItemContentBinding>inflateInternal(inflater, R.layout.main_game_live_item_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainGameLiveItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // Detached inflate with no parent, so no container supplies layout params.
    return ViewDataBinding.<MainGameLiveItemContentBinding>inflateInternal(inflater, R.layout.main_game_live_item_content, null, false, component);
  }

  public static MainGameLiveItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGameLiveItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind works from this layout id, and the cast narrows its generic
    // ViewDataBinding result.
    return (MainGameLiveItemContentBinding)bind(component, view, R.layout.main_game_live_item_content);
  }
}
