/*
 * List fragment that refreshes by pull-to-refresh whenever it becomes visible with stale or empty
 * data. handleLoadResult stamps lastLoadTime, and isDataStale compares it with staleIntervalMs.
 * onResume and onVisible both request a refresh when that check passes or the adapter is empty.
 * The base first load in onViewCreated is switched off, so when the user-visible hint is set, the
 * first onResume does the initial load instead.
 */
package com.obbevo.libuikit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.obbevo.chatlive.biz2.model.list.BaseListModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;

/**
 * 封装了一些判断数据是否过期的功能
 * 比如上次加载过了多久，可以刷新一下，更新数据
 */
public abstract class BaseIntervalRefreshListFragment<ViewModel extends BaseListFragmentViewModel, Model extends BaseListModel> extends BaseRefreshListFragment<ViewModel, Model> {
    /**
     * 上次刷新数据距离现在的时间间隔默认设置为1分钟
     */
    public long refreshIntervalMs = 60 * 1000;

    /**
     * 是否首次加载
     */
    public boolean firstLoad = true;

    /**
     * 上次请求的时间
     */
    public long lastLoadTime = 0;

    /**
     * 过期的间隔时间
     */
    public long staleIntervalMs = 60 * 1000;

    @Override
    public void onVisible() {
        super.onVisible();
        if (!firstLoad) {
            if (isDataStale() || adapter.getData().isEmpty()) {
                requestData(LoadEvent.EVENT_PULL_TO_REFRESH);
            }
        }
    }

    @Override
    public void handleLoadResult(Model data) {
        super.handleLoadResult(data);
        // Every delivered result, whatever its errCode, restarts the staleness clock.
        lastLoadTime = System.currentTimeMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadInitialDataIfEmpty() {
        // 这里留空 因为上面编写了自己的逻辑
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (isDataStale() || adapter.getData().isEmpty()) {
                requestData(LoadEvent.EVENT_PULL_TO_REFRESH);
            }
        }
        // firstLoad is cleared only after the first onResume check, so onVisible makes no request
        // before then.
        firstLoad = false;
    }

    public boolean isDataStale() {
        // The comparison is strictly greater: data loaded at 100000 ms is still fresh when checked
        // at 160000 ms and stale at 160001 ms. While lastLoadTime is still 0, the data always
        // counts as stale.
        return System.currentTimeMillis() - lastLoadTime > staleIntervalMs;
    }
}
