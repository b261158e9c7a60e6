/*
 * Concrete binding for item_platform_rank. It collects the layout's views into an array indexed by
 * slot, passes them to the ItemPlatformRankBinding constructor, and tracks pending work with a
 * dirty flag. No variables or observed fields exist, so executeBindings only clears the flag.
 * dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each reads or
 * writes it while holding this object's monitor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.stream.R;

public class ItemPlatformRankBindingImpl extends ItemPlatformRankBinding {
  // Included layouts
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Filled once in the static block; each slot number must match the index read for that view in
   * the private constructor.
   */
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with all bits set; the constructor then narrows it to bit 0 through invalidateAll.
   */
  private long dirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // Maps each view id to its slot in the bindings array.
  static {
    viewIdMap.put(R.id.tvPosition, 1);
    viewIdMap.put(R.id.ivHeader, 2);
    viewIdMap.put(R.id.ivHeaderFrame, 3);
    viewIdMap.put(R.id.nameLayout, 4);
    viewIdMap.put(R.id.tvName, 5);
    viewIdMap.put(R.id.onLiveIv, 6);
    viewIdMap.put(R.id.ivDiamond, 7);
    viewIdMap.put(R.id.tvDiamond, 8);
    viewIdMap.put(R.id.tvFollow, 9);
    viewIdMap.put(R.id.space, 10);
    viewIdMap.put(R.id.spaceClick, 11);
  }

  public ItemPlatformRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for 12 slots: slot 0 for the root and slots 1 to 11 for the mapped ids, so
    // adding a view means raising this count and adding a viewIdMap entry.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private ItemPlatformRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index follows viewIdMap, e.g. ivDiamond was put at slot 7 so bindings[7] becomes
    // ivDiamond; a mismatch throws ClassCastException or wires the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[4]
        , (ImageView) bindings[6]
        , (Space) bindings[10]
        , (View) bindings[11]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts; after construction this stays true until executeBindings resets the
        // flags to 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written; resetting the flags is the whole effect, so hasPendingBindings reports
      // false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
