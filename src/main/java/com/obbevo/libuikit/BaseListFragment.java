/*
 * MVVM list fragment that connects a ViewModel's load results and change events to a
 * BaseQuickAdapter and a RecyclerView. Requests go through requestData to
 * viewModel.handleLoadEvent. Results come back through the LiveData observed in observeViewModel,
 * and handleLoadResult routes them by the LoadEvent they carry, passing failures to
 * updateLoadState. onCreate must create the ViewModel before observing it, and bindStatusLayout
 * creates the adapter that initViews then attaches. onViewCreated loads the first page only when
 * the adapter holds nothing.
 */
package com.obbevo.libuikit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.list.BaseListModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.libuikit.viewmodel.BaseListFragmentViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.drawable.Pair2;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 封装 RecyclerView BaseQuickAdapter
 * MVVM
 */
public abstract class BaseListFragment<ViewModel extends BaseListFragmentViewModel, Model extends BaseListModel> extends BaseStatusFragment implements OnLoadMoreListener {
    public abstract ViewModel createViewModel();

    public abstract BaseQuickAdapter createAdapter();

    public abstract RecyclerView createRecyclerView();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public ViewModel viewModel;
    /**
     * Set by updateLoadState: true after a load-more failure, or after a pull-to-refresh failure
     * with items still present; false once the empty view is shown. BaseRefreshListFragment passes
     * it on to its refresh layout.
     */
    public boolean loadingMore = false;
    private boolean loaded = false;

    @Override
    public void bindStatusLayout() {
        super.bindStatusLayout();
        // The adapter is created here, so initViews, which reads it, depends on this having run
        // first.
        adapter = createAdapter();
        if (statusLayout != null) {
            adapter.setEmptyView((View) statusLayout);
        }
    }

    @Override
    public void initViews(View rootView) {
        recyclerView = createRecyclerView();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // This fragment is passed on as the OnLoadMoreListener; its onLoadMore() below asks for the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    }

    @Override
    public void loadData() {
        resetStatusView();
        requestData(LoadEvent.EVENT_LOAD_INIT_OR_RETRY);
    }

    @Override
    public void hideLoadingView() {
        super.hideLoadingView();
        adapter.setList(null);
    }

    @Override
    public void onLoadMore() {
        requestData(LoadEvent.EVENT_LOAD_MORE);
    }

    public void loadInitialDataIfEmpty() {
        // 如果当前无数据 请求数据
        if (adapter.getData().isEmpty()) {
            viewModel.handleLoadEvent(LoadEvent.EVENT_LOAD_INIT_OR_RETRY);
        }
    }

    /**
     * 绑定ViewModel中的数据与列表刷新事件
     */
    public void observeViewModel() {
        // The observers are tied to the fragment's own lifecycle, not its view's, because they are
        // added in onCreate, before any view exists.
        viewModel.getModelData().observe(this, new Observer<Model>() {
            @Override
            public void onChanged(@Nullable Model model) {
                handleLoadResult(model);
            }
        });

        viewModel.refreshEvent.observeOnce(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.totalCountEvent.observeOnce(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer num) {
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.removeEvent.observeOnce(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                adapter.removeAt(position);
            }
        });

        viewModel.itemChangedEvent.observeOnce(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                adapter.notifyItemChanged(position);
            }
        });

