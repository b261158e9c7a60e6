/*
 * Declares the data-binding holder for search_result_item: the root ConstraintLayout, the avatar
 * and its frame, the live label, and the id and name texts, as final fields. The static inflate
 * and bind methods hand the work to ViewDataBinding for this layout id; the overloads without a
 * component supply DataBindingUtil's default one.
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

/**
 * Instances come from ViewDataBinding's inflateInternal or bind, which supply the concrete
 * subclass for R.layout.search_result_item.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderFrame;

  @NonNull
  public final ImageView ivLiveLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * The views must come from an inflated search_result_item; the fields are final, so the set of
   * views stays fixed for the life of the binding.
   */
  public SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivHeader, ImageView ivHeaderFrame,
      ImageView ivLiveLabel, TextView tvId, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivHeader = ivHeader;
    this.ivHeaderFrame = ivHeaderFrame;
    this.ivLiveLabel = ivLiveLabel;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, so the root's layout attributes have
    // no parent to take effect in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false the root only supplies layout
    // params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // A null root and false mean the returned view is detached and its layout attributes are
    // ignored.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, null, false, component);
  }

  public static SearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_result_item for the lookup by this layout id
    // to yield this type.
    return (SearchResultItemBinding)bind(component, view, R.layout.search_result_item);
  }
}
