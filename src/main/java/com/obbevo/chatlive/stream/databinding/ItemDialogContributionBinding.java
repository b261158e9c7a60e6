/*
 * Declares the abstract data-binding holder for the item_dialog_contribution row. It has nine
 * views: header icon and header frame, follow and diamond icons, name, position and diamond texts,
 * and two spacing views. Every static inflate and bind method funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the library then
 * builds the concrete subclass that fills these fields. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.obbevo.chatlive.stream.databinding;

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

import com.obbevo.chatlive.stream.R;

public abstract class ItemDialogContributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView headerFrameIcon;

  @NonNull
  public final Space space;

  @NonNull
  public final View spaceClickView;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  /**
   * Maps the layout's short view names to the field names, for example ivDiamond to diamondIcon
   * and tvPosition to positionText. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public ItemDialogContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, ImageView ivFollow, ImageView ivHeader, ImageView ivHeaderFrame,
      Space space, View spaceClick, TextView tvDiamond, TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondIcon = ivDiamond;
    this.followIcon = ivFollow;
    this.headerIcon = ivHeader;
    this.headerFrameIcon = ivHeaderFrame;
    this.space = space;
    this.spaceClickView = spaceClick;
    this.diamondText = tvDiamond;
    this.nameText = tvName;
    this.positionText = tvPosition;
  }

  @NonNull
  public static ItemDialogContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, and the explicit type argument
    // lets its result be returned without a cast.
    return ViewDataBinding.<ItemDialogContributionBinding>inflateInternal(inflater, R.layout.item_dialog_contribution, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogContributionBinding>inflateInternal(inflater, R.layout.item_dialog_contribution, null, false, component);
  }

  /**
   * Does not inflate anything; the given view must already be the root of an
   * item_dialog_contribution layout.
   */
  public static ItemDialogContributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogContributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding call returns the base binding type.
    return (ItemDialogContributionBinding)bind(component, view, R.layout.item_dialog_contribution);
  }
}
