/*
 * Data binding holder for main_pk_item_content, a PK live tile: the cover image and the room name. It exposes the root and the views with ids as
 * final fields. The static inflate and bind methods hand the work to ViewDataBinding for this layout
 * id; the overloads without a component use DataBindingUtil's default one.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

public abstract class MainPkItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  public MainPkItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivCover = ivCover;
    this.tvName = tvName;
  }

  @NonNull
  public static MainPkItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainPkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPkItemContentBinding>inflateInternal(inflater, R.layout.main_pk_item_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainPkItemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<MainPkItemContentBinding>inflateInternal(inflater, R.layout.main_pk_item_content, null, false, component);
  }

  public static MainPkItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPkItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainPkItemContentBinding)bind(component, view, R.layout.main_pk_item_content);
  }
}
