/*
 * List fragment that adds an optional pull-to-refresh layout to BaseListFragment. onRefresh turns a pull
 * into an EVENT_PULL_TO_REFRESH request, and load results and failures also update the refresh
 * layout. scrollToTopAndRefresh combines a jump to the top with the same request.
 */
package com.obbevo.libuikit;

import android.view.View;

import androidx.annotation.NonNull;

import com.obbevo.chatlive.biz2.model.list.BaseListModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public abstract class BaseRefreshListFragment<ViewModel extends BaseListFragmentViewModel, Model extends BaseListModel> extends BaseListFragment<ViewModel, Model> implements OnRefreshListener {
    public abstract SmartRefreshLayout createRefreshLayout();
    public SmartRefreshLayout refreshLayout;

    /**
     * 下拉刷新
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData(LoadEvent.EVENT_PULL_TO_REFRESH);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // 可以为空 例如下拉刷新功能 并非每个页面都需要
        refreshLayout = createRefreshLayout();
        if (refreshLayout != null) {
            // This fragment, as the OnRefreshListener whose onRefresh requests a refresh, is handed to
            // setOnRefreshListener.
            refreshLayout.setOnRefreshListener(this);
        }
    }

    @Override
    public void handleLoadResult(Model data) {
        if (refreshLayout != null) {
            // 结束下拉刷新
            refreshLayout.finishRefresh();
            // Every result passes true to setEnableRefresh, whatever its outcome; the base handling then runs
            // with the layout already updated.
            refreshLayout.setEnableRefresh(true);
        }
        super.handleLoadResult(data);
    }

    @Override
    public void updateLoadState(LoadEvent loadEvent) {
        // super runs first, so loadingMore is already updated when it is passed to setEnableRefresh: a load-more
        // failure gives setEnableRefresh(true), and an initial-load failure gives setEnableRefresh(false).
        super.updateLoadState(loadEvent);
        if (refreshLayout != null) {
            // 结束下拉刷新
            refreshLayout.finishRefresh();
            refreshLayout.setEnableRefresh(loadingMore);
        }
    }

    /**
     * 回到顶部并且刷新
     */
    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (refreshLayout != null) {
            // A refresh is requested only when the layout exists and autoRefreshAnimationOnly() returns
            // true (refresh enabled and idle; it shows the header without calling the listener); the
            // scroll to the top happens either way.
            if (refreshLayout.autoRefreshAnimationOnly()) {
                onRefresh(refreshLayout);
            }
        }
    }
}
