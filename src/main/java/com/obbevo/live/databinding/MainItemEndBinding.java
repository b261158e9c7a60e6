/*
 * Data binding holder for main_item_end, the end-of-list row of the main lists (a fixed "no more" text). It exposes the root as
 * final fields. The static inflate and bind methods hand the work to ViewDataBinding for this layout
 * id; the overloads without a component use DataBindingUtil's default one.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

public abstract class MainItemEndBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLayout;

  public MainItemEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
  }

  @NonNull
  public static MainItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemEndBinding>inflateInternal(inflater, R.layout.main_item_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<MainItemEndBinding>inflateInternal(inflater, R.layout.main_item_end, null, false, component);
  }

  public static MainItemEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainItemEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainItemEndBinding)bind(component, view, R.layout.main_item_end);
  }
}
