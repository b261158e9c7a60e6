/*
 * Holds the views of R.layout.fragment_platform_rank: the flEmpty FrameLayout, a
 * SmartRefreshLayout and a RecyclerView under a FrameLayout root. bind finds them in the order
 * flEmpty, refresh, rvList and throws with the first missing ID. inflate creates the layout and
 * passes its root to bind.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @noinspection NullableProblems
 */
public final class FragmentPlatformRankBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flEmpty;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private FragmentPlatformRankBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEmpty,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.flEmpty = flEmpty;
        this.refresh = refresh;
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentPlatformRankBinding bind(@NonNull View rootView) {
        // i tracks the ID being searched. If refresh is absent, the message reports R.id.refresh
        // and rvList is never looked up.
        int i = R.id.flEmpty;
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(i);
        if (frameLayout != null) {
            i = R.id.refresh;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(i);
            if (smartRefreshLayout != null) {
                i = R.id.rvList;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(i);
                if (recyclerView != null) {
                    // The root is cast to FrameLayout. It is a separate view from the flEmpty
                    // child, which is also a FrameLayout.
                    return new FragmentPlatformRankBinding((FrameLayout) rootView, frameLayout, smartRefreshLayout,
                            recyclerView);
                }
            }
        }
        // Every failed lookup falls through to here, and getResourceName turns i into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPlatformRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPlatformRankBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the parent must be non-null
        // because the view is added to it here.
        View inflate = layoutInflater.inflate(R.layout.fragment_platform_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {

        return this.rootView;
    }
}
