/*
 * Holds typed references to the views of the fragment_platform_rank_tab1 layout: a root frame, a
 * container frame, an empty-state frame, a SmartRefreshLayout with a RecyclerView, and day, month
 * and total text views. Callers get an instance from inflate or inflateWithRoot, which inflate the
 * layout and pass its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up each child by ID in a fixed order and builds the object only when every one is found,
 * so all public fields are non-null.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 平台排行布局文件（fragment_platform_rank_tab1）
 */
public final class FragmentPlatformRankTab1Binding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the same view that was passed to bind.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flEmpty;

    /**
     * Filled from the view with ID refresh, so the field name differs from the layout ID.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvTotal;

    /**
     * Private, so an instance exists only after bind has found every view.
     */
    private FragmentPlatformRankTab1Binding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout flContainer,
            @NonNull FrameLayout flEmpty,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvList,
            @NonNull TextView tvDay,
            @NonNull TextView tvMonth,
            @NonNull TextView tvTotal
    ) {
        this.rootLayout = rootLayout;
        this.flContainer = flContainer;
        this.flEmpty = flEmpty;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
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
    public static FragmentPlatformRankTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static FragmentPlatformRankTab1Binding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching, when asked for, happens separately below.
        View root = inflater.inflate(R.layout.fragment_platform_rank_tab1, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlatformRankTab1Binding bind(@NonNull View view) {
        // id always holds the last ID tried, so the exception below names the first view that was
        // missing.
        int id;
        id = R.id.flContainer;
        FrameLayout flContainer = view.findViewById(id);
        if (flContainer != null) {
            id = R.id.flEmpty;
            FrameLayout flEmpty = view.findViewById(id);
            if (flEmpty != null) {
                id = R.id.refresh;
                SmartRefreshLayout refresh = view.findViewById(id);
                if (refresh != null) {
                    id = R.id.rvList;
                    RecyclerView rvList = view.findViewById(id);
                    if (rvList != null) {
                        id = R.id.tvDay;
                        TextView tvDay = view.findViewById(id);
                        if (tvDay != null) {
                            id = R.id.tvMonth;
                            TextView tvMonth = view.findViewById(id);
                            if (tvMonth != null) {
                                id = R.id.tvTotal;
                                TextView tvTotal = view.findViewById(id);
                                if (tvTotal != null) {
                                    // The root itself is cast to FrameLayout, so bind must get the
                                    // layout's top frame and not a child, or a ClassCastException
                                    // is thrown.
                                    return new FragmentPlatformRankTab1Binding(
                                            (FrameLayout) view,
                                            flContainer,
                                            flEmpty,
                                            refresh,
                                            rvList,
                                            tvDay,
                                            tvMonth,
                                            tvTotal
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, and getResourceName turns the int into its
        // full resource name. For example, a missing tvMonth is reported by that name after
        // flContainer, flEmpty, refresh, rvList and tvDay were all found, and tvTotal is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
