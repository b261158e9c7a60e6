/*
 * Holds the view references for a layout with three ranked entries, each with a name, diamond
 * text, follow icon, header and header frame, plus a spacer, all under a ConstraintLayout root.
 * The static ID table tells mapBindings which array slot each found view goes into. The private
 * constructor passes those slots to the superclass fields. The dirty-flag methods only track
 * whether a rebind is pending, because no variables or observable fields are bound here.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.chatlive.libcenter.R;

public class ItemMineDialogContributionTop0BindingImpl extends ItemMineDialogContributionTop0Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;    static {
        sIncludes = null;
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMineDialogContributionTop0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the array for slots 0 through 19, one more than the highest slot
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemMineDialogContributionTop0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the first ImageView
        // is slot 4 (ivFollow) and the first TextView is slot 3 (tvDiamond). The leading 0 is the
        // local field count, which matches onFieldChange never reporting anything.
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
        // The root's tag is cleared, then setRootTag records this binding on root so the root view
        // can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer; this call narrows it to 0x1 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; hasPendingBindings treats any non-zero
                // value as pending.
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
        // No variable IDs are handled: nothing is stored and the method returns true for any ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the flags, so
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
