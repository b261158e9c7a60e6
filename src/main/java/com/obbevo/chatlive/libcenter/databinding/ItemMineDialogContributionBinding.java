/*
 * Declares the abstract data-binding type for the item_mine_dialog_contribution layout and exposes
 * nine of its child views as final fields. The concrete instance comes from the ViewDataBinding
 * machinery: the inflate overloads go through inflateInternal, the bind overloads go through
 * ViewDataBinding.bind, and both take the layout id and an optional component. The undeprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take an explicit component.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.libcenter.R;

public abstract class ItemMineDialogContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderFrame;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceClick;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Passes the component, root and local field count up to ViewDataBinding, then stores the child
   * views it was handed. These views come from the subclass, not from lookups made here.
   */
  public ItemMineDialogContributionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDiamond, ImageView ivFollow, ImageView ivHeader,
      ImageView ivHeaderFrame, Space space, View spaceClick, TextView tvDiamond, TextView tvName,
      TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivFollow = ivFollow;
    this.ivHeader = ivHeader;
    this.ivHeaderFrame = ivHeaderFrame;
    this.space = space;
    this.spaceClick = spaceClick;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Uses the default component, so a caller gets the same result as calling the deprecated
   * overload with getDefaultComponent().
   */
  public static ItemMineDialogContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static ItemMineDialogContributionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding to bind view as this layout id and casts the result. The view must come
    // from item_mine_dialog_contribution for the cast to hold.
    return (ItemMineDialogContributionBinding)bind(component, view, R.layout.item_mine_dialog_contribution);
  }

  @NonNull
  public static ItemMineDialogContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component-taking overload below, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static ItemMineDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, which is cast to this type.
    return (ItemMineDialogContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dialog_contribution, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  @NonNull
  public static ItemMineDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attach false, so the returned tree is detached.
    return (ItemMineDialogContributionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dialog_contribution, null, false, component);
  }
}
