/*
 * Data binding holder for search_history_recommend_item, a recommended user of the search page: the avatar and the name. It exposes the root and the views with ids as
 * final fields. The static inflate and bind methods hand the work to ViewDataBinding for this layout
 * id; the overloads without a component use DataBindingUtil's default one.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

public abstract class SearchHistoryRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvName;

  public SearchHistoryRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLayout, ImageView ivHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
  }

  @NonNull
  public static SearchHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHistoryRecommendItemBinding>inflateInternal(inflater, R.layout.search_history_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchHistoryRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    return ViewDataBinding.<SearchHistoryRecommendItemBinding>inflateInternal(inflater, R.layout.search_history_recommend_item, null, false, component);
  }

  public static SearchHistoryRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHistoryRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHistoryRecommendItemBinding)bind(component, view, R.layout.search_history_recommend_item);
  }
}
