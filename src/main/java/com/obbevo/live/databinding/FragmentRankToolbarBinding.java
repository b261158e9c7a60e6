/*
 * Binds the rank toolbar layout: a LinearLayout root holding a title bar with left and right
 * icons, a right-side layout, a close area, a middle title and a right title. inflate and
 * inflateWithRoot inflate the layout and pass its root to bind. bind resolves the children by ID,
 * nesting each check inside the last, and constructs the binding only when all are found. The root
 * is exposed twice, through getRoot and as titleBarLayout.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

/**
 * 排行标题栏布局文件（fragment_rank_toolbar）
 */
public final class FragmentRankToolbarBinding implements ViewBinding {
    /**
     * Always the same LinearLayout object as titleBarLayout, since bind passes one view for both.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Not a child view but the root itself, so changes made through it affect the whole toolbar.
     */
    @NonNull
    public final LinearLayout titleBarLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RelativeLayout closeLayout;

    @NonNull
    public final RelativeLayout titleBarRelative;

    @NonNull
    public final TextView middleTitleText;

    @NonNull
    public final TextView rightTitleText;

    private FragmentRankToolbarBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull LinearLayout titleBarLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull RelativeLayout closeLayout,
            @NonNull RelativeLayout titleBarRelative,
            @NonNull TextView middleTitleText,
            @NonNull TextView rightTitleText
    ) {
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleBarLayout = titleBarLayout;
        this.rightLayout = rightLayout;
        this.closeLayout = closeLayout;
        this.titleBarRelative = titleBarRelative;
        this.middleTitleText = middleTitleText;
        this.rightTitleText = rightTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentRankToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithRoot(inflater, null, false);
    }

    @NonNull
    public static FragmentRankToolbarBinding inflateWithRoot(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching, so the layout root and not the parent is handed to bind.
        View root = inflater.inflate(R.layout.fragment_rank_toolbar, parent, false);
        // When this is true the parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankToolbarBinding bind(@NonNull View view) {
        // Tracks the ID being looked up, so the exception reports the first missing view.
        int id;
        // Layout IDs differ from field names here: iv_left_icon fills leftIcon, iv_rightIco fills
        // rightIcon, rl_close fills closeLayout, and so on.
        id = R.id.iv_left_icon;
        ImageView leftIcon = view.findViewById(id);
        if (leftIcon != null) {
            id = R.id.iv_rightIco;
            ImageView rightIcon = view.findViewById(id);
            if (rightIcon != null) {
                // Taken from the root by a cast instead of findViewById, so it needs no null check
                // and does not change id. A root that is not a LinearLayout throws
                // ClassCastException here, after both icons were found.
                LinearLayout titleBarLayout = (LinearLayout) view;
                id = R.id.rightLayout;
                LinearLayout rightLayout = view.findViewById(id);
                if (rightLayout != null) {
                    id = R.id.rl_close;
                    RelativeLayout closeLayout = view.findViewById(id);
                    if (closeLayout != null) {
                        id = R.id.rl_title_bar;
                        RelativeLayout titleBarRelative = view.findViewById(id);
                        if (titleBarRelative != null) {
                            id = R.id.tv_title_middle;
                            TextView middleTitleText = view.findViewById(id);
                            if (middleTitleText != null) {
                                id = R.id.tv_title_right;
                                TextView rightTitleText = view.findViewById(id);
                                if (rightTitleText != null) {
                                    // The root is passed twice, once as rootLayout and once as
                                    // titleBarLayout.
                                    return new FragmentRankToolbarBinding(
                                            titleBarLayout,
                                            leftIcon,
                                            rightIcon,
                                            titleBarLayout,
                                            rightLayout,
                                            closeLayout,
                                            titleBarRelative,
                                            middleTitleText,
                                            rightTitleText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and getResourceName gives the full name of
        // that ID. For example, if rl_title_bar is missing, the message names rl_title_bar and the
        // two title texts are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
