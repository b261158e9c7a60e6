/*
 * Concrete binding for item_dialog_contribution_top_0. A static id-to-slot table guides
 * mapBindings, which walks the inflated tree once and stores each matching view in a 20-element
 * array. The private constructor then hands those slots to the parent constructor in its parameter
 * order and keeps slot 0 as the root. The layout declares no variables, so a rebind only resets
 * the dirty flag.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.chatlive.stream.R;

public class ItemDialogContributionTop0BindingImpl extends ItemDialogContributionTop0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run per entry: 1 to 6 for the first (container, name, diamond, follow, header,
        // frame), 7 to 12 for the second, 13 to 18 for the third, and 19 for the Space. Any change
        // here must be matched by the indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDiamond, 3);
        sViewsWithIds.put(R.id.ivFollow, 4);
        sViewsWithIds.put(R.id.ivHeader, 5);
        sViewsWithIds.put(R.id.ivHeaderFrame, 6);
        sViewsWithIds.put(R.id.llTop1, 7);
        sViewsWithIds.put(R.id.tvName1, 8);
        sViewsWithIds.put(R.id.tvDiamond1, 9);
        sViewsWithIds.put(R.id.ivFollow1, 10);
        sViewsWithIds.put(R.id.ivHeader1, 11);
        sViewsWithIds.put(R.id.ivHeaderFrame1, 12);
        sViewsWithIds.put(R.id.llTop2, 13);
        sViewsWithIds.put(R.id.tvName2, 14);
        sViewsWithIds.put(R.id.tvDiamond2, 15);
        sViewsWithIds.put(R.id.ivFollow2, 16);
        sViewsWithIds.put(R.id.ivHeader2, 17);
        sViewsWithIds.put(R.id.ivHeaderFrame2, 18);
        sViewsWithIds.put(R.id.space, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogContributionTop0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemDialogContributionTop0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent's parameters, not the slots. For example, the follow
        // icons come from slots 4, 10 and 16, which are six apart because each entry takes six
        // slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.Space) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag replaces the inflation marker on the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because only invalidateAll sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings has run.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no variables to bind, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
