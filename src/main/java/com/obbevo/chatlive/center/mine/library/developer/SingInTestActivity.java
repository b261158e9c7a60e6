/*
 * Debug screen that only shows its layout: initData and initListener are empty, so no view is
 * bound or listened to. getCachedView caches findViewById results in viewCache, and clearViewCache
 * empties that cache.
 */
package com.obbevo.chatlive.center.mine.library.developer;

import android.view.View;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingInTestActivity extends SimpleActivity {
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sing_in_test;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * A missing id returns null and is not cached, so repeated calls search the view hierarchy
     * again each time.
     */
    @Nullable
    public View getCachedView(int i) {
        Map<Integer, View> map = viewCache;
        View result = map.get(Integer.valueOf(i));
        if (result == null) {
            View v = findViewById(i);
            if (v == null) {
                return null;
            }
            map.put(Integer.valueOf(i), v);
            return v;
        }
        return result;
    }
}
