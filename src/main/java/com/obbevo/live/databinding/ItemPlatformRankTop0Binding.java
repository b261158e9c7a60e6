/*
 * Declares the views of the item_platform_rank_top_0 layout as three parallel sets with suffixes
 * 0, 1 and 2, plus one shared spacer. Each set holds a container, a header image and frame, a
 * name, a live icon, a diamond icon and text, and a follow icon. The constructor only stores the
 * views it receives; a subclass such as ItemPlatformRankTop0BindingImpl locates them. The static
 * inflate and bind methods all end in the data binding library's inflateInternal or bind with this
 * layout id, and they supply the default component when none is passed.
 */
package com.obbevo.live.databinding;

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

import com.obbevo.live.R;

public abstract class ItemPlatformRankTop0Binding extends ViewDataBinding {

    /**
     * Suffix 0 holds the views whose layout ids have no suffix, and suffixes 1 and 2 hold those
     * ending in 1 and 2. For instance, nameText1 receives the view with id tvName1 in
     * ItemPlatformRankTop0BindingImpl.
     */
    @NonNull
    public final ImageView diamondIcon0;

    @NonNull
    public final ImageView diamondIcon1;

    @NonNull
    public final ImageView diamondIcon2;

    @NonNull
    public final ImageView headerImage0;

    @NonNull
    public final ImageView headerImage1;

    @NonNull
    public final ImageView headerImage2;

    @NonNull
    public final ImageView headerFrame0;

    @NonNull
    public final ImageView headerFrame1;

    @NonNull
    public final ImageView headerFrame2;

    @NonNull
    public final FrameLayout topContainer0;

    @NonNull
    public final FrameLayout topContainer1;

    @NonNull
    public final FrameLayout topContainer2;

    @NonNull
    public final ImageView liveIcon0;

    @NonNull
    public final ImageView liveIcon1;

    @NonNull
    public final ImageView liveIcon2;

    /**
     * This is the only view without a copy per rank slot.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView diamondText0;

    @NonNull
    public final TextView diamondText1;

    @NonNull
    public final TextView diamondText2;

    @NonNull
    public final ImageView followIcon0;

    @NonNull
    public final ImageView followIcon1;

    @NonNull
    public final ImageView followIcon2;

    @NonNull
    public final TextView nameText0;

    @NonNull
    public final TextView nameText1;

    @NonNull
    public final TextView nameText2;

    /**
     * Parameters must keep this exact order, because the subclass passes array slots by position.
     * _localFieldCount is the number of observable fields, which is 0 in the subclass shown.
     */
    public ItemPlatformRankTop0Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView diamondIcon0, ImageView diamondIcon1,
            ImageView diamondIcon2, ImageView headerImage0, ImageView headerImage1,
            ImageView headerImage2, ImageView headerFrame0, ImageView headerFrame1,
            ImageView headerFrame2, FrameLayout topContainer0, FrameLayout topContainer1,
            FrameLayout topContainer2, ImageView liveIcon0, ImageView liveIcon1, ImageView liveIcon2,
            Space spacer, TextView diamondText0, TextView diamondText1, TextView diamondText2,
            ImageView followIcon0, ImageView followIcon1, ImageView followIcon2, TextView nameText0,
            TextView nameText1, TextView nameText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondIcon0 = diamondIcon0;
        this.diamondIcon1 = diamondIcon1;
        this.diamondIcon2 = diamondIcon2;
        this.headerImage0 = headerImage0;
        this.headerImage1 = headerImage1;
        this.headerImage2 = headerImage2;
        this.headerFrame0 = headerFrame0;
        this.headerFrame1 = headerFrame1;
        this.headerFrame2 = headerFrame2;
        this.topContainer0 = topContainer0;
        this.topContainer1 = topContainer1;
        this.topContainer2 = topContainer2;
        this.liveIcon0 = liveIcon0;
        this.liveIcon1 = liveIcon1;
        this.liveIcon2 = liveIcon2;
        this.spacer = spacer;
        this.diamondText0 = diamondText0;
        this.diamondText1 = diamondText1;
        this.diamondText2 = diamondText2;
        this.followIcon0 = followIcon0;
        this.followIcon1 = followIcon1;
        this.followIcon2 = followIcon2;
        this.nameText0 = nameText0;
        this.nameText1 = nameText1;
        this.nameText2 = nameText2;
    }

    @NonNull
    public static ItemPlatformRankTop0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlatformRankTop0Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's own layout params are not
        // applied by the inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static ItemPlatformRankTop0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for this layout
        // id, typed through the explicit generic argument.
        return ViewDataBinding.<ItemPlatformRankTop0Binding>inflateInternal(inflater, R.layout.item_platform_rank_top_0, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPlatformRankTop0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPlatformRankTop0Binding>inflateInternal(inflater, R.layout.item_platform_rank_top_0, null, false, component);
    }
    public static ItemPlatformRankTop0Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlatformRankTop0Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an item_platform_rank_top_0 layout, because the library's
        // result is cast to this type.
        return (ItemPlatformRankTop0Binding)bind(component, view, R.layout.item_platform_rank_top_0);
    }
}
