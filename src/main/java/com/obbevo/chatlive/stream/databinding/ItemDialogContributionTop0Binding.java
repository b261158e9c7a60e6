/*
 * Declares the abstract data-binding holder for the item_dialog_contribution_top_0 layout, which
 * holds three ranked entries plus one shared Space. Each entry has its own container FrameLayout,
 * header icon, header frame, follow icon, name text and diamond text. The Top1, Top2 and Top3
 * suffixes group the fields by rank. All static factories pass the layout id to ViewDataBinding so
 * the library builds the concrete subclass, and the overloads without a component use the default
 * component.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.stream.R;

public abstract class ItemDialogContributionTop0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView followIconTop1;

  @NonNull
  public final ImageView followIconTop2;

  @NonNull
  public final ImageView followIconTop3;

  @NonNull
  public final ImageView headerIconTop1;

  @NonNull
  public final ImageView headerIconTop2;

  @NonNull
  public final ImageView headerIconTop3;

  @NonNull
  public final ImageView headerFrameIconTop1;

  @NonNull
  public final ImageView headerFrameIconTop2;

  @NonNull
  public final ImageView headerFrameIconTop3;

  @NonNull
  public final FrameLayout rankLayoutTop1;

  @NonNull
  public final FrameLayout rankLayoutTop2;

  @NonNull
  public final FrameLayout rankLayoutTop3;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView diamondTextTop1;

  @NonNull
  public final TextView diamondTextTop2;

  @NonNull
  public final TextView diamondTextTop3;

  @NonNull
  public final TextView nameTextTop1;

  @NonNull
  public final TextView nameTextTop2;

  @NonNull
  public final TextView nameTextTop3;

  /**
   * The parameter names have no suffix for the first entry and suffixes 1 and 2 for the next two,
   * while the field names count from Top1. So ivFollow goes to followIconTop1, ivFollow1 to
   * followIconTop2 and ivFollow2 to followIconTop3. The same offset holds for every group; for
   * instance llTop, llTop1 and llTop2 become rankLayoutTop1, rankLayoutTop2 and rankLayoutTop3.
   */
  public ItemDialogContributionTop0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFollow, ImageView ivFollow1, ImageView ivFollow2,
      ImageView ivHeader, ImageView ivHeader1, ImageView ivHeader2, ImageView ivHeaderFrame,
      ImageView ivHeaderFrame1, ImageView ivHeaderFrame2, FrameLayout llTop, FrameLayout llTop1,
      FrameLayout llTop2, Space space, TextView tvDiamond, TextView tvDiamond1, TextView tvDiamond2,
      TextView tvName, TextView tvName1, TextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followIconTop1 = ivFollow;
    this.followIconTop2 = ivFollow1;
    this.followIconTop3 = ivFollow2;
    this.headerIconTop1 = ivHeader;
    this.headerIconTop2 = ivHeader1;
    this.headerIconTop3 = ivHeader2;
    this.headerFrameIconTop1 = ivHeaderFrame;
    this.headerFrameIconTop2 = ivHeaderFrame1;
    this.headerFrameIconTop3 = ivHeaderFrame2;
    this.rankLayoutTop1 = llTop;
    this.rankLayoutTop2 = llTop1;
    this.rankLayoutTop3 = llTop2;
    this.space = space;
    this.diamondTextTop1 = tvDiamond;
    this.diamondTextTop2 = tvDiamond1;
    this.diamondTextTop3 = tvDiamond2;
    this.nameTextTop1 = tvName;
    this.nameTextTop2 = tvName1;
    this.nameTextTop3 = tvName2;
  }

  @NonNull
  public static ItemDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, reached through the deprecated overload that
    // takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result of inflateInternal be returned without a cast.
    return ViewDataBinding.<ItemDialogContributionTop0Binding>inflateInternal(inflater, R.layout.item_dialog_contribution_top_0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogContributionTop0Binding>inflateInternal(inflater, R.layout.item_dialog_contribution_top_0, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the layout id tells the library which concrete binding
   * to construct.
   */
  public static ItemDialogContributionTop0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogContributionTop0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library call returns the base ViewDataBinding type.
    return (ItemDialogContributionTop0Binding)bind(component, view, R.layout.item_dialog_contribution_top_0);
  }
}
