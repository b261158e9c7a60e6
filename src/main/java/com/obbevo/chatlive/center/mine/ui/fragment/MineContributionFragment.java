/*
 * One page of the contribution tab on a profile: the users who gave the anchor the most diamonds
 * in one period (position 0 day, 1 month, 2 total), with the period's total diamonds above the
 * list. The rank is loaded when the page is first shown and again on pull-to-refresh; an empty
 * answer shows the common empty view. A row's follow icon follows that user and then hides.
 */
package com.obbevo.chatlive.center.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankData;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankRes;
import com.obbevo.chatlive.format.AmountFormatter;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.libuikit.SimpleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.databus.UserSession;
import app.image.ImageLoader;
import app.live.stream2.LiveAudienceRankRequest;
import app.live.stream2.LiveChatRoomApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MineContributionFragment extends SimpleFragment {
    @NotNull
    public static final Factory factory = new Factory();

    private int position;
    private long anchorId;
    private long loginUID;
    private boolean isLoadedData;
    private RankAdapter adapter;
    @NotNull
    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_contribution_member;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        position = args != null ? args.getInt("position", 0) : 0;
        anchorId = args != null ? args.getLong("anchorId", 0L) : 0L;
        UserInfo value = UserSession.getInstance().getUserInfoLive().getValue();
        loginUID = value != null && value.getUser_info() != null ? value.getUser_info().getUserId() : 0L;

        TextView tvDiamondTip = findViewCached(R.id.tvDiamondTip);
        if (tvDiamondTip != null) {
            tvDiamondTip.setText(position == 0 ? getString(R.string.live_cm_contribution_income_day)
                    : position == 1 ? getString(R.string.live_cm_contribution_income_month)
                    : getString(R.string.live_cm_contribution_income_total));
        }

        adapter = new RankAdapter();
        adapter.loginUID = loginUID;
        RecyclerView rvList = findViewCached(R.id.rvList);
        if (rvList != null) {
            rvList.setLayoutManager(new LinearLayoutManager(rvList.getContext()));
            rvList.setAdapter(adapter);
        }

        SmartRefreshLayout refresh = findViewCached(R.id.refresh);
        if (refresh != null) {
            // the rank comes in one answer, so there is nothing to load after it
            refresh.setEnableLoadMore(false);
            refresh.setOnRefreshListener(it -> loadData());
        }
    }

    @Override
    public void initListener() {
        adapter.addChildClickViewIds(R.id.ivFollow);
        adapter.setOnItemChildClickListener((a, view, pos) -> follow(adapter.getItem(pos), pos));
    }

    @Override
    public void requestLazyData() {
        super.requestLazyData();
        if (isLoadedData) {
            return;
        }
        isLoadedData = true;
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestLazyData();
        }
    }

    private void loadData() {
        new LiveAudienceRankRequest(this, new RequestListener<LiveAudienceRankData>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable LiveAudienceRankData result) {
                finishRefresh();
                LiveAudienceRankRes res = result == null ? null : result.getData();
                showRank(res);
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
                finishRefresh();
                if (adapter.getData().isEmpty()) {
                    showEmpty(true);
                }
            }
        }, anchorId, String.valueOf(position)).execute();
    }

    private void showRank(@Nullable LiveAudienceRankRes res) {
        TextView tvDiamond = findViewCached(R.id.tvDiamond);
        if (tvDiamond != null) {
            Float total = res == null ? null : res.getTotalDiamond();
            tvDiamond.setText(AmountFormatter.INSTANCE.formatFloat(total == null ? 0F : total, 2));
        }
        List<LiveAudienceRankEntity> list = new ArrayList<>();
        if (res != null && res.getList() != null) {
            for (LiveAudienceRankEntity item : res.getList()) {
                if (item != null) {
                    list.add(item);
                }
            }
        }
        adapter.setList(list);
        showEmpty(list.isEmpty());
    }

    /** Puts the common empty layout into flEmpty, or clears it. */
    private void showEmpty(boolean empty) {
        FrameLayout flEmpty = findViewCached(R.id.flEmpty);
        if (flEmpty == null) {
            return;
        }
        flEmpty.removeAllViews();
        if (!empty) {
            return;
        }
        View emptyView = getLayoutInflater().inflate(R.layout.layout_common_empty, flEmpty, false);
        ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common_zanwu);
        ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(getString(R.string.main_tab_empty_zanwu_tips));
        emptyView.findViewById(R.id.tvJumpHot).setVisibility(View.GONE);
        flEmpty.addView(emptyView);
    }

    private void finishRefresh() {
        SmartRefreshLayout refresh = findViewCached(R.id.refresh);
        if (refresh != null) {
            refresh.finishRefresh();
        }
    }

    /** Follows the row's user for the logged-in user, then marks the row followed. */
    private void follow(LiveAudienceRankEntity entity, int pos) {
        if (entity == null || entity.getUserId() == null || loginUID == 0L) {
            return;
        }
        LiveChatRoomApi.followUser(entity.getUserId(), loginUID, this, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(@Nullable String reqId, @Nullable BaseModel result) {
                entity.setFollow(true);
                adapter.notifyItemChanged(pos);
            }

            @Override
            public void onFailure(@Nullable String reqId, @Nullable String errCode, @Nullable String msg) {
            }
        });
    }

    @Nullable
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewCached(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null && (view = root.findViewById(viewId)) != null) {
                viewCache.put(viewId, view);
            }
        }
        return (T) view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /** Rows of the rank: place, avatar, nickname, diamonds and the follow icon for other users. */
    private static final class RankAdapter extends BaseQuickAdapter<LiveAudienceRankEntity, BaseViewHolder> {
        long loginUID;

        RankAdapter() {
            super(R.layout.item_mine_dialog_contribution, new ArrayList<>());
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, @NotNull LiveAudienceRankEntity item) {
            holder.setText(R.id.tvPosition, String.valueOf(holder.getBindingAdapterPosition() + 1));
            ImageLoader.load(getContext(), item.getUserAvatar(), (ImageView) holder.getView(R.id.ivHeader), R.drawable.icon_default_avatar);
            holder.setText(R.id.tvName, item.getNickname() == null ? "" : item.getNickname());
            Float diamond = item.getDiamondAmount();
            holder.setText(R.id.tvDiamond, AmountFormatter.INSTANCE.formatFloat(diamond == null ? 0F : diamond, 2));
            boolean self = item.getUserId() != null && item.getUserId() == loginUID;
            holder.setGone(R.id.ivFollow, self || Boolean.TRUE.equals(item.isFollow()));
        }
    }

    public static final class Factory {
        private Factory() {
        }

        @NotNull
        public final MineContributionFragment newInstance(int position, long anchorId, long userId) {
            MineContributionFragment fragment = new MineContributionFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            bundle.putLong("anchorId", anchorId);
            bundle.putLong("userId", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
