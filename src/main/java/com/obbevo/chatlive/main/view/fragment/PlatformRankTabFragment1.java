/*
 * Shows a platform ranking list in a pull-to-refresh RecyclerView, filtered by country, target and
 * a day/month/total rank type chosen with three tabs. Every request goes to
 * PlatformRankViewModel.getData, either through requestRankList or from onResume. Results come
 * back through the observer set up in initData. On a refresh it builds a header item from the
 * first three entries and normal rows from the rest; otherwise it appends rows. initViews must run
 * before initData because the observers use the view model and adapter it creates, and the host
 * activity must be PlatformRankActivity, since initData casts to it.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankEntity;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankMultiEntity;
import com.obbevo.chatlive.main.view.activity.PlatformRankActivity;
import com.obbevo.chatlive.main.view.adapter.PlatformListAdapter;
import com.obbevo.chatlive.main.viewmodel.PlatformRankViewModel;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import app.live.stream2.LiveChatRoomApi;
import app.drawable.ToastUtils2;
import app.databus.UserSession;
import app.widget2.DiyDialog;
import app.router.Navigator;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the country listener for PlatformRankActivity; country, target and rankType are the
 * shared state that every request reads.
 */
public class PlatformRankTabFragment1 extends SimpleFragment implements PlatformRankActivity.CountrySelectListener {

    private PlatformRankViewModel viewModel;
    private SmartRefreshLayout refreshLayout;

    private PlatformListAdapter rankAdapter;

    private String country;
    /**
     * Defaults to "anchor" both in the constructor and when the arguments bundle has no target; it
     * is passed to the adapter as well as to each request.
     */
    private String target;

    private FrameLayout emptyContainer;

    /**
     * Set to 0, 1 or 2 by the day, month and total tabs; it starts at 2 to match the total tab,
     * which initTabs marks as selected.
     */
    private int rankType = 2;

    /**
     * Sets target before any arguments are read, so it already has a value if the fragment is
     * built directly rather than through newInstance.
     */
    public PlatformRankTabFragment1() {
        super();
        target = "anchor";
    }

    /**
     * Stores the values under the keys "country", "target" and "userId", which initViews reads
     * back from getArguments.
     */
    public static PlatformRankTabFragment1 newInstance(
            String country,
            String target,
            long loginUid
    ) {
        PlatformRankTabFragment1 fragment = new PlatformRankTabFragment1();
        Bundle args = new Bundle();
        args.putString("country", country);
        args.putString("target", target);
        args.putLong("userId", loginUid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The negative button only closes the dialog; the positive one opens the login screen first
     * and then closes the dialog.
     */
    private void showLoginDialog() {
        DiyDialog dialog = new DiyDialog.DiyDialogBuilder(context).setMessage(R.string.stream_live_login_title)
                .setNegativeButton(R.string.stream_live_contine_watch, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.stream_live_login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Navigator.openStartLogin(context);
                        dialog.dismiss();
                    }
                }).create();

        dialog.show();
    }

