/*
 * Declares the data binding for the platform list item layout: an abstract ViewDataBinding holding
 * references to avatar, frame, diamond and live icons, a name layout, a space, a click view and
 * four text views. The static bind and inflate methods never construct it directly. They ask the
 * data binding library to bind or inflate the item_platform_list layout and cast the result to
 * this type. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated component variants.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.R;

/**
 * 平台列表项布局数据绑定类（item_platform_list）
 */
public abstract class ItemPlatformListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView diamondIcon;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ImageView headerFrameIcon;

    @NonNull
    public final LinearLayout nameLayout;

    @NonNull
    public final ImageView onLiveIcon;

    @NonNull
    public final Space space;

    @NonNull
    public final View spaceClickView;

    @NonNull
    public final TextView diamondText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView positionText;

    /**
     * Public for the class that extends it. The first three arguments go straight to
     * ViewDataBinding, and the rest are stored as given with no null checks.
     */
    public ItemPlatformListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView diamondIcon,
            ImageView headerIcon,
            ImageView headerFrameIcon,
            LinearLayout nameLayout,
            ImageView onLiveIcon,
            Space space,
            View spaceClickView,
            TextView diamondText,
            TextView followText,
            TextView nameText,
            TextView positionText) {
        // Must come first because Java requires the superclass constructor to run before field
        // assignments; _localFieldCount is passed through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondIcon = diamondIcon;
        this.headerIcon = headerIcon;
        this.headerFrameIcon = headerFrameIcon;
        this.nameLayout = nameLayout;
        this.onLiveIcon = onLiveIcon;
        this.space = space;
        this.spaceClickView = spaceClickView;
        this.diamondText = diamondText;
        this.followText = followText;
        this.nameText = nameText;
        this.positionText = positionText;
    }

    public static ItemPlatformListBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPlatformListBinding bindWithComponent(@NonNull View view,
                                                            @Nullable Object component) {
        // The library binds view as an item_platform_list layout, and the cast assumes the
        // returned binding is of this type.
        return (ItemPlatformListBinding)ViewDataBinding.bind(component, view, R.layout.item_platform_list);
    }

    @NonNull
    public static ItemPlatformListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates through inflateWithComponent, with no parent and no attaching.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPlatformListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, and a true attachToRoot attaches the
        // inflated layout to root.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlatformListBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The library inflates item_platform_list into root as asked and returns its binding, cast
        // to this type.
        return (ItemPlatformListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_list,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPlatformListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Same as the call above, but with a null parent and attaching off.
        return (ItemPlatformListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_platform_list,
                null, false, component);
    }
}
