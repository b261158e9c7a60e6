/*
 * Holds typed references to the views of dialog_contribution_member_layout: a ConstraintLayout
 * root with a CmTabLayout and a ViewPager2. inflate creates the view tree and hands its root to
 * bind. bind looks up each required child and fails when any is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.CmTabLayout;

public final class DialogContributionMemberLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CmTabLayout tabLayout;

    @NonNull
    public final ViewPager2 vpLayout;

    private DialogContributionMemberLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CmTabLayout tabLayout, @NonNull ViewPager2 vpLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.vpLayout = vpLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogContributionMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContributionMemberLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_contribution_member_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContributionMemberLayoutBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception names the first missing view. If
        // the tab layout is found but the pager is not, the message names vpLayout.
        int id = R.id.tabLayout;
        CmTabLayout cmTabLayout = (CmTabLayout) rootView.findViewById(id);
        if (cmTabLayout != null) {
            id = R.id.vpLayout;
            ViewPager2 viewPager2 = (ViewPager2) rootView.findViewById(id);
            if (viewPager2 != null) {
                // The root itself must be a ConstraintLayout, or this cast throws.
                return new DialogContributionMemberLayoutBinding((ConstraintLayout) rootView, cmTabLayout, viewPager2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