    @Override
    public void initViews() {
        initTabs();
        Bundle arguments = getArguments();
        country = arguments.getString("country");
        target = arguments.getString("target", "anchor");
        arguments.getLong("userId");

        // The session LiveData must already hold a value here, or this chained call throws; the
        // adapter's login UID is taken from this session user.
        UserInfo.UserInfoBean userInfo = UserSession.getInstance().getUserInfoLive().getValue().getUser_info();

        viewModel = getViewModel(PlatformRankViewModel.class);

        refreshLayout = rootView.findViewById(R.id.refresh);
        RecyclerView rvRankList = rootView.findViewById(R.id.rvList);

        emptyContainer = rootView.findViewById(R.id.flEmpty);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // A pull always asks for the first page again, so the observer's refresh branch rebuilds
        // the whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRankList(true);

                PlatformRankTabFragment1.this.refreshLayout.finishRefresh(500);
            }
        });
        // The end of the list asks for the next page, which the observer appends.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestRankList(false);

                PlatformRankTabFragment1.this.refreshLayout.finishLoadMore(500);
            }
        });

        rvRankList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRankList.setHasFixedSize(true);

        rvRankList.setNestedScrollingEnabled(true);
        // The first callback does nothing. Row taps open the live room. Row follows pass ranking
        // 4, which falls outside 1 to 3, so followUser does a full rebind of that row.
        rankAdapter = new PlatformListAdapter(
                getContext(),
                target,
                entity -> null,
                (entity, index) -> {  // go to live
                    jumpToLive(entity);
                    return null;
                }, (entity, index) -> { // follow
                    followUser(entity, index, 4);
                    return null;
                }
        );
        // Must come before setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has observers.
        rankAdapter.setHasStableIds(true);
        rankAdapter.setLoginUID(userInfo.getUserId());
        rvRankList.setAdapter(rankAdapter);
    }

    /**
     * Visitors are sent to login without any request. Otherwise it calls the follow API with the
     * target's id and the current user's id. On success the entity is marked as followed and only
     * the row at index is redrawn.
     */
    private void followUser(PlatformRankEntity entity, int index, int ranking) {
        UserInfo userInfo = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean userInfoBean = userInfo.getUser_info();
        if (userInfoBean.isVisitor()) {
            //游客跟着直接去登录
            Navigator.openStartLogin(context);
            return;
        }
        LiveChatRoomApi.INSTANCE.follow(entity.getUserId(), userInfoBean.getUserId(), null, new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String traceId, BaseModel source) {

                ToastUtils2.showToast(R.string.follow_success_tip);

                //返回成功
                entity.setFollow(true);
                // Rankings 1 to 3 come from the header, so a Bundle carrying the ranking is sent
                // as a partial-update payload. For example, clickFollow(0, 2, e) leads to
                // notifyItemChanged(0, {ranking=2}), while a list row follow rebinds with no
                // payload.
                if (ranking == 1 || ranking == 2 || ranking == 3) {
                    Bundle payload = new Bundle();
                    payload.putInt("ranking", ranking);
                    rankAdapter.notifyItemChanged(index, payload);
                } else {
                    rankAdapter.notifyItemChanged(index);
                }

            }

            @Override
            public void onFailure(String traceId, String errorCode, String data) {
                // The toast shows the data string the error callback receives.
                ToastUtils2.showToast(data);
            }
        });
    }

    @Override
    public void initData() {
        ((PlatformRankActivity) getActivity()).setClickPopupListener(this);
        // Fired for every successful response; platformRankRes.isRefresh() chooses between
        // replacing the list and appending to it.
        viewModel.getPlatformRankVM().observe(this, platformRankRes -> {
            List<PlatformRankMultiEntity> list = new ArrayList<>();
            List<PlatformRankEntity> responseList = platformRankRes.getList();
            if (platformRankRes.isRefresh()) {
                //判断emptyContainer是否有子View
                if (emptyContainer.getChildCount() > 0) {
                    // Removes any empty view left by an earlier error before the new data is
                    // shown.
                    emptyContainer.removeAllViews();
                }

                // 前三名放入头部，其余作为普通条目
                List<PlatformRankEntity> rankEntityForTopList = new ArrayList<>();
                // Placement uses the raw index, including null entries. With five non-null
                // entries, indices 0 to 2 go to the header and 3 and 4 become rows, giving
                // [header, row3, row4]. If index 1 is null, the header holds only two entries and
                // index 3 still becomes a row.
                for (int i = 0; i < responseList.size(); i++) {
                    PlatformRankEntity platformRankEntity = responseList.get(i);
                    if (platformRankEntity != null) {
                        if (i == 0 || i == 1 || i == 2) {
                            rankEntityForTopList.add(platformRankEntity);
                        } else {
                            PlatformRankMultiEntity multiEntity = new PlatformRankMultiEntity(1);
                            multiEntity.setLiveItemEntity(platformRankEntity);
                            list.add(multiEntity);
                        }
                    }
                }
                // The header item is always inserted at position 0, even when the response is
                // empty. Filling its top list after insertion works because the list holds the
                // same object.
                PlatformRankMultiEntity multiEntityForTop = new PlatformRankMultiEntity(0);
                list.add(0, multiEntityForTop);
                multiEntityForTop.getTopList().addAll(rankEntityForTopList);
                rankAdapter.setList(list);
            } else {
                // Later pages are never split: every non-null entry becomes a normal row, whatever
                // its position.
                for (int i = 0; i < responseList.size(); i++) {
                    PlatformRankEntity platformRankEntity = responseList.get(i);
                    if (platformRankEntity != null) {
                        PlatformRankMultiEntity multiEntity = new PlatformRankMultiEntity(1);
                        multiEntity.setLiveItemEntity(platformRankEntity);
                        list.add(multiEntity);
                    }
                }
                rankAdapter.addData(list);
            }

        });

        // Any error shows the empty view and clears the adapter's own data list in place, then
        // redraws all rows.
        viewModel.getErrorVM().observe(this, msg -> {
            renderEmptyView(true);
            rankAdapter.getData().clear();
            rankAdapter.notifyDataSetChanged();
        });

        // The header callbacks reuse the row logic: header taps open the live room, and follows
        // pass the header's own ranking so the payload path in followUser is taken.
        rankAdapter.setClickTop(new PlatformListAdapter.IClickTop() {
            @Override
            public void click(long userId) {

            }

            @Override
            public void clickHeader(int position, int ranking, @NonNull PlatformRankEntity entity) {
                jumpToLive(entity);
            }

            @Override
            public void clickFollow(int position, int ranking, @NonNull PlatformRankEntity entity) {
                followUser(entity, position, ranking);
            }
        });

    }

    /**
     * An entry with a non-null, non-zero live id always opens its live room, even for visitors.
     * Without one, visitors go to login and other users open the profile, with a null user id
     * passed as 0.
     */
    private void jumpToLive(@NonNull PlatformRankEntity entity) {
        boolean isVisitor = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().isVisitor();
        if (entity.getLiveId() != null && entity.getLiveId() != 0) {
            Navigator.openLiveRoom(entity.getLiveId().toString(), "7", false);
        } else {
            if (isVisitor) {
                Navigator.openStartLogin(context);
            } else {
                Navigator.openUserInfo(getContext(), entity.getUserId() != null ? entity.getUserId() : 0);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_platform_rank_tab1;
    }

    /**
     * hasRequested limits this first load to once per fragment instance; later loads come from
     * onResume, the tabs, pull-to-refresh, load-more and country picks.
     */
    @Override
    public void requestLazyData() {
        super.requestLazyData();
        if (hasRequested) {
            return;
        }
        hasRequested = true;
        requestRankList(true);
    }

    private boolean hasRequested = false;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume requests the first page again with the current country, target and
        // rankType.
        viewModel.getData(country, target, rankType, true);
    }

    /**
     * 选择国家
     */
    @Override
    public void onCountrySelected(String countryName) {
        // A null or empty name is ignored, so the previous country stays in use.
        if (!TextUtils.isEmpty(countryName)) {
            country = countryName;
            requestRankList(true);
        }
    }

    /**
     * Each listener sets rankType before requesting, so the request already uses the new type. It
     * then selects its own tab and deselects the other two, so exactly one tab stays selected.
     */
    private void initTabs() {
        TextView tvDay = rootView.findViewById(R.id.tvDay);
        TextView tvMonth = rootView.findViewById(R.id.tvMonth);
        TextView tvTotal = rootView.findViewById(R.id.tvTotal);

        tvDay.setSelected(false);
        tvMonth.setSelected(false);
        tvTotal.setSelected(true);

        tvDay.setOnClickListener(v -> {
            rankType = 0;
            requestRankList(true);
            tvDay.setSelected(true);
            tvMonth.setSelected(false);
            tvTotal.setSelected(false);
        });

        tvMonth.setOnClickListener(v -> {
            rankType = 1;
            requestRankList(true);
            tvDay.setSelected(false);
            tvMonth.setSelected(true);
            tvTotal.setSelected(false);
        });

        tvTotal.setOnClickListener(v -> {
            rankType = 2;
            requestRankList(true);
            tvDay.setSelected(false);
            tvMonth.setSelected(false);
            tvTotal.setSelected(true);
        });
    }

    /**
     * RequestData
     */
    private void requestRankList(boolean isRefresh) {
        // All request paths come through here; only load-more passes false.
        viewModel.getData(country, target, rankType, isRefresh);
    }


    /**
     * The view is inflated without being attached, then added to emptyContainer. The next refresh
     * result removes it again through removeAllViews. The icon and text come from the first
     * matching case: the network check, then isEmpty, then a general message. The only caller
     * passes true.
     */
    private void renderEmptyView(boolean isEmpty) {
        View rootEmptyView = getLayoutInflater().inflate(R.layout.layout_common_empty, emptyContainer, false);
        if (rootEmptyView.getParent() == null) {//非null时，重复添加会抛出异常
            emptyContainer.addView(rootEmptyView);
        } else {
            emptyContainer.removeView(rootEmptyView);
        }
        if (!NetworkUtils.isConnected()) {
            ImageView ivImage = rootEmptyView.findViewById(R.id.ivImage);
            TextView tvTitle = rootEmptyView.findViewById(R.id.tvTitle);
            ivImage.setImageResource(R.drawable.icon_empty_common_wifi);
            tvTitle.setText(getString(R.string.main_tab_empty_wifi_tips));
        } else if (isEmpty) {
            ImageView ivImage = rootEmptyView.findViewById(R.id.ivImage);
            TextView tvTitle = rootEmptyView.findViewById(R.id.tvTitle);
            ivImage.setImageResource(R.drawable.icon_empty_common_zanwu);
            tvTitle.setText(getString(R.string.main_tab_empty_zanwu_tips));
        } else {
            ImageView ivImage = rootEmptyView.findViewById(R.id.ivImage);
            TextView tvTitle = rootEmptyView.findViewById(R.id.tvTitle);
            ivImage.setImageResource(R.drawable.icon_empty_common);
            tvTitle.setText(getString(R.string.main_tab_empty_tips));
        }
        // The jump button is hidden in every case.
        TextView tvJumpHot = rootEmptyView.findViewById(R.id.tvJumpHot);
        tvJumpHot.setVisibility(View.GONE);
    }
}
