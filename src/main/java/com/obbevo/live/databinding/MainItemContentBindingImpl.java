/*
 * Concrete binding for main_item_content, filled by mapBindings from an id-to-slot table (the root and ivCover, tvName in slots 1 to 2). With no
 * variables or observables, the dirty flag is its only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.obbevo.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

/**
 * Each slot of the bindings array is cast to the view type the parent constructor expects, so the
 * slot order in sViewsWithIds and the casts below must stay in step.
 */
public class MainItemContentBindingImpl extends MainItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 of the bindings array holds the root; the ids listed here fill slots 1 and 2,
        // which the private constructor reads as ivCover and tvName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public MainItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array as the root plus two mapped views; a smaller count would
        // leave bindings[2] out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
            );
        // Clears the tag mapBindings used to find the root, then setRootTag links this binding to
        // the root view.
        this.clLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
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
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