        viewModel.rangeChangedEvent.observeOnce(this, new Observer<Pair2<Integer, Integer>>() {
            @Override
            public void onChanged(@Nullable Pair2<Integer, Integer> pair) {
                // pair.first is the start position and pair.second the number of inserted items;
                // for example, (20, 10) announces items 20 to 29.
                adapter.notifyItemRangeInserted(pair.first, pair.second);
            }
        });
        viewModel.scrollEvent.observeOnce(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer position) {
                recyclerView.scrollToPosition(position);
            }
        });
    }

    public void requestData(LoadEvent loadEvent) {
        viewModel.handleLoadEvent(loadEvent);
    }

    public void finishLoadMore() {
        adapter.getLoadMoreModule().loadMoreFail();
    }

    public void handleLoadResult(Model data) {
        // data must not be null, because its event is read first to pick the branch.
        switch (data.event) {
            case EVENT_LOAD_INIT_OR_RETRY:
                // The first page has three outcomes: items with errCode 0 go to setList; errCode 0 with
                // a null or empty list only hides loading; anything else goes to updateLoadState
                // and shows the empty view. loadMoreEnd(true) runs after all three.
                if (data.getListData() != null && !data.getListData().isEmpty() && data.errCode == 0) {
                    adapter.setList(data.getListData());
                } else if (data.errCode == 0 && (data.getListData() == null || data.getListData().isEmpty())) {
                    hideLoadingView();
                } else {
                    // 请求失败
                    updateLoadState(LoadEvent.EVENT_LOAD_INIT_OR_RETRY);
                }
                adapter.getLoadMoreModule().loadMoreEnd(true);
                break;
            case EVENT_PULL_TO_REFRESH:
                // A non-zero errCode goes to updateLoadState; otherwise a null or empty list hides
                // the loading view, and anything else goes to setList as in the first-page branch.
                if (data.errCode != 0) {
                    updateLoadState(LoadEvent.EVENT_PULL_TO_REFRESH);
                } else if (data.getListData() == null || data.getListData().isEmpty()) {
                    hideLoadingView();
                } else {
                    adapter.setList(data.getListData());
                }
                adapter.getLoadMoreModule().loadMoreEnd(true);
                break;
            case EVENT_LOAD_MORE:
                // With errCode 0 and a list, the list goes to addData, then the page size decides: a
                // page of 20 items calls loadMoreComplete(), and an empty page calls loadMoreEnd(true). A null list or a
                // non-zero errCode goes to updateLoadState instead.
                if (data.errCode == 0) {
                    if (data.getListData() != null) {
                        // 这边直接添加在list后面
                        adapter.addData(data.getListData());
                    } else {
                        updateLoadState(LoadEvent.EVENT_LOAD_MORE);
                        break;
                    }
                    // 根据有没有下一页数据来判定是否继续加载
                    if (data.getListData().size() > 0) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                } else {
                    updateLoadState(LoadEvent.EVENT_LOAD_MORE);
                }
                break;
            default:
                break;
        }
    }

    public void updateLoadState(LoadEvent loadEvent) {
        if (loadEvent == LoadEvent.EVENT_LOAD_MORE) {
            finishLoadMore();
            loadingMore = true;
        } else if (loadEvent == LoadEvent.EVENT_PULL_TO_REFRESH) {
            // 下拉刷新失败 无数据 并且 header无数据
            if (adapter.getData().isEmpty() && adapter.getHeaderLayoutCount() == 0) {
                showEmptyView();
                loadingMore = false;
            } else {
                loadingMore = true;
            }
        } else if (loadEvent == LoadEvent.EVENT_LOAD_INIT_OR_RETRY) {
            showEmptyView();
            loadingMore = false;
        }
    }

    public void onInitialLoadRetry(LoadEvent loadEvent) {
        if (loadEvent == LoadEvent.EVENT_LOAD_INIT_OR_RETRY) {
            resetStatusView();
        }
    }

    /**
     * 在onCreate中创建ViewModel并绑定数据
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observeViewModel dereferences viewModel, so it must be created first.
        viewModel = createViewModel();
        observeViewModel();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadInitialDataIfEmpty();
    }

    /**
     *获取fragment的ViewModel
     */
    public static <ViewModel extends BaseListFragmentViewModel> ViewModel getFragmentViewModel(Fragment fragment, Class<ViewModel> clz) {
        // ViewModelProvider returns the same instance for the same owner and class; scoping to
        // the activity lets several fragments share one ViewModel, while scoping to a fragment
        // gives that fragment its own.
        return new ViewModelProvider(fragment).get(clz);
    }

    /**
     *获取activity的ViewModel
     */
    public static <ViewModel extends BaseListFragmentViewModel> ViewModel getActivityViewModel(FragmentActivity activity, Class<ViewModel> clz) {
        return new ViewModelProvider(activity).get(clz);
    }
}
