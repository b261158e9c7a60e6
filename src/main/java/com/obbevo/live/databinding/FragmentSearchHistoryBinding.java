/*
 * Binds the search history layout: a ConstraintLayout root with a FlexboxLayout for history
 * entries, a delete icon, a RecyclerView and two title texts. inflate and inflateWithRoot inflate
 * the layout and pass its root to bind. bind looks up the five children by ID and creates the
 * binding only if all are present.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 搜索历史布局文件（fragment_search_history）
 */
public final class FragmentSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Filled from the view with ID flexHistory.
     */
    @NonNull
    public final FlexboxLayout historyFlex;

    @NonNull
    public final ImageView deleteIcon;

    /**
     * Filled from the ID rvList, the same ID name the platform rank and search result layouts use
     * for their lists; each lookup only searches the view passed to bind.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView recommendTitleText;

    @NonNull
    public final TextView titleText;

    private FragmentSearchHistoryBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FlexboxLayout historyFlex,
            @NonNull ImageView deleteIcon,
            @NonNull RecyclerView recyclerList,
            @NonNull TextView recommendTitleText,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.historyFlex = historyFlex;
        this.deleteIcon = deleteIcon;
        this.recyclerList = recyclerList;
        this.recommendTitleText = recommendTitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so bind receives the layout root even when a parent is given; the
        // parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        // Set before every lookup, so the exception below names the first missing ID and later IDs
        // are not tried.
        int id;
        id = R.id.flexHistory;
        FlexboxLayout historyFlex = view.findViewById(id);
        if (historyFlex != null) {
            id = R.id.ivDel;
            ImageView deleteIcon = view.findViewById(id);
            if (deleteIcon != null) {
                id = R.id.rvList;
                RecyclerView recyclerList = view.findViewById(id);
                if (recyclerList != null) {
                    id = R.id.tvRecommendTitle;
                    TextView recommendTitleText = view.findViewById(id);
                    if (recommendTitleText != null) {
                        id = R.id.tvTitle;
                        TextView titleText = view.findViewById(id);
                        if (titleText != null) {
                            // view is cast to ConstraintLayout, so bind must receive the layout's
                            // root and not one of its children.
                            return new FragmentSearchHistoryBinding(
                                    (ConstraintLayout) view,
                                    historyFlex,
                                    deleteIcon,
                                    recyclerList,
                                    recommendTitleText,
                                    titleText
                            );
                        }
                    }
                }
            }
        }
        // For example, if ivDel is missing, flexHistory was found, id holds ivDel, and the message
        // carries the full resource name of ivDel.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
