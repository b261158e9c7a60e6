/*
 * Holds typed references to the seventeen child views of dialog_light_board under its
 * ConstraintLayout root. inflate builds the view tree and passes the root to bind. bind searches
 * for each child by id in a fixed order and builds the binding only when all are present. The
 * first id not found is reported by name in a NullPointerException. A layout edit that removes or
 * renames one of these ids therefore fails at bind time rather than later, when the field is used.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class DialogLightBoardBinding implements ViewBinding {

    /**
     * The inflated root; getRoot returns it, and bind obtains it by casting the view it is given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ivEquity1 to ivEquity3 and then ivHeader are the first four lookups in bind, ahead of every
     * Space and TextView.
     */
    @NonNull
    public final ImageView ivEquity1;

    @NonNull
    public final ImageView ivEquity2;

    @NonNull
    public final ImageView ivEquity3;

    @NonNull
    public final ImageView ivHeader;

    /**
     * Only the ids space1, space2, space3 and space5 are bound, and bind requires all four of
     * them.
     */
    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space space3;

    @NonNull
    public final Space space5;

    @NonNull
    public final TextView tvEquity;

    @NonNull
    public final TextView tvEquity1;

    @NonNull
    public final TextView tvEquity2;

    @NonNull
    public final TextView tvEquity3;

    @NonNull
    public final TextView tvGoon;

    @NonNull
    public final TextView tvLightPay;

    @NonNull
    public final TextView tvOpenGroup;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as a plain View, so bind stores whatever view carries this id without a cast and
     * accepts any widget type for it.
     */
    @NonNull
    public final View viewBg;

    /**
     * Eight TextView and four Space arguments share types, so the positional order must match the
     * call in bind. A swapped pair still compiles but binds the wrong views.
     */
    private DialogLightBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEquity1,
            @NonNull ImageView ivEquity2, @NonNull ImageView ivEquity3,
            @NonNull ImageView ivHeader, @NonNull Space space1,
            @NonNull Space space2, @NonNull Space space3, @NonNull Space space5,
            @NonNull TextView tvEquity, @NonNull TextView tvEquity1,
            @NonNull TextView tvEquity2, @NonNull TextView tvEquity3,
            @NonNull TextView tvGoon, @NonNull TextView tvLightPay,
            @NonNull TextView tvOpenGroup, @NonNull TextView tvTitle,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivEquity1 = ivEquity1;
        this.ivEquity2 = ivEquity2;
        this.ivEquity3 = ivEquity3;
        this.ivHeader = ivHeader;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space5 = space5;
        this.tvEquity = tvEquity;
        this.tvEquity1 = tvEquity1;
        this.tvEquity2 = tvEquity2;
        this.tvEquity3 = tvEquity3;
        this.tvGoon = tvGoon;
        this.tvLightPay = tvLightPay;
        this.tvOpenGroup = tvOpenGroup;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLightBoardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLightBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent supplies layout params. parent must be non-null
        // when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_light_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLightBoardBinding bind(@NonNull View rootView) {
        // Lookups run in field order, each nested inside the previous success. id is reassigned
        // before each search so the exception names the first missing one.
        int id = R.id.ivEquity1;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.ivEquity2;
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 != null) {
                id = R.id.ivEquity3;
                ImageView imageView3 = (ImageView) rootView.findViewById(id);
                if (imageView3 != null) {
                    id = R.id.ivHeader;
                    ImageView imageView4 = (ImageView) rootView.findViewById(id);
                    if (imageView4 != null) {
                        id = R.id.space1;
                        Space space = (Space) rootView.findViewById(id);
                        if (space != null) {
                            id = R.id.space2;
                            Space space2 = (Space) rootView.findViewById(id);
                            if (space2 != null) {
                                id = R.id.space3;
                                Space space3 = (Space) rootView.findViewById(id);
                                if (space3 != null) {
                                    id = R.id.space5;
                                    Space space5 = (Space) rootView.findViewById(id);
                                    if (space5 != null) {
                                        id = R.id.tvEquity;
                                        TextView textView = (TextView) rootView.findViewById(id);
                                        if (textView != null) {
                                            id = R.id.tvEquity1;
                                            TextView textView2 = (TextView) rootView.findViewById(id);
                                            if (textView2 != null) {
                                                id = R.id.tvEquity2;
                                                TextView textView3 = (TextView) rootView.findViewById(id);
                                                if (textView3 != null) {
                                                    id = R.id.tvEquity3;
                                                    TextView textView4 = (TextView) rootView.findViewById(id);
                                                    if (textView4 != null) {
                                                        id = R.id.tvGoon;
                                                        TextView textView5 = (TextView) rootView.findViewById(id);
                                                        if (textView5 != null) {
                                                            id = R.id.tvLightPay;
                                                            TextView textView6 = (TextView) rootView.findViewById(id);
                                                            if (textView6 != null) {
                                                                id = R.id.tvOpenGroup;
                                                                TextView textView7 = (TextView) rootView.findViewById(id);
                                                                if (textView7 != null) {
                                                                    id = R.id.tvTitle;
                                                                    TextView textView8 = (TextView) rootView.findViewById(id);
                                                                    if (textView8 != null) {
                                                                        id = R.id.viewBg;
                                                                        // The last lookup; reaching it means every other
                                                                        // view was found. If only viewBg is absent, the
                                                                        // exception names viewBg.
                                                                        View view = rootView.findViewById(id);
                                                                        if (view != null) {
                                                                            // The root must itself be a ConstraintLayout, or
                                                                            // this cast throws ClassCastException even when
                                                                            // every child was found.
                                                                            return new DialogLightBoardBinding((ConstraintLayout) rootView, imageView, imageView2, imageView3, imageView4, space, space2, space3, space5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, view);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the saved id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
