/*
 * Shows one contributor ranking page for a live room. initData reads the position, anchorId and
 * userId arguments and builds the pull-to-refresh list, initListener subscribes to the CmVM rank
 * and empty-data LiveData, and requestLazyData triggers the first page once. Pages are fetched
 * through loadData, which sends the nextKey cursor that the rank observer stores after each
 * result. A refresh result rebuilds the list with the first three entries grouped into one header
 * item, while later pages are appended. Tapping a follow control calls follow, which updates the
 * entity and redraws only that row.
 */
package com.obbevo.chatlive.live.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.CmMultiEntity;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankRes;
import app.live.stream.EventBusHolder;
import app.databus.UserSession;
import app.databus.event.EventBus;
import com.obbevo.chatlive.live.view.adapter.ContributionAdapter;
import com.obbevo.chatlive.live.viewmodel.CmVM;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.live.stream2.LiveChatRoomApi;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.util.DiamondFormatter;
import com.obbevo.libuikit.SimpleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContributionFragment extends SimpleFragment {
    public static final Companion Companion = new Companion();
    /**
     * Set on the first requestLazyData call, so the initial load happens once per fragment
     * instance even when the page is shown again.
     */
    private boolean isLoadedData;
    private int position;
    private long anchorId;
    private long loginUID;
    /**
     * Paging cursor sent with each request, where empty is what a refresh sends. loadData clears
     * it on refresh, and the rank observer replaces it with the returned next key, or with empty
     * when none comes back.
     */
    private String nextKey = "";
    private CmVM vm;
    private ContributionAdapter contributionAdapter;
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public ContributionFragment() {
        super();
    }

    /**
     * Follows the entity's user on behalf of loginUID. A visitor session gets the login event and
     * login dialog instead, and nothing is requested. On success the entity is marked followed and
     * row pos is redrawn. Ranking 1 to 3 sends a Bundle payload carrying the ranking, for the
     * header; any other value (list rows pass 4) does a plain item change.
     */
    private void follow(LiveAudienceRankEntity entity, int pos, int ranking) {
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();

        // Both the session value and its user_info may be null; only an explicit true from
        // isVisitor counts as a visitor.
        if (Boolean.TRUE.equals((value == null ? null : value.getUser_info()) == null ? null : value.getUser_info().isVisitor())) {
            EventBusHolder.INSTANCE.getLoginEvent().post(1);
            EventBus.getInstance().getChannel("show_login_dilog").setValue(true);
            return;
        }

        // A missing user id is sent as 0.
        long targetId = entity.getUserId() == null ? 0L : entity.getUserId();
        LiveChatRoomApi.INSTANCE.followUser(targetId, loginUID, null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel result) {
                entity.setFollow(true);
                // the top three are shown in the header and are refreshed with a payload
                if (ranking == 1 || ranking == 2 || ranking == 3) {
                    ContributionAdapter adapter = ContributionFragment.this.contributionAdapter;
                    if (adapter != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ranking", ranking);
                        adapter.notifyItemChanged(pos, bundle);
                    }
                } else {
                    ContributionAdapter adapter = ContributionFragment.this.contributionAdapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(pos);
                    }
                }
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {

            }
        });
    }

    /**
     * A refresh resets the cursor so the list is fetched from the start, and a load-more reuses
     * the cursor left by the previous result. Results arrive later on the rank LiveData observed
     * in initListener. Nothing is requested while vm is unset.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            nextKey = "";
        }
        if (vm != null) {
            vm.requestRankList(position, anchorId, nextKey, isRefresh);
        }
    }

    /**
     * Fills flEmpty with the common empty layout and sets its image and title. The network check
     * is tested first, and then isSuc chooses between the two remaining image and title pairs. The
     * layout's tvJumpHot view is always hidden.
     */
    private void completeEmptyDataBy23(boolean isSuc) {
        LayoutInflater inflater = getLayoutInflater();
        View emptyView = inflater.inflate(R.layout.layout_common_empty, (FrameLayout) findViewCached(R.id.flEmpty), false);
        if (emptyView.getParent() == null) {
            FrameLayout frameLayout = findViewCached(R.id.flEmpty);
            if (frameLayout != null) {
                frameLayout.removeAllViews();
                frameLayout.addView(emptyView);
            }
        } else {
            FrameLayout frameLayout = findViewCached(R.id.flEmpty);
            if (frameLayout != null) {
                frameLayout.removeView(emptyView);
            }
        }

        if (!NetworkUtils.isConnected()) {
            ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common_wifi);
            ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(getString(R.string.main_tab_empty_wifi_tips));
        } else if (isSuc) {
            ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common_zanwu);
            ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(getString(R.string.main_tab_empty_zanwu_tips));
        } else {
            ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common);
            ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(getString(R.string.main_tab_empty_tips));
        }

        ((TextView) emptyView.findViewById(R.id.tvJumpHot)).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        vm = getViewModel(CmVM.class);

        // Missing arguments fall back to 0; the keys match those written by Companion.newInstance.
        position = getArguments() != null ? getArguments().getInt("position", 0) : 0;
        anchorId = getArguments() != null ? getArguments().getLong("anchorId", 0L) : 0L;
        long userId = getArguments() != null ? getArguments().getLong("userId", 0L) : 0L;
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        // loginUID is 0 when the session has no user or no user_info; it is sent with every follow
        // request.
        loginUID = (value == null ? null : value.getUser_info()) != null ? value.getUser_info().getUserId() : 0L;

        TextView tvDiamondTip = findViewCached(R.id.tvDiamondTip);
        if (tvDiamondTip != null) {
            // Position 0 and position 1 each get their own income tip, and any other value gets
            // the third string. The same position is sent with every rank request.
            tvDiamondTip.setText(position == 0 ? getString(R.string.live_cm_contribution_income_day) :
                    position == 1 ? getString(R.string.live_cm_contribution_income_month) :
                            getString(R.string.live_cm_contribution_income_total));
        }

        SmartRefreshLayout refreshLayout = findViewCached(R.id.refresh);
        if (refreshLayout != null) {
            SmartRefreshLayout refresh = refreshLayout;
            refresh.setEnableRefresh(true);
            refresh.setEnableLoadMore(true);
            refresh.setEnableAutoLoadMore(true);
            refresh.setEnableLoadMoreWhenContentNotFull(false);
            // Both handlers close their indicator after 500 ms whatever the request result,
            // because the data comes back later through LiveData.
            refresh.setOnRefreshListener(it -> {
                loadData(true);
                refresh.finishRefresh(500);
            });
            refresh.setOnLoadMoreListener(it -> {
                loadData(false);
                refresh.finishLoadMore(500);
            });
        }

        RecyclerView recyclerView = findViewCached(R.id.rvList);
        if (recyclerView != null) {
            RecyclerView rv = recyclerView;
            Context context = rv.getContext();
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(true);

            contributionAdapter = new ContributionAdapter(context, UserIdClickHandler.INSTANCE, new RankItemClickHandler());
            // The adapter is given the userId argument as its anchor id, not the anchorId used for
            // requests.
            contributionAdapter.setAnchorId(userId);
            contributionAdapter.setHasStableIds(true);
            rv.setAdapter(contributionAdapter);
        }
    }

    /**
     * Follow handler for ordinary list rows. It passes ranking 4, so follow uses a plain item
     * change instead of the header payload. Null items are ignored.
     */
    private final class RankItemClickHandler implements Function2<LiveAudienceRankEntity, Integer, Unit> {
        @Override
        public Unit invoke(LiveAudienceRankEntity item, Integer pos) {
            if (item != null) {
                follow(item, pos, 4);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void initListener() {
        // The observers and the click listener depend on vm and contributionAdapter created in
        // initData; when either is null, its part is skipped without error.
        if (vm != null) {
            final ContributionFragment that = ContributionFragment.this;
            LiveData<LiveAudienceRankRes> rankData = vm.getRankResultLiveData();
            if (rankData != null) {
                rankData.observe(this, result -> {
                    ArrayList<CmMultiEntity> rankList = new ArrayList<>();
                    ArrayList<LiveAudienceRankEntity> list = result.getList();
                    // A refresh result replaces the whole list and the total diamond label; a
                    // missing total shows as 0.
                    if (result.isRefresh()) {
                        TextView tvDiamond = that.findViewCached(R.id.tvDiamond);
                        if (tvDiamond != null) {
                            tvDiamond.setText(DiamondFormatter.format$default(DiamondFormatter.INSTANCE,
                                    result.getTotalDiamond() == null ? 0F : result.getTotalDiamond(), null, 2, null));
                        }
                        if (list != null && !list.isEmpty()) {
                            FrameLayout emptyLayout = that.findViewCached(R.id.flEmpty);
                            if ((emptyLayout == null ? 0 : emptyLayout.getChildCount()) > 0) {
                                FrameLayout flEmpty = that.findViewCached(R.id.flEmpty);
                                if (flEmpty != null) {
                                    flEmpty.removeAllViews();
                                }
                            }

                            // the first three go into the header, the rest become list items
                            int i = 0;
                            ArrayList<LiveAudienceRankEntity> topList = new ArrayList<>();
                            // The index also advances for null entries, so a null among the first
                            // three shrinks the header rather than pulling the fourth entry up.
                            // With five entries, the header holds entries 0 to 2 and two type 1
                            // rows are added; the type 0 header then goes in at index 0, giving
                            // three adapter items.
                            for (LiveAudienceRankEntity item : list) {
                                if (item != null) {
                                    if (i == 0 || i == 1 || i == 2) {
                                        topList.add(item);
                                    } else {
                                        CmMultiEntity entity = new CmMultiEntity(1);
                                        entity.setLiveItemEntity(item);
                                        rankList.add(entity);
                                    }
                                }
                                i++;
                            }

                            CmMultiEntity entity = new CmMultiEntity(0);
                            entity.getTopList().addAll(topList);
                            rankList.add(0, entity);

                            ContributionAdapter adapter = that.contributionAdapter;
                            if (adapter != null) {
                                adapter.setItems(rankList);
                            }
                        } else {
                            // An empty first page is reported through the empty-data LiveData,
                            // whose observer below decides whether to show the empty view.
                            CmVM cmvm = that.vm;
                            if (cmvm != null) {
                                MutableLiveData<String> emptyData = cmvm.getEmptyDataLiveData();
                                if (emptyData != null) {
                                    emptyData.postValue("");
                                }
                            }
                        }
                    } else {
                        // Later pages are appended as plain rows; an empty page leaves the adapter
                        // untouched.
                        if (list != null && !list.isEmpty()) {
                            for (LiveAudienceRankEntity item : list) {
                                if (item != null) {
                                    CmMultiEntity entity = new CmMultiEntity(1);
                                    entity.setLiveItemEntity(item);
                                    rankList.add(entity);
                                }
                            }

                            ContributionAdapter adapter = that.contributionAdapter;
                            if (adapter != null) {
                                adapter.appendItems(rankList);
                            }
                        }
                    }

                    // The cursor is stored after every result, refresh or not. A null key becomes
                    // empty, the same cursor a refresh sends.
                    String nk = result.getNextKey();
                    that.nextKey = nk != null ? nk: "";
                });
            }

            LiveData<String> emptyData = vm.getEmptyDataLiveData();
            if (emptyData != null) {
                emptyData.observe(this, result -> {
                    boolean isEmptyDataBySar = false;
                    ContributionAdapter adapter = that.contributionAdapter;
                    // The empty view is shown only when the adapter holds no items, so an empty
                    // result never covers rows already shown. A null item list counts as not
                    // empty.
                    if (adapter != null && adapter.getItems() != null && adapter.getItems().isEmpty()) {
                        isEmptyDataBySar = true;
                    }
                    if (isEmptyDataBySar) {
                        that.completeEmptyDataBy23(true);
                    }
                });
            }
        }

        if (contributionAdapter != null) {
            contributionAdapter.setItemClickListener(new ContributionAdapter.ItemClickListener() {
                @Override
                public void onUserClick(long userId) {
                    // A name tap posts the login event and then the user id, the same pair that
                    // UserIdClickHandler posts.
                    EventBusHolder.INSTANCE.getLoginEvent().post(1);
                    EventBusHolder.INSTANCE.getUserIdEvent().post(userId);
                }

                @Override
                public void onItemClick(int pos, int rankNo, @NotNull LiveAudienceRankEntity item) {
                    follow(item, pos, rankNo);
                }
            });
        }
    }

    @Override
    public void requestLazyData() {
        // Only the first call loads data. Later calls, including those from onHiddenChanged, run
        // just the superclass logic.
        super.requestLazyData();
        if (isLoadedData) {
            return;
        }
        isLoadedData = true;

        loadData(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contribution_member;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible calls requestLazyData, which loads only if no load has happened yet.
        if (!hidden) {
            requestLazyData();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Nullable
    public <T extends View> T findViewCached(int viewId) {
        // Checks viewCache first, then searches getView(). Only views that are found get cached,
        // so a miss is retried on the next call. Returns null when there is no view hierarchy or
        // no view with that id. The cast is unchecked, so the caller's type must match the view.
        Map<Integer, View> map = viewCache;
        View view = map.get(viewId);
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(viewId)) != null) {
                map.put(viewId, view);
            } else {
                view = null;
            }
        }
        return (T) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is destroyed keeps later lookups from returning views of the old
        // hierarchy.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final ContributionFragment newInstance(int position, long anchorId, long userId) {
            // Packs the three values under the argument keys that initData reads back.
            ContributionFragment fragment = new ContributionFragment();
            Bundle args = new Bundle();
            args.putInt("position", position);
            args.putLong("anchorId", anchorId);
            args.putLong("userId", userId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
