/*
 * Shows the preview-game layout with no listeners or data of its own, and keeps a map of views
 * looked up by id. getCachedView answers from the map when it can, otherwise searches the
 * fragment's current view and remembers a found view. Clearing the map in onDestroyView keeps old
 * views from being handed out.
 */
package com.obbevo.chatlive.game.view;

import android.view.View;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.SimpleFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StreamPreviewGameFragment extends SimpleFragment {
    // Views found by id, kept until the fragment's view is destroyed.
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.qf_stream_fragment_preview_game;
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
            // Nothing to search when the fragment has no view yet or no longer has one, so null
            // comes back uncached.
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
