/*
 * Declares the abstract data-binding type for the item_mine_dialog_contribution_top_0 layout. The
 * layout repeats one group of views three times (unsuffixed, 1 and 2), each group being a
 * FrameLayout, header, header frame, follow image, name and diamond text; one shared Space sits
 * alongside them. Instances are created only through ViewDataBinding: the inflate overloads use
 * inflateInternal, and the bind overloads use ViewDataBinding.bind with this layout's id. The
 * undeprecated overloads supply DataBindingUtil.getDefaultComponent() and chain to the deprecated
 * ones that take a component.
 */
package com.obbevo.chatlive.libcenter.databinding;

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

import com.obbevo.chatlive.libcenter.R;

public abstract class ItemMineDialogContributionTop0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollow1;

  @NonNull
  public final ImageView ivFollow2;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivHeaderFrame;

  @NonNull
  public final ImageView ivHeaderFrame1;

  @NonNull
  public final ImageView ivHeaderFrame2;

  /**
   * llTop, llTop1 and llTop2 match the three suffix groups, like the other triples of fields in
   * this class.
   */
  @NonNull
  public final FrameLayout llTop;

  @NonNull
  public final FrameLayout llTop1;

  @NonNull
  public final FrameLayout llTop2;

  /**
   * The only view without a 1 and 2 counterpart.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamond1;

  @NonNull
  public final TextView tvDiamond2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Receives the nineteen child views already resolved by the concrete subclass and stores them
   * after the ViewDataBinding superclass is set up. The parameter order must match the order in
   * which the subclass passes its array slots.
   */
  public ItemMineDialogContributionTop0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFollow, ImageView ivFollow1, ImageView ivFollow2,
      ImageView ivHeader, ImageView ivHeader1, ImageView ivHeader2, ImageView ivHeaderFrame,
      ImageView ivHeaderFrame1, ImageView ivHeaderFrame2, FrameLayout llTop, FrameLayout llTop1,
      FrameLayout llTop2, Space space, TextView tvDiamond, TextView tvDiamond1, TextView tvDiamond2,
      TextView tvName, TextView tvName1, TextView tvName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFollow = ivFollow;
    this.ivFollow1 = ivFollow1;
    this.ivFollow2 = ivFollow2;
    this.ivHeader = ivHeader;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeaderFrame = ivHeaderFrame;
    this.ivHeaderFrame1 = ivHeaderFrame1;
    this.ivHeaderFrame2 = ivHeaderFrame2;
    this.llTop = llTop;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.space = space;
    this.tvDiamond = tvDiamond;
    this.tvDiamond1 = tvDiamond1;
    this.tvDiamond2 = tvDiamond2;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @NonNull
  public static ItemMineDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and chains to the overload below that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMineDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @Deprecated
  @NonNull
  public static ItemMineDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mine_dialog_contribution_top_0 into root when attachToRoot is
    // set and returns its binding, cast to this type.
    return (ItemMineDialogContributionTop0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dialog_contribution_top_0, root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @Deprecated
  @NonNull
  public static ItemMineDialogContributionTop0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attach false, so the result is a detached
    // tree.
    return (ItemMineDialogContributionTop0Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_dialog_contribution_top_0, null, false, component);
  }

  public static ItemMineDialogContributionTop0Binding bind(@NonNull View view) {
    // Uses the default component, so this matches calling the deprecated overload with
    // getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static ItemMineDialogContributionTop0Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view as this layout id; the cast holds only when view was inflated
    // from item_mine_dialog_contribution_top_0.
    return (ItemMineDialogContributionTop0Binding)bind(component, view, R.layout.item_mine_dialog_contribution_top_0);
  }
}
