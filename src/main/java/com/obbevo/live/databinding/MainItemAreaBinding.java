/*
 * Declares the data-binding holder for main_item_area. It exposes the root ConstraintLayout and
 * two FrameLayouts, flGame and flLive, as final fields. The static inflate and bind methods hand
 * the work to ViewDataBinding for this layout id. The overloads without a component supply
 * DataBindingUtil's default one before calling the deprecated variants.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

public abstract class MainItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final FrameLayout flLive;

  /**
   * The views arrive already located by the subclass. This constructor only stores them after the
   * base class takes the component, root and local field count.
   */
  public MainItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, FrameLayout flGame, FrameLayout flLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.flGame = flGame;
    this.flLive = flLive;
  }

  @NonNull
  public static MainItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds R.layout.main_item_area, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MainItemAreaBinding>inflateInternal(inflater, R.layout.main_item_area, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<MainItemAreaBinding>inflateInternal(inflater, R.layout.main_item_area, null, false, component);
  }

  public static MainItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns for this layout id.
    return (MainItemAreaBinding)bind(component, view, R.layout.main_item_area);
  }
}
