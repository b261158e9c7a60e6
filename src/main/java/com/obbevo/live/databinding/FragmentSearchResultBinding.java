/*
 * Binds the search result layout, a FrameLayout root holding an empty-state frame and a
 * RecyclerView for results. inflate and inflateWithRoot inflate the layout and pass its root to
 * bind, which finds both children and builds the binding only when both exist.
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

/**
 * 搜索结果布局文件（fragment_search_result）
 */
public final class FragmentSearchResultBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Filled from the view with ID flEmpty.
     */
    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final RecyclerView resultList;

    private FragmentSearchResultBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout emptyLayout,
            @NonNull RecyclerView resultList
    ) {
        this.rootLayout = rootLayout;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultBinding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the layout root, not the parent, reaches bind; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultBinding bind(@NonNull View view) {
        // Holds the last ID tried: flEmpty if the empty frame is missing, otherwise rvList, so the
        // exception names whichever was absent.
        int id;
        id = R.id.flEmpty;
        FrameLayout emptyLayout = view.findViewById(id);
        if (emptyLayout != null) {
            id = R.id.rvList;
            RecyclerView resultList = view.findViewById(id);
            if (resultList != null) {
                // view must be the layout's FrameLayout root, or the cast throws.
                return new FragmentSearchResultBinding((FrameLayout) view, emptyLayout, resultList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
