/*
 * The backpack (/obbevo_center/back/pack), laid out like the store: category tabs (extra "tabId":
 * 1 cars, 2 avatar frames) over the owned items of that category. A row's button equips the item
 * (the server takes the category's other item off), takes it off, or, once the item has expired,
 * opens the product detail popup to renew it; each change reloads the list.
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStartUseRequest;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsStopUseRequest;
import com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel;
import com.obbevo.chatlive.center.mine.library.dialog.ProductDetailDialog;
import com.obbevo.chatlive.center.mine.ui.adapter.BackPackContentAdapter;
import com.obbevo.chatlive.center.mine.ui.adapter.ShopTabAdapter;
import com.obbevo.chatlive.center.mine.ui.viewmodel.BackPackViewModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityShopBinding;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libuikit.SimpleActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.drawable.ToastUtils2;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;

@Route(path = "/obbevo_center/back/pack")
public class BackPackActivity extends SimpleActivity {
    /**
     * Category ids sent to the server; they are one more than the tab index (tab 0 cars, tab 1
     * avatar frames).
     */
    private static final int CATE_CAR = 1;
    private static final int CATE_AVATAR = 2;
    private static final int PAGE_SIZE = 20;

    private ActivityShopBinding binding;
    private BackPackViewModel viewModel;
    private final ShopTabAdapter tabAdapter = new ShopTabAdapter();
    private final BackPackContentAdapter adapter = new BackPackContentAdapter();
    /**
     * Current category: written by the intent extra and by tab taps, read by load, onList and
     * onItemButton.
     */
    private int cate;
    /**
     * The last page the server returned, not the one requested; load more asks for page + 1.
     */
    private int page = 1;
    /**
     * Total page count from the last accepted answer; once page reaches it, load more stops.
     */
    private int totalPage = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initViews() {
        binding = ActivityShopBinding.bind(contentView);
        // The title bar is null-checked because the base class may not provide one.
        if (titleBar != null) {
            titleBar.setTitle(StringUtils.getString(R.string.wallet_title_pack));
        }
        binding.topRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.topRecy.setAdapter(tabAdapter);
        tabAdapter.setList(new ArrayList<>(Arrays.asList(R.string.wallet_tab_car, R.string.wallet_tab_avatar)));
        binding.bottomRecy.setLayoutManager(new LinearLayoutManager(this));
        binding.bottomRecy.setAdapter(adapter);
        // Any extra other than 2 falls back to cars: for example, tabId 5 gives cate 1, and tabId
        // 2 gives cate 2 and selects tab 1.
        cate = getIntent().getIntExtra("tabId", CATE_CAR) == CATE_AVATAR ? CATE_AVATAR : CATE_CAR;
        tabAdapter.select(cate - 1);
        viewModel = getViewModel(BackPackViewModel.class);
    }

    @Override
    public void initListener() {
        tabAdapter.setOnItemClickListener((a, view, position) -> {
            // Maps the tab index back to the category: position 1 gives cate 2 (avatar frames).
            cate = position + 1;
            tabAdapter.select(position);
            // Resets the footer's no-more-data state, which may have been set by the previous
            // category.
            binding.refresh.setNoMoreData(false);
            load(1);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> onItemButton(
                (PackGoodsListModel.DataBean.ListBean) adapter.getData().get(position)));
        binding.refresh.setOnRefreshListener(layout -> load(1));
        binding.refresh.setOnLoadMoreListener(layout -> {
            if (page < totalPage) {
                load(page + 1);
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        });
        viewModel.getBackPackListSuccess().observe(this, this::onList);
        viewModel.getBackPackListError().observe(this, this::onError);
        // After equipping or taking off an item the list reloads from page 1 to show the new
        // in-use states.
        viewModel.getPackGoodsStartUseSuccess().observe(this, m -> load(1));
        viewModel.getPackGoodsStartUseError().observe(this, this::onError);
        viewModel.getPackGoodsStopUseSuccess().observe(this, m -> load(1));
        viewModel.getPackGoodsStopUseError().observe(this, this::onError);
        // Any event on this key reloads page 1; renewals made in the product detail popup come
        // back this way.
        LiveEventBusUtil.getObservable(LiveEventKeys.stringEventG).observe(this, s -> load(1));
    }

    @Override
    public void initData() {
        load(1);
    }

    /**
     * Does not touch page; page and totalPage are updated only when onList accepts the answer.
     */
    private void load(int newPage) {
        viewModel.packGoodsList(new PackGoodsListRequest(cate, newPage, PAGE_SIZE));
    }

    private void onList(PackGoodsListModel model) {
        // Both spinners stop first, even when the answer is dropped below.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        // Drops answers for another category. If the user switches from cars to avatars before the
        // car page arrives, that late page has goods_cate_id 1 while cate is 2 and is ignored.
        if (model.getData() == null || model.getData().getGoods_cate_id() != cate) {
            return;
        }
        totalPage = model.getData().getPage_total();
        page = model.getData().getPage();
        // Page 1 (or lower) replaces the list with a copy of the server list, and later pages
        // append to it.
        if (model.getData().getPage() <= 1) {
            adapter.setList(new ArrayList<>(model.getData().getList()));
        } else {
            adapter.addData(model.getData().getList());
        }
    }

    private void onItemButton(PackGoodsListModel.DataBean.ListBean item) {
        long goodsId = item.getGoods().getGoods_id();
        // Expired items open the renew popup that matches the current category. Otherwise the
        // button toggles between equipping and taking off the item.
        if (item.getStatus() == BackPackContentAdapter.STATUS_EXPIRED) {
            if (cate == CATE_CAR) {
                ProductDetailDialog.Companion.showCarDialog(this, goodsId, item.getDetail_id(), cate, false, null);
            } else {
                ProductDetailDialog.Companion.showAvatarDialog(this, goodsId, item.getDetail_id(), cate, false, null);
            }
        } else if (item.is_in_use()) {
            viewModel.packGoodsStopUse(new PackGoodsStopUseRequest(item.getDetail_id()));
        } else {
            viewModel.packGoodsStartUse(new PackGoodsStartUseRequest(item.getDetail_id()));
        }
    }

    /**
     * Shared by list, equip and take-off failures: it stops both spinners and shows the server
     * message.
     */
    private void onError(BaseErrorBody body) {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadMore();
        ToastUtils2.showToast(body.getMsg());
    }
}
