package com.obbevo.chatlive.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.LiveResponse;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.main.view.adapter.MainPkTabAdapter;
import com.obbevo.chatlive.main.view.layout.MainPkTabDecoration;
import com.obbevo.chatlive.main.viewmodel.MainViewModel;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.router.Navigator;
import app.uikit.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * PkTab fragment.
 */
@Metadata(
        d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\b\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u00020\n2\b\b\u0002\u0010\u000b\u001a\u00020\fH\u0002J\b\u0010\r\u001a\u00020\bH\u0014J\b\u0010\u000e\u001a\u00020\nH\u0014J\b\u0010\u000f\u001a\u00020\nH\u0016J\u0010\u0010\u0010\u001a\u00020\n2\u0006\u0010\u0011\u001a\u00020\fH\u0002J\b\u0010\u0012\u001a\u00020\nH\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0014",
        d2 = {"Lcom/obbevo/chatlive/main/view/fragment/MainPkFragment;", "Lcom/obbevo/libuikit/SimpleFragment;", "()V", "adapter", "Lcom/obbevo/chatlive/main/view/adapter/MainPkTabAdapter;", "mainViewModel", "Lcom/obbevo/chatlive/main/viewmodel/MainViewModel;", "page", "", "completeEmptyData", "", "isSuc", "", "getLayoutResId", "initData", "initListener", "loadData", "isRefresh", "requestLazyData", "Companion", "qfmain_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class MainPkFragment extends SimpleFragment {
    @NotNull
    public static final MainPkFragment.MainPkFactory factory = new MainPkFragment.MainPkFactory(null);

    @Nullable
    private MainViewModel mainViewModel;

    @Nullable
    private MainPkTabAdapter adapter;

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private int page = 1;

    public static final MainPkTabAdapter getAdapter(MainPkFragment fragment) {
        return fragment.adapter;
    }

    private final void showEmptyView(boolean isNoData) {
        int emptyId = com.obbevo.live.R.id.flEmpty;
        FrameLayout emptyLayout = (FrameLayout) this.findCachedView(emptyId);
        if ((emptyLayout == null ? 0 : emptyLayout.getChildCount()) > 0) {
            emptyLayout = (FrameLayout) this.findCachedView(emptyId);
            if (emptyLayout != null) {
                emptyLayout.removeAllViews();
            }
        }

        View emptyView = this.getLayoutInflater().inflate(com.obbevo.libgift.R.layout.layout_common_empty, (FrameLayout) this.findCachedView(emptyId), false);
        if (emptyView.getParent() == null) {
            emptyLayout = (FrameLayout) this.findCachedView(emptyId);
            if (emptyLayout != null) {
                emptyLayout.addView(emptyView);
            }
        } else {
            emptyLayout = (FrameLayout) this.findCachedView(emptyId);
            if (emptyLayout != null) {
                emptyLayout.removeView(emptyView);
            }
        }

        ((TextView) emptyView.findViewById(com.obbevo.live.R.id.tvJumpHot)).setVisibility(View.GONE);
        if (!NetworkUtils.isConnected()) {
            ((ImageView) emptyView.findViewById(com.obbevo.live.R.id.ivImage)).setImageResource(com.obbevo.live.R.drawable.icon_empty_common_wifi);
            ((TextView) emptyView.findViewById(com.obbevo.live.R.id.tvTitle)).setText(this.getString(com.obbevo.live.R.string.main_tab_empty_wifi_tips));
        } else if (isNoData) {
            ((ImageView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.ivImage)).setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common_zanwu);
            ((TextView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.tvTitle)).setText(this.getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_zanwu_tips));
        } else {
            ((ImageView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.ivImage)).setImageResource(com.obbevo.chatlive.stream.R.drawable.icon_empty_common);
            ((TextView) emptyView.findViewById(com.obbevo.chatlive.stream.R.id.tvTitle)).setText(this.getString(com.obbevo.chatlive.stream.R.string.main_tab_empty_tips));
        }

    }

    // Default-argument bridge: isNoData defaults to true when bit 0 of the mask is set.
    public static void showEmptyViewDefault(MainPkFragment fragment, boolean isNoData, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isNoData = true;
        }

        fragment.showEmptyView(isNoData);
    }

    private static final void onRefreshAction(MainPkFragment fragment, CustomSmartRefreshLayout refreshLayout, RefreshLayout it) {
        fragment.reloadData(true);
        refreshLayout.finishRefresh(500);
    }

    private static final void onLoadMoreAction(MainPkFragment fragment, CustomSmartRefreshLayout refreshLayout, RefreshLayout it) {
        fragment.reloadData(false);
        refreshLayout.finishLoadMore(500);
    }

    // Shows the empty view when loading failed and the list holds no items.
    private static final void showEmptyIfNoData(MainPkFragment fragment, String it) {
        MainPkTabAdapter tabAdapter = fragment.adapter;
        boolean noData = true;
        ArrayList<MainMultiEntity> data;
        if (tabAdapter == null || (data = tabAdapter.getData()) == null || !data.isEmpty()) {
            noData = false;
        }

        if (noData) {
            fragment.showEmptyView(false);
        }
    }


    private final void reloadData(boolean isRefresh) {
        if (isRefresh) {
            this.page = 1;
            CustomSmartRefreshLayout refreshLayout = (CustomSmartRefreshLayout) this.findCachedView(com.obbevo.live.R.id.refresh);
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(true);
            }
        }

        if (this.mainViewModel != null) {
            this.mainViewModel.livePK(this.page, isRefresh);
        }

    }

    @Override
    public void initViews() {
        this.mainViewModel = this.getViewModel(MainViewModel.class);
        CustomSmartRefreshLayout refreshLayout = (CustomSmartRefreshLayout) this.findCachedView(com.obbevo.live.R.id.refresh);
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setEnableAutoLoadMore(true);
            refreshLayout.setEnableOverScrollDrag(true);
            refreshLayout.setHeaderInsetStartPx((int) DensityUtils.dp2px(12));
            refreshLayout.setOnRefreshListener(it -> onRefreshAction(this, refreshLayout, it));
            refreshLayout.setOnLoadMoreListener(it -> onLoadMoreAction(this, refreshLayout, it));
        }

        RecyclerView listView = (RecyclerView) this.findCachedView(com.obbevo.live.R.id.rvList);
        if (listView != null) {
            FragmentActivity activity = this.requireActivity();
            Function1<LiveMainEntity, Unit> itemCallback = new Function1<LiveMainEntity, Unit>() {
                public final void reportLiveExposure(@Nullable LiveMainEntity entity) {
                    if (entity != null) {
                        MainPkFragment fragment = MainPkFragment.this;
                        if (entity.getLive() != null) {
                            ArrayList<LiveItemEntity> liveList = new ArrayList<>();
                            MainPkTabAdapter tabAdapter = MainPkFragment.getAdapter(fragment);
                            if (tabAdapter != null) {
                                ArrayList<MainMultiEntity> items = tabAdapter.getData();
                                if (items != null) {
                                    for (MainMultiEntity item : items) {
                                        LiveMainEntity mainEntity = item.getLiveItemEntity();
                                        if (mainEntity == null) {
                                            continue;
                                        }
                                        LiveItemEntity itemLive = mainEntity.getLive();
                                        if (itemLive == null) {
                                            continue;
                                        }
                                        liveList.add(itemLive);
                                    }
                                }
                            }

                            LiveItemEntity live = entity.getLive();
                            long anchorId = 0L;
                            long liveId = live == null ? 0L : live.getId();
                            LiveItemEntity anchorLive = entity.getLive();
                            if (anchorLive != null) {
                                Long anchor = anchorLive.getAnchorId();
                                if (anchor != null) {
                                    anchorId = anchor;
                                }
                            }
                            Navigator.openLiveRoomWithData(com.blankj.utilcode.util.GsonUtils.toJson(liveList), String.valueOf(liveId), String.valueOf(anchorId), "1", false);
                        }
                    }
                }

                @Override
                public Unit invoke(LiveMainEntity entity) {
                    reportLiveExposure(entity);
                    return Unit.INSTANCE;
                }
            };
            this.adapter = new MainPkTabAdapter(activity, itemCallback);
            listView.setAdapter(this.adapter);
            Context context = this.getContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            listView.addItemDecoration(new MainPkTabDecoration(10, 10));
            listView.setLayoutManager(layoutManager);
            listView.setHasFixedSize(true);
            listView.setNestedScrollingEnabled(true);
        }

    }

    @Override
    public void initData() {
        LiveData liveData;
        MainViewModel viewModel;
        if (this.mainViewModel != null) {
            viewModel = this.mainViewModel;
            liveData = viewModel.getLiveVM();
            if (liveData != null) {
                liveData.observe(this, new Observer<LiveResponse>() {
                    @Override
                    public final void onChanged(@Nullable LiveResponse it) {
                        onLiveResponse(it);
                    }
                });
            }
        }

        if (this.mainViewModel != null) {
            viewModel = this.mainViewModel;
            liveData = viewModel.getLiveErrorVM();
            if (liveData != null) {
                liveData.observe(this, new Observer<String>() {
                    @Override
                    public final void onChanged(String it) {
                        showEmptyIfNoData(MainPkFragment.this, it);
                    }
                });
            }
        }

    }

    @Override
    public void onRetry() {
        this.reloadData(true);
    }

    @Override
    public int getLayoutResId() {
        return com.obbevo.live.R.layout.main_tab_fragment;
    }

    @Override
    public void requestLazyData() {
        this.reloadData(true);
    }

    // A refresh replaces the rows, a later page adds to them; the page moves on after each non-empty page.
    private final void onLiveResponse(LiveResponse response) {
        if (this.adapter == null || response == null || response.getData() == null) {
            return;
        }
        if (response.isRefresh()) {
            this.adapter.getData().clear();
            this.adapter.notifyDataSetChanged();
        }
        ArrayList<LiveMainEntity> lives = response.getData().getLives();
        if (lives == null || lives.isEmpty()) {
            if (this.adapter.getData().isEmpty()) {
                this.showEmptyView(true);
            }
            return;
        }
        this.page++;
        for (LiveMainEntity entity : lives) {
            MainMultiEntity item = new MainMultiEntity(2);
            item.setLiveItemEntity(entity);
            this.adapter.appendItem(item);
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root by id and caches it.
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Metadata(
            d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
            d2 = {"Lcom/obbevo/chatlive/main/view/fragment/MainPkFragment$Companion;", "", "()V", "newInstance", "Lcom/obbevo/chatlive/main/view/fragment/MainPkFragment;", "position", "", "qfmain_release"},
            k = 1,
            mv = {1, 6, 0},
            xi = 48
    )
    public static final class MainPkFactory {
        private MainPkFactory() {
        }

        // Default-argument bridge: position defaults to 0 when bit 0 of the mask is set.
        public static MainPkFragment createWithPositionDefault(MainPkFragment.MainPkFactory factory, int position, int mask, Object unused) {
            if ((mask & 1) != 0) {
                position = 0;
            }

            return factory.createWithPosition(position);
        }

        @NotNull
        public final MainPkFragment createWithPosition(int position) {
            MainPkFragment fragment = new MainPkFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        public MainPkFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
