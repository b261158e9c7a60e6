/*
 * The store (/obbevo_center/shop): category tabs (extra "tabId": 1 cars, 2 avatar frames) over a
 * paged list of goods with their cheapest offer. A row's button opens the product detail popup,
 * where a SKU is bought or renewed (a short balance offers the recharge page); a purchase posts
 * stringEventG and the list reloads to show the new owned state.
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsListModel;
import com.obbevo.chatlive.center.mine.library.dialog.ProductDetailDialog;
import com.obbevo.chatlive.center.mine.ui.adapter.ShopContentAdapter;
import com.obbevo.chatlive.center.mine.ui.adapter.ShopTabAdapter;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityShopBinding;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.libuikit.SimpleActivity;

import java.util.ArrayList;
import java.util.Arrays;

import app.drawable.ToastUtils2;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import mine.api.MineBiz;

@Route(path = "/obbevo_center/shop")
public class ShopActivity extends SimpleActivity {
    /**
     * These ids go into the request, and the tab position is the id minus one: tab 0 is cars and
     * tab 1 is avatar frames.
     */
    static final int CATE_CAR = 1;
    static final int CATE_AVATAR = 2;
    private static final int PAGE_SIZE = 20;

    private ActivityShopBinding binding;
    private final ShopTabAdapter tabAdapter = new ShopTabAdapter();
    private final ShopContentAdapter adapter = new ShopContentAdapter();
    /**
     * The category on show. load compares it with the category it asked for.
     */
    private int cate;
    /**
     * page is the last page loaded successfully; totalPage comes from the server's answer.
     */
    private int page = 1;
    private int totalPage = 1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initViews() {
        binding = ActivityShopBinding.bind(contentView);
        if (titleBar != null) {
            titleBar.setTitle(StringUtils.getString(R.string.wallet_title_shop));
        }
        binding.topRecy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.topRecy.setAdapter(tabAdapter);
        tabAdapter.setList(new ArrayList<>(Arrays.asList(R.string.wallet_tab_car, R.string.wallet_tab_avatar)));
        binding.bottomRecy.setLayoutManager(new LinearLayoutManager(this));
        binding.bottomRecy.setAdapter(adapter);
        // Any tabId other than 2 opens cars; for example, 0, 1 or 5 all give CATE_CAR.
        cate = getIntent().getIntExtra("tabId", CATE_CAR) == CATE_AVATAR ? CATE_AVATAR : CATE_CAR;
        tabAdapter.select(cate - 1);
    }

    @Override
    public void initListener() {
        tabAdapter.setOnItemClickListener((a, view, position) -> {
            // Position 0 gives cate 1 (cars) and position 1 gives cate 2 (avatar frames).
            cate = position + 1;
            tabAdapter.select(position);
            // Clears the no-more-data state left by the previous category so the new one can page
            // again.
            binding.refresh.setNoMoreData(false);
            load(1);
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            StoreGoodsListModel.DataBean.ListBean item = (StoreGoodsListModel.DataBean.ListBean) adapter.getData().get(position);
            long goodsId = item.getGoods().getGoods_id();
            if (cate == CATE_CAR) {
                ProductDetailDialog.Companion.showCarDialog(this, goodsId, -1, cate, true, null);
            } else {
                ProductDetailDialog.Companion.showAvatarDialog(this, goodsId, -1, cate, true, null);
            }
        });
        binding.refresh.setOnRefreshListener(layout -> load(1));
        binding.refresh.setOnLoadMoreListener(layout -> {
            // For example, with page 2 of 3 loaded, page 3 is requested; at page 3 of 3 the footer
            // shows that there is no more data.
            if (page < totalPage) {
                load(page + 1);
            } else {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        });
        // Any value of this event reloads page 1 of the current category.
        LiveEventBusUtil.getObservable(LiveEventKeys.stringEventG).observe(this, s -> load(1));
    }

    @Override
    public void initData() {
        load(1);
    }

    private void load(int newPage) {
        // Captured so that an answer for a category the user has already left can be recognised
        // and dropped.
        final int askedCate = cate;
        MineBiz.INSTANCE.storeGoodsList(new StoreGoodsListRequest(askedCate, newPage, PAGE_SIZE), new RequestListener<StoreGoodsListModel>() {
            @Override
            public void onSuccess(String reqId, StoreGoodsListModel model) {
                // Both indicators are finished whichever one started the load, even for an answer
                // that is then dropped.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // A stale or empty answer leaves page, totalPage and the list as they were.
                if (askedCate != cate || model.getData() == null) {
                    return;
                }
                // page moves forward only on success, so after a failure the next load-more asks
                // for the same page again.
                page = newPage;
                totalPage = model.getData().getPage_total();
                if (newPage == 1) {
                    // Page 1 replaces the list; later pages are appended.
                    adapter.setList(new ArrayList<>(model.getData().getList()));
                } else {
                    adapter.addData(model.getData().getList());
                }
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                ToastUtils2.showToast(msg);
            }
        });
    }
}
