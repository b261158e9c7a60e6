/*
 * The recharge page (/obbevo_center/recharge). It shows the user's BoBi, gold bean and gold coin
 * balances from the recharge info and lists the products of one currency (extra "type": 2 gold
 * beans, 3 gold coins, anything else BoBi). Paying for a BoBi product creates a server order and
 * hands it to Google Play through GooglePayManager; the balance changes only once the server has
 * verified the purchase and the recharge status event arrives. Gold beans and coins are bought
 * with BoBi on the server; a short BoBi balance switches to the BoBi list. With "is_finish" the
 * page closes after a verified recharge.
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldBeanRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.request.GoldCoinRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel;
import com.obbevo.chatlive.center.mine.library.dialog.RechargeBOBDialogAdapter;
import com.obbevo.chatlive.center.mine.ui.viewmodel.RechargeViewModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityRechargeBinding;
import com.obbevo.chatlive.net2.BaseErrorBody;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.lorrerix.eventbus.eventmodel.RechargeStatus;

import java.util.ArrayList;
import java.util.List;

import app.drawable.ToastUtils2;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.pay.google.GooglePayManager;

/**
 * info, type and channelKey are shared by the methods below. showType sets type, and sets
 * channelKey from info; onPayClick reads both to build its request. A pay tap before the first
 * recharge info arrives finds an empty product list and only shows the choose-product toast.
 */
@Route(path = "/obbevo_center/recharge")
public class RechargeActivity extends SimpleActivity {
    /**
     * These values match the "type" extra and decide which of the three containers is selected.
     * TYPE_BOBI also covers any extra value other than 2 or 3.
     */
    static final int TYPE_BOBI = 1;
    static final int TYPE_GOLD_BEAN = 2;
    static final int TYPE_GOLD_COIN = 3;
    /** errCode of a BoBi balance that can't pay (same as the store's). */
    private static final String SHORT_BALANCE = "13331000";

    private ActivityRechargeBinding binding;
    private RechargeViewModel viewModel;
    /**
     * The adapter's click position is the product chosen for payment. notifyItem(-1) clears that
     * choice.
     */
    private final RechargeBOBDialogAdapter adapter = new RechargeBOBDialogAdapter();
    /**
     * Stays null until the first rechargeInfo answer; until then showType lists nothing.
     */
    private RechargeInfoModel.DataBean info;
    private int type;
    /**
     * Set only when the BoBi list is built from the default channel. onPayClick sends it with
     * every BoBi order.
     */
    private String channelKey;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initViews() {
        binding = ActivityRechargeBinding.bind(contentView);
        if (titleBar != null) {
            titleBar.setTitle(StringUtils.getString(R.string.wallet_title_recharge));
        }
        int asked = getIntent().getIntExtra("type", 0);
        // For example, extra 3 gives the gold coin list, while extra 0 (no extra) or 5 gives the
        // BoBi list.
        type = asked == TYPE_GOLD_BEAN || asked == TYPE_GOLD_COIN ? asked : TYPE_BOBI;
        // Products are laid out three per row.
        binding.recy.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recy.setAdapter(adapter);
        viewModel = getViewModel(RechargeViewModel.class);
    }

