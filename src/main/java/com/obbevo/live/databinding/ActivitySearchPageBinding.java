/*
 * Holds the views of R.layout.activity_search_page: the EditText editSearch, the ImageView
 * ivEtClear, the TextView tvCancel, the viewBg view and a FragmentContainerView. bind resolves
 * these five children by ID in a fixed order, stops at the first one absent and throws with its
 * resource name. inflate builds the layout and hands its root to bind. Callers get either a
 * binding with all five views set or an exception, never a partial binding.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivitySearchPageBinding implements ViewBinding {
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ImageView ivEtClear;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final View viewBg;

    private ActivitySearchPageBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editSearch,
            @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView ivEtClear, @NonNull TextView tvCancel,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.editSearch = editSearch;
        this.fragmentContainer = fragmentContainer;
        this.ivEtClear = ivEtClear;
        this.tvCancel = tvCancel;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ActivitySearchPageBinding bind(@NonNull View rootView) {
        // Lookups run in the order editSearch, fragmentContainer, ivEtClear, tvCancel, then
        // viewBg, and i carries the current ID for the message. For example, if ivEtClear is
        // absent, i ends as R.id.ivEtClear and tvCancel is never searched.
        int i = R.id.editSearch;
        EditText editText = (EditText) rootView.findViewById(i);
        if (editText != null) {
            i = R.id.fragmentContainer;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView.findViewById(i);
            if (fragmentContainerView != null) {
                i = R.id.ivEtClear;
                ImageView imageView = (ImageView) rootView.findViewById(i);
                if (imageView != null) {
                    i = R.id.tvCancel;
                    TextView textView = (TextView) rootView.findViewById(i);
                    if (textView != null) {
                        // This last lookup passes its ID directly, so i is updated only on the
                        // failing branch just below.
                        View viewById = rootView.findViewById(R.id.viewBg);
                        if (viewById != null) {
                            // The root is cast to ConstraintLayout, so a different root type
                            // throws ClassCastException.
                            return new ActivitySearchPageBinding((ConstraintLayout) rootView, editText,
                                    fragmentContainerView, imageView, textView, viewById);
                        }
                        i = R.id.viewBg;
                    } else {
                        i = R.id.tvCancel;
                    }
                } else {
                    i = R.id.ivEtClear;
                }
            } else {
                i = R.id.fragmentContainer;
            }
        } else {
            i = R.id.editSearch;
        }
        // Every failed lookup ends here, with i naming the missing view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySearchPageBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, the parent must be non-null
        // because the view is added to it here.
        View inflate = layoutInflater.inflate(R.layout.activity_search_page, viewGroup, false);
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
