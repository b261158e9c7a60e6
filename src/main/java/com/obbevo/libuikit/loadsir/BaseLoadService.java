/*
 * Load-state switcher for a content view: register() puts the view into a frame at the same place
 * in its parent, and the show* methods lay a loading, empty or error view over it, or show the
 * content again. Tapping the error view asks the callback to retry; tapping the empty view reaches
 * LoadCallback.onEmptyClick.
 */
package com.obbevo.libuikit.loadsir;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.libuikit.CommonLoadErrorLayout;
import com.obbevo.libuikit.CommonLoadingLayout;

public final class BaseLoadService {

    private final FrameLayout container;
    private final View content;
    @Nullable
    private final LoadSirCallback callback;
    private View loadingView;
    private View emptyView;
    private View errorView;

    private BaseLoadService(FrameLayout container, View content, @Nullable LoadSirCallback callback) {
        this.container = container;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Wraps target (which must already sit in a parent, or be wrapped later by the caller) and
     * starts in the loading state.
     */
    @NonNull
    public static BaseLoadService register(@NonNull View target, @Nullable LoadSirCallback callback) {
        Context context = target.getContext();
        FrameLayout container = new FrameLayout(context);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        BaseLoadService service = new BaseLoadService(container, target, callback);
        service.showLoading();
        return service;
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new CommonLoadingLayout(container.getContext());
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            TextView empty = new TextView(container.getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setTextColor(Color.GRAY);
            empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            empty.setText("No data");
            empty.setOnClickListener(v -> {
                if (callback instanceof LoadCallback) {
                    ((LoadCallback) callback).onEmptyClick(v);
                }
            });
            emptyView = empty;
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = new CommonLoadErrorLayout(container.getContext());
            errorView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onRetry(v);
                }
            });
        }
        show(errorView);
    }

    /** Shows the wrapped content with no state view in front. */
    public void showSuccess() {
        show(null);
    }

    /** Same as showSuccess. */
    public void showContent() {
        show(null);
    }

    private void show(@Nullable View state) {
        for (View v : new View[]{loadingView, emptyView, errorView}) {
            if (v != null && v != state && v.getParent() == container) {
                container.removeView(v);
            }
        }
        content.setVisibility(state == null ? View.VISIBLE : View.INVISIBLE);
        if (state != null) {
            if (state.getParent() == null) {
                state.setClickable(true);
                container.addView(state, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            state.setVisibility(View.VISIBLE);
            if (callback != null) {
                callback.onShow(state);
            }
        }
    }
}
