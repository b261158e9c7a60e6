/*
 * Holds the views of R.layout.activity_platform_rank: a CmTabLayout, a ViewPager2 and a toolbar
 * that is itself wrapped as a nested FragmentRankToolbarBinding. bind looks up the tab layout, the
 * toolbar root and the pager in that order. It wraps the toolbar root through
 * FragmentRankToolbarBinding.bind before the pager is checked, and it throws on the first view
 * that is missing.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.libuikit.widget.CmTabLayout;
import com.obbevo.live.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityPlatformRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CmTabLayout tabLayout;

    /**
     * A nested binding for the toolbar's view rather than a plain View. Its own bind decides which
     * children the toolbar needs.
     */
    @NonNull
    public final FragmentRankToolbarBinding toolbar;

    @NonNull
    public final ViewPager2 vpLayout;

    private ActivityPlatformRankBinding(@NonNull ConstraintLayout rootView, @NonNull CmTabLayout tabLayout,
            @NonNull FragmentRankToolbarBinding toolbar, @NonNull ViewPager2 vpLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.vpLayout = vpLayout;
    }

    @NonNull
    public static ActivityPlatformRankBinding bind(@NonNull View rootView) {
        // i is set before each lookup, so when a lookup fails the throw below still reports that
        // view's ID, even without else branches.
        int i = R.id.tabLayout;
        CmTabLayout cmTabLayout = (CmTabLayout) rootView.findViewById(i);
        if (cmTabLayout != null) {
            i = R.id.toolbar;
            View viewById = rootView.findViewById(i);
            if (viewById != null) {
                // Any exception from the toolbar's own bind propagates from here, before vpLayout
                // is looked up.
                FragmentRankToolbarBinding bind = FragmentRankToolbarBinding.bind(viewById);
                i = R.id.vpLayout;
                ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(i);
                if (viewPager2 != null) {
                    // The root is cast to ConstraintLayout, so a root of another type throws
                    // ClassCastException.
                    return new ActivityPlatformRankBinding((ConstraintLayout) rootView, cmTabLayout, bind, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPlatformRankBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the parent must be non-null because
        // the view is added to it directly.
        View inflate = layoutInflater.inflate(R.layout.activity_platform_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        return this.rootView;
    }
}
