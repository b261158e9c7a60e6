/*
 * The "live" page of the game tab: a two-column grid of the rooms streaming games, loaded page by
 * page through GameViewModel.gameLive. Pull-to-refresh reloads from page 1, load-more asks for the
 * next page; an empty or failed first page shows the common empty view in flEmpty. A tap on a
 * room opens it with the list of shown rooms, as on the main live tabs.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.LiveResponse;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.main.view.adapter.MainTabAdapter;
import com.obbevo.chatlive.main.view.layout.MainTabDecoration;
import com.obbevo.chatlive.main.viewmodel.GameViewModel;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.router.Navigator;
import kotlin.Unit;

/**
 * initData builds the list and adapter, initListener observes the view model, and requestLazyData
 * starts the first load. initListener needs initData to have run first, because it uses viewModel
 * and adapter.
 */
public final class GameLiveTabFragment extends SimpleFragment {
    /**
     * Holds the factory, reached as GameLiveTabFragment.Companion.newInstance.
     */
    public static final Companion Companion = new Companion();

    private GameViewModel viewModel;
    private MainTabAdapter adapter;
    // next page to request; moves on only when a page brought rooms
    private int page = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.main_game_live_tab_fragment;
    }

    @Override
    public void initData() {
        viewModel = getViewModel(GameViewModel.class);
        CustomSmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadMore(true);
        refresh.setOnRefreshListener(layout -> {
            requestData(true);
            // Both spinners stop after a fixed 500ms and do not wait for the response. The list
            // updates whenever the response arrives.
            refresh.finishRefresh(500);
        });
        refresh.setOnLoadMoreListener(layout -> {
            requestData(false);
            refresh.finishLoadMore(500);
        });

        RecyclerView rvList = rootView.findViewById(R.id.rvList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        // The lookup checks adapter for null because it is installed before the adapter is created
        // below.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // live cells side by side, the end marker across the row
                return adapter != null && adapter.getItemViewType(position) == 2 ? 1 : 2;
            }
        });
        rvList.addItemDecoration(new MainTabDecoration(10, 10));
        rvList.setLayoutManager(manager);
        // onLiveClick is a Kotlin Function1, so the lambda has to return Unit.INSTANCE.
        adapter = new MainTabAdapter(requireActivity(), (LiveMainEntity entity) -> {
            openLiveRoom(entity);
            return Unit.INSTANCE;
        });
        // Gives the adapter the fragment's lifecycle, so rows are no longer bound once it is
        // destroyed.
        adapter.bindLifecycle(getLifecycle());
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        viewModel.getGameLiveVm().observe(this, this::onLiveResponse);
        // The error message itself is ignored. The empty view only appears when no rows are shown;
        // a failed load-more keeps the rows already loaded.
        viewModel.getGameErrorVM().observe(this, message -> {
            if (adapter.getData().isEmpty()) {
                showEmptyView(false);
            }
        });
    }

    @Override
    public void requestLazyData() {
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        // A refresh restarts at page 1 and turns load-more back on, in case an earlier empty page
        // had switched it off.
        if (isRefresh) {
            page = 1;
            CustomSmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            refresh.setEnableLoadMore(true);
        }
        // isRefresh goes to the view model and comes back on the response, where it decides
        // between replacing and appending the rows.
        viewModel.gameLive(page, isRefresh);
    }

    private void onLiveResponse(LiveResponse response) {
        List<LiveMainEntity> lives = response.getData() == null ? null : response.getData().getLives();
        ArrayList<MainMultiEntity> items = new ArrayList<>();
        if (lives != null) {
            for (LiveMainEntity entity : lives) {
                // Entries without a live are dropped, so every row added here is a type 2 cell
                // with a live.
                if (entity.getLive() != null) {
                    MainMultiEntity item = new MainMultiEntity(2);
                    item.setLiveItemEntity(entity);
                    items.add(item);
                }
            }
        }
        FrameLayout flEmpty = rootView.findViewById(R.id.flEmpty);
        if (response.isRefresh()) {
            // A refresh replaces the list even when it is empty, which also removes an earlier end
            // row.
            adapter.setList(items);
        } else {
            adapter.addData(items);
        }
        // page only advances on a page that brought rooms. A refresh with rooms moves it from 1 to
        // 2; an empty later page appends one end row and turns load-more off.
        if (!items.isEmpty()) {
            flEmpty.removeAllViews();
            page++;
        } else if (response.isRefresh()) {
            showEmptyView(true);
        } else {
            // an empty page after the first: the list is complete
            CustomSmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
            refresh.setEnableLoadMore(false);
            adapter.addData(new MainMultiEntity(3));
        }
    }

    /**
     * The no-network message wins over the other two. isNoData chooses between the no-data message
     * and the general one.
     */
    private void showEmptyView(boolean isNoData) {
        FrameLayout flEmpty = rootView.findViewById(R.id.flEmpty);
        flEmpty.removeAllViews();
        View emptyView = getLayoutInflater().inflate(com.obbevo.libgift.R.layout.layout_common_empty, flEmpty, false);
        flEmpty.addView(emptyView);
        emptyView.findViewById(R.id.tvJumpHot).setVisibility(View.GONE);
        ImageView image = emptyView.findViewById(R.id.ivImage);
        TextView title = emptyView.findViewById(R.id.tvTitle);
        if (!NetworkUtils.isConnected()) {
            image.setImageResource(R.drawable.icon_empty_common_wifi);
            title.setText(getString(R.string.main_tab_empty_wifi_tips));
        } else if (isNoData) {
            image.setImageResource(R.drawable.icon_empty_common_zanwu);
            title.setText(getString(R.string.main_tab_empty_zanwu_tips));
        } else {
            image.setImageResource(R.drawable.icon_empty_common);
            title.setText(getString(R.string.main_tab_empty_tips));
        }
    }

    /**
     * A null entity or live does nothing. Otherwise every live in the adapter goes to the room, as
     * JSON and in list order, along with the tapped live's id.
     */
    private void openLiveRoom(LiveMainEntity entity) {
        LiveItemEntity live = entity == null ? null : entity.getLive();
        if (live == null) {
            return;
        }
        ArrayList<LiveItemEntity> lives = new ArrayList<>();
        for (MainMultiEntity item : adapter.getData()) {
            LiveMainEntity shown = item.getLiveItemEntity();
            if (shown != null && shown.getLive() != null) {
                lives.add(shown.getLive());
            }
        }
        Long anchorId = live.getAnchorId();
        // A null anchor id is passed as "0".
        Navigator.openLiveRoomWithData(GsonUtils.toJson(lives), String.valueOf(live.getId()),
                String.valueOf(anchorId == null ? 0L : anchorId), "1", false);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The tab position goes into the arguments under "position".
         */
        public GameLiveTabFragment newInstance(int position) {
            GameLiveTabFragment fragment = new GameLiveTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
