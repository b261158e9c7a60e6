/*
 * Wraps the root LinearLayout of R.layout.activity_deep_link and exposes no child views. inflate
 * creates the layout, and bind wraps a root that already exists.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityDeepLinkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityDeepLinkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
        // An explicit check, so a null root fails with a NullPointerException named "rootView"
        // even though the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityDeepLinkBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so the parent only supplies layout parameters. When asked, the view
        // is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
