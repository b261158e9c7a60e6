/*
 * Provides the concrete binding for item_mine_dialog_contribution. The constructor maps the
 * inflated tree into a ten-slot array, with slot 0 for the root and slots 1 to 9 from
 * sViewsWithIds. It passes the typed slots to the abstract parent, tags the root, and marks
 * everything dirty so that a rebind is requested. This layout declares no variables or observable
 * fields, so executeBindings only clears the dirty state.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.libcenter.R;

public class ItemMineDialogContributionBindingImpl extends ItemMineDialogContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child id to its slot in the bindings array. For example, R.id.ivDiamond goes
        // to slot 5, which the constructor casts and passes as ivDiamond.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 1);
        sViewsWithIds.put(R.id.ivHeader, 2);
        sViewsWithIds.put(R.id.ivHeaderFrame, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.ivDiamond, 5);
        sViewsWithIds.put(R.id.tvDiamond, 6);
        sViewsWithIds.put(R.id.ivFollow, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.spaceClick, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineDialogContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size: slot 0 for the root plus the nine ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMineDialogContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields. The slot order here follows the parent constructor's
        // parameter order, not the slot numbers, so slot 5 goes first as ivDiamond and slot 1 goes
        // last as tvPosition.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, leaving it free for setRootTag below.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that the binding can later be found from the
        // view.
        setRootTag(root);
        // Runs last, after every field is set, so a scheduled rebind sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; executeBindings is the only method that resets
            // it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId without storing anything, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so executing bindings only clears the pending state under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