    @Override
    public void initListener() {
        binding.containerBobi.setOnClickListener(v -> showType(TYPE_BOBI));
        binding.containerDou.setOnClickListener(v -> showType(TYPE_GOLD_BEAN));
        binding.containerJinbi.setOnClickListener(v -> showType(TYPE_GOLD_COIN));
        // A tap only marks the product; the order is placed by the pay button, which reads
        // adapter.getClickPosition().
        adapter.setOnItemClickListener((a, view, position) -> adapter.notifyItem(position));
        binding.sh.setOnClickListener(this::onPayClick);
        // Each info answer redraws the balances and rebuilds the list for the current type, which
        // also clears the chosen product.
        viewModel.getRechargeInfoSuccess().observe(this, model -> {
            info = model.getData();
            bindInfo();
        });
        viewModel.getRechargeInfoError().observe(this, this::onError);
        viewModel.getBoBiRechargeSuccess().observe(this, model -> {
            hideLoading();
            // The server's order id and the store product id go to Google Play. No balance is
            // reloaded here; that waits for onRechargeStatus.
            GooglePayManager.getInstance().startPayment(model.getData().getOrder_id(), model.getData().getOuter_product_id());
        });
        viewModel.getBoBiRechargeError().observe(this, this::onError);
        // A gold bean or gold coin purchase is settled on the server, so success reloads the info
        // at once.
        viewModel.getGoldBeanRechargeSuccess().observe(this, model -> onExchanged());
        viewModel.getGoldBeanRechargeError().observe(this, this::onError);
        viewModel.getGoldCoinRechargeSuccess().observe(this, model -> onExchanged());
        viewModel.getGoldCoinRechargeError().observe(this, this::onError);
        // Tied to this page's lifecycle, so recharge results reach the page only while it is
        // observing.
        LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).observe(this, this::onRechargeStatus);
    }

    @Override
    public void initData() {
        // The balances and all three product lists come from this single request.
        viewModel.rechargeInfo();
    }

    private void bindInfo() {
        binding.avatar.bindContent(info.getAvatar(), null, true, R.drawable.icon_default_avatar, false);
        binding.username.setText(info.getNickname());
        binding.bobId.setText(StringUtils.getString(R.string.wallet_id, String.valueOf(info.getBobi_id())));
        binding.countBobi.setText(String.valueOf(info.getBobi_balance()));
        binding.countDou.setText(String.valueOf(info.getGold_bean_balance()));
        binding.countJinbi.setText(String.valueOf(info.getGold_coin_balance()));
        // Rebuilds the list for the type already on show, so a refresh keeps the user's tab.
        showType(type);
    }

    private void showType(int newType) {
        type = newType;
        binding.containerBobi.setSelected(type == TYPE_BOBI);
        binding.containerDou.setSelected(type == TYPE_GOLD_BEAN);
        binding.containerJinbi.setSelected(type == TYPE_GOLD_COIN);
        List<RechargeInfoModel.DataBean.RechargeContentModel> products = new ArrayList<>();
        // Without info the list stays empty, whatever the type.
        if (info != null) {
            if (type == TYPE_GOLD_BEAN && info.getGold_bean_sku() != null) {
                products.addAll(info.getGold_bean_sku());
            } else if (type == TYPE_GOLD_COIN && info.getGold_coin_sku() != null) {
                products.addAll(info.getGold_coin_sku());
            } else if (type == TYPE_BOBI && info.getBobi_sku() != null) {
                RechargeInfoModel.DataBean.RechargeBOBModel sku = info.getBobi_sku();
                channelKey = sku.getDefault_channel_key();
                // Only channels whose key equals the default add products, in channel order. If
                // none match, the BoBi list is empty.
                for (RechargeInfoModel.DataBean.RechargeBOBModel.ChannelBean channel : sku.getChannel()) {
                    if (channel.getChannel_key().equals(channelKey)) {
                        products.addAll(channel.getProducts());
                    }
                }
            }
        }
        // The choice is cleared before the list changes, so a position chosen in one currency
        // can't point at a product of another.
        adapter.notifyItem(-1);
        adapter.setList(products);
    }

    private void onPayClick(View view) {
        // This is -1 after every showType, so each list needs a fresh choice before paying.
        int position = adapter.getClickPosition();
        if (position < 0 || position >= adapter.getData().size()) {
            ToastUtils2.showToast(R.string.wallet_choose_product);
            return;
        }
        String productId = adapter.getData().get(position).getProduct_id();
        // The loading view is hidden by the success or error observer of whichever request
        // follows.
        showLoading();
        if (type == TYPE_GOLD_BEAN) {
            viewModel.goldBeanRecharge(new GoldBeanRechargeRequest(productId));
        } else if (type == TYPE_GOLD_COIN) {
            viewModel.goldCoinRecharge(new GoldCoinRechargeRequest(productId));
        } else {
            viewModel.boBiRecharge(new BoBiRechargeRequest(channelKey, productId, "bobi"));
        }
    }

    private void onExchanged() {
        hideLoading();
        ToastUtils2.showToast(R.string.wallet_recharge_success);
        viewModel.rechargeInfo();
    }

    private void onError(BaseErrorBody body) {
        hideLoading();
        ToastUtils2.showToast(body.getMsg());
        // For example, trying to buy gold beans with too little BoBi shows the server message and
        // then switches to the BoBi products.
        if (SHORT_BALANCE.equals(body.getErrCode())) {
            showType(TYPE_BOBI);
        }
    }

    private void onRechargeStatus(RechargeStatus status) {
        // Statuses that are not a completed purchase are ignored without any toast.
        if (!status.isPurchased()) {
            return;
        }
        ToastUtils2.showToast(R.string.wallet_recharge_success);
        // Without the "is_finish" extra the page stays open and reloads the balances.
        if (getIntent().getBooleanExtra("is_finish", false)) {
            finish();
        } else {
            viewModel.rechargeInfo();
        }
    }
}
