/*
 * Data binding holder for main_tab_fragment_focus_empty_1, the empty state of the follow tab (a fixed image and text). It exposes the root as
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

public abstract class MainTabFragmentFocusEmpty1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLayout;

  public MainTabFragmentFocusEmpty1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
  }

  @NonNull
  public static MainTabFragmentFocusEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabFragmentFocusEmpty1Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabFragmentFocusEmpty1Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabFragmentFocusEmpty1Binding>inflateInternal(inflater, R.layout.main_tab_fragment_focus_empty_1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainTabFragmentFocusEmpty1Binding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<MainTabFragmentFocusEmpty1Binding>inflateInternal(inflater, R.layout.main_tab_fragment_focus_empty_1, null, false, component);
  }

  public static MainTabFragmentFocusEmpty1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabFragmentFocusEmpty1Binding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabFragmentFocusEmpty1Binding)bind(component, view, R.layout.main_tab_fragment_focus_empty_1);
  }
}
