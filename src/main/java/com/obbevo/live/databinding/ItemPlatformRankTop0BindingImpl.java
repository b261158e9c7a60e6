/*
 * Binds the three-slot rank top layout through a static table that gives each of 25 view ids an
 * array slot. mapBindings fills a 26-slot array from the root view, and the private constructor
 * reorders those slots into the superclass parameters. No variables or observed fields exist, so
 * the dirty flag only tracks whether the first rebind, scheduled from the constructor, has run.
 */
package com.obbevo.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPlatformRankTop0BindingImpl extends ItemPlatformRankTop0Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 in the same order for every rank: container, name, live icon,
        // diamond icon, diamond text, follow, header, frame. Slot 0 stays for the root, which
        // gives 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obbevo.live.R.id.llTop, 1);
        sViewsWithIds.put(com.obbevo.live.R.id.tvName, 2);
        sViewsWithIds.put(com.obbevo.live.R.id.onLiveIv, 3);
        sViewsWithIds.put(com.obbevo.live.R.id.ivDiamond, 4);
        sViewsWithIds.put(com.obbevo.live.R.id.tvDiamond, 5);
        sViewsWithIds.put(com.obbevo.live.R.id.tvFollow, 6);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeader, 7);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeaderFrame, 8);
        sViewsWithIds.put(com.obbevo.live.R.id.llTop1, 9);
        sViewsWithIds.put(com.obbevo.live.R.id.tvName1, 10);
        sViewsWithIds.put(com.obbevo.live.R.id.onLiveIv1, 11);
        sViewsWithIds.put(com.obbevo.live.R.id.ivDiamond1, 12);
        sViewsWithIds.put(com.obbevo.live.R.id.tvDiamond1, 13);
        sViewsWithIds.put(com.obbevo.live.R.id.tvFollow1, 14);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeader1, 15);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeaderFrame1, 16);
        sViewsWithIds.put(com.obbevo.live.R.id.llTop2, 17);
        sViewsWithIds.put(com.obbevo.live.R.id.tvName2, 18);
        sViewsWithIds.put(com.obbevo.live.R.id.onLiveIv2, 19);
        sViewsWithIds.put(com.obbevo.live.R.id.ivDiamond2, 20);
        sViewsWithIds.put(com.obbevo.live.R.id.tvDiamond2, 21);
        sViewsWithIds.put(com.obbevo.live.R.id.tvFollow2, 22);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeader2, 23);
        sViewsWithIds.put(com.obbevo.live.R.id.ivHeaderFrame2, 24);
        sViewsWithIds.put(com.obbevo.live.R.id.space, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlatformRankTop0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The static mapBindings builds the array before the superclass constructor runs, because
        // the superclass needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemPlatformRankTop0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the reordering: the first parameter, diamondIcon0, takes slot 4
        // (ivDiamond), diamondIcon1 takes slot 12 and diamondIcon2 takes slot 20. They sit eight
        // slots apart because each rank block holds eight views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Space) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root itself, which must be a ConstraintLayout or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the first rebind, replacing the all-ones starting
        // value of mDirtyFlags.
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
        // Nothing is observed, since 0 local fields were given to the superclass, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind has no views to update. It only clears the flag, so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
