/*
 * Shows the preview-live layout with no listeners or data of its own, and caches views looked up
 * by id. getCachedView checks the map first, then searches the current view tree and stores any
 * hit. onDestroyView empties the map so views from a destroyed tree are never returned.
 */
package com.obbevo.chatlive.game.view;

import android.view.View;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.SimpleFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StreamPreivewLiveFragment extends SimpleFragment {
    // Views found by id, kept until the fragment's view is destroyed.
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.qf_stream_fragment_preview_live;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    public void clearCachedViews() {
        this.cachedViews.clear();
    }

    public View getCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            // With no view tree, before it is created or after it is destroyed, null is returned
            // and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCachedViews();
    }
}
