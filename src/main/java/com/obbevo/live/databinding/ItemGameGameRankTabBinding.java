/*
 * Binds one row of the game rank list: a ConstraintLayout root holding position, avatar and
 * diamond icons, a click area, and text views for diamonds, follow, name and position. inflate and
 * inflateWithRoot inflate the layout and pass its root to bind. bind searches eight children by
 * ID, each inside the previous check, and builds the binding only when every one is found.
 * Otherwise it throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

/**
 * 游戏排行列表项布局文件（item_game_game_rank_tab）
 */
public final class ItemGameGameRankTabBinding implements ViewBinding {
    /**
     * Same object as the root view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView diamondIcon;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final ImageView positionIcon;

    /**
     * Typed as plain View, so the view with ID spaceClick may be of any view class; only its
     * presence is checked.
     */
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
     * Private, so instances are made only by bind after all eight lookups succeed.
     */
    private ItemGameGameRankTabBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView diamondIcon,
            @NonNull ImageView headerIcon,
            @NonNull ImageView positionIcon,
            @NonNull View spaceClickView,
            @NonNull TextView diamondText,
            @NonNull TextView followText,
            @NonNull TextView nameText,
            @NonNull TextView positionText
    ) {
        this.rootLayout = rootLayout;
        this.diamondIcon = diamondIcon;
        this.headerIcon = headerIcon;
        this.positionIcon = positionIcon;
        this.spaceClickView = spaceClickView;
        this.diamondText = diamondText;
        this.followText = followText;
        this.nameText = nameText;
        this.positionText = positionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemGameGameRankTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no container.
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static ItemGameGameRankTabBinding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the layout root as the result of inflate; attaching, when asked
        // for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_game_rank_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameGameRankTabBinding bind(@NonNull View view) {
        // Updated before each findViewById, so it always names the view that was being searched
        // when the chain stopped.
        int id;
        id = R.id.ivDiamond;
        ImageView diamondIcon = view.findViewById(id);
        if (diamondIcon != null) {
            id = R.id.ivHeader;
            ImageView headerIcon = view.findViewById(id);
            if (headerIcon != null) {
                id = R.id.ivPosition;
                ImageView positionIcon = view.findViewById(id);
                if (positionIcon != null) {
                    id = R.id.spaceClick;
                    // The other lookups assign to ImageView or TextView, so a view of another
                    // class there would throw ClassCastException; this one accepts any View.
                    View spaceClickView = view.findViewById(id);
                    if (spaceClickView != null) {
                        id = R.id.tvDiamond;
                        TextView diamondText = view.findViewById(id);
                        if (diamondText != null) {
                            id = R.id.tvFollow;
                            TextView followText = view.findViewById(id);
                            if (followText != null) {
                                id = R.id.tvName;
                                TextView nameText = view.findViewById(id);
                                if (nameText != null) {
                                    id = R.id.tvPosition;
                                    TextView positionText = view.findViewById(id);
                                    if (positionText != null) {
                                        // The root is cast to ConstraintLayout, so bind must get
                                        // the row's root view.
                                        return new ItemGameGameRankTabBinding(
                                                (ConstraintLayout) view,
                                                diamondIcon,
                                                headerIcon,
                                                positionIcon,
                                                spaceClickView,
                                                diamondText,
                                                followText,
                                                nameText,
                                                positionText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if tvFollow is absent, the first five lookups succeed, id holds tvFollow,
        // and tvName and tvPosition are never searched. The message carries the full resource name
        // of tvFollow.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
