/*
 * Gives typed access to the fragment_platform_rank_tab layout: a root frame, a container frame,
 * and day, month and total text views. inflate and inflateWithRoot inflate the layout and hand its
 * root to bind, which finds each child by ID and builds the binding only when all four exist.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

/**
 * 平台排行布局文件（fragment_platform_rank_tab）
 */
public final class FragmentPlatformRankTabBinding implements ViewBinding {
    /**
     * Same object as the view given to bind, and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTotal;

    private FragmentPlatformRankTabBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout flContainer,
            @NonNull TextView tvDay,
            @NonNull TextView tvMonth,
            @NonNull TextView tvTotal
    ) {
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
        this.tvDay = tvDay;
        this.tvMonth = tvMonth;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPlatformRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformRankTabBinding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the result is the layout root; the parent, if any, only supplies
        // layout parameters before the optional addView.
        View root = inflater.inflate(R.layout.fragment_platform_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformRankTabBinding bind(@NonNull View view) {
        // Updated before each lookup, so on failure it names the missing view. For example, if
        // tvDay is absent the message names tvDay, and tvMonth and tvTotal are never looked up.
        int id;
        id = R.id.flContainer;
        FrameLayout flContainer = view.findViewById(id);
        if (flContainer != null) {
            id = R.id.tvDay;
            TextView tvDay = view.findViewById(id);
            if (tvDay != null) {
                id = R.id.tvMonth;
                TextView tvMonth = view.findViewById(id);
                if (tvMonth != null) {
                    id = R.id.tvTotal;
                    TextView tvTotal = view.findViewById(id);
                    if (tvTotal != null) {
                        // The cast requires the given view to be the layout's FrameLayout root.
                        return new FragmentPlatformRankTabBinding((FrameLayout) view, flContainer, tvDay, tvMonth, tvTotal);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
