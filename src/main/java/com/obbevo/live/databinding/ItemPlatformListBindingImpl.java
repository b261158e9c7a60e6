/*
 * Binds the platform list item layout through a fixed table that gives each of eleven view ids an
 * array slot. The public constructor has mapBindings fill a twelve-slot array from the inflated
 * tree, and the private constructor passes those slots to the ItemPlatformListBinding superclass.
 * No variables or observable fields feed this binding, so a rebind only clears the single dirty
 * bit that the constructor sets through invalidateAll.
 */
package com.obbevo.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlatformListBindingImpl extends ItemPlatformListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest index, 11, plus the root gives the size 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbevo.live.R.id.tvPosition, 1);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeader, 2);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeaderFrame, 3);
        sViewsWithIds.put(com.obbevo.live.R.id.nameLayout, 4);
        sViewsWithIds.put(com.obbevo.live.R.id.tvName, 5);
        sViewsWithIds.put(com.obbevo.live.R.id.onLiveIv, 6);
        sViewsWithIds.put(com.obbevo.live.R.id.ivDiamond, 7);
        sViewsWithIds.put(com.obbevo.live.R.id.tvDiamond, 8);
        sViewsWithIds.put(com.obbevo.live.R.id.tvFollow, 9);
        sViewsWithIds.put(com.obbevo.live.R.id.space, 10);
        sViewsWithIds.put(com.obbevo.live.R.id.spaceClick, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlatformListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemPlatformListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in parameter order, not slot order: slot 7 (ivDiamond) goes
        // first and slot 1 (tvPosition) goes last. The 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the superclass, so nothing is observed and this never
        // requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view is written. After it runs,
            // hasPendingBindings returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
