/*
 * The BoBi recharge popup that the center service opens in rooms and chat (dialog_recharge): the
 * user's BoBi balance and the Google Play BoBi products from /bobi/recharge_sku in a grid
 * (RechargeBOBDialogAdapter). Paying creates a server order and hands it to GooglePayManager; the
 * balance shown changes only after the server has verified the purchase and the recharge status
 * event arrives, which also closes the popup when the caller asked for isFinish.
 */
package com.obbevo.chatlive.center.mine.library.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeSKUModel;
import com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.net2.RequestListener;

import java.util.ArrayList;
import java.util.List;

import app.drawable.ToastUtils2;
import app.eventbus.LiveEventBusUtil;
import app.eventbus.LiveEventKeys;
import app.pay.google.GooglePayManager;
import mine.api.MineBiz;

public final class RechargeBOBDialog extends FullScreenPopupView {
    /**
     * When true, a purchased recharge closes the popup; when false, it reloads the balance and
     * products in place.
     */
    private final boolean isFinish;
    /**
     * Holds the product list and the picked position; pay reads the selection back through
     * getClickPosition.
     */
    private final RechargeBOBDialogAdapter adapter = new RechargeBOBDialogAdapter();
    /**
     * Set by each successful loadSkus and sent with the order; it stays null until the first load
     * succeeds.
     */
    private String channelKey;

    public RechargeBOBDialog(Context context, boolean isFinish) {
        super(context);
        this.isFinish = isFinish;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recharge;
    }

    @Override
    protected void onCreate() {
        // The jid container in the shared layout is hidden; this popup uses only the balance, grid
        // and button.
        findViewById(R.id.jid_container).setVisibility(View.GONE);
        RecyclerView recy = findViewById(R.id.recy);
        recy.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recy.setAdapter(adapter);
        // A tap hands its position to the adapter, which keeps it as the picked product that pay
        // later reads.
        adapter.setOnItemClickListener((a, view, position) -> adapter.notifyItem(position));
        findViewById(R.id.btn).setOnClickListener(v -> pay());
        // Observed with the popup as lifecycle owner, so the observer lives only as long as the
        // popup. Events whose status is not purchased are ignored.
        LiveEventBusUtil.getObservable(LiveEventKeys.rechargeStatusEvent).observe(this, status -> {
            if (!status.isPurchased()) {
                return;
            }
            ToastUtils2.showToast(R.string.wallet_recharge_success);
            if (isFinish) {
                dismiss();
            } else {
                loadSkus();
            }
        });
        loadSkus();
    }

    private void loadSkus() {
        MineBiz.INSTANCE.boBiRechargeSKU(new RequestListener<BoBiRechargeSKUModel>() {
            @Override
            public void onSuccess(String reqId, BoBiRechargeSKUModel model) {
                ((TextView) findViewById(R.id.count)).setText(String.valueOf(model.getData().getBobi_balance()));
                RechargeInfoModel.DataBean.RechargeBOBModel sku = model.getData().getBobi_sku();
                List<RechargeInfoModel.DataBean.RechargeContentModel> products = new ArrayList<>();
                channelKey = sku.getDefault_channel_key();
                // Only products of the default channel are shown; if no channel key matches, the
                // grid is empty.
                for (RechargeInfoModel.DataBean.RechargeBOBModel.ChannelBean channel : sku.getChannel()) {
                    if (channel.getChannel_key().equals(channelKey)) {
                        products.addAll(channel.getProducts());
                    }
                }
                // Clears the picked position before the new list arrives, so an old index cannot
                // select a different product after a reload.
                adapter.notifyItem(-1);
                adapter.setList(products);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }

    private void pay() {
        int position = adapter.getClickPosition();
        // Guards against nothing picked (-1 after a reload) and against an index beyond the list.
        if (position < 0 || position >= adapter.getData().size()) {
            ToastUtils2.showToast(R.string.wallet_choose_product);
            return;
        }
        BoBiRechargeRequest request = new BoBiRechargeRequest(channelKey, adapter.getData().get(position).getProduct_id(), "bobi");
        MineBiz.INSTANCE.boBiRecharge(request, new RequestListener<BoBiRechargeModel>() {
            @Override
            public void onSuccess(String reqId, BoBiRechargeModel model) {
                // Only starts Google Play with the server order; the balance changes later, when
                // the recharge status event arrives.
                GooglePayManager.getInstance().startPayment(model.getData().getOrder_id(), model.getData().getOuter_product_id());
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }
        });
    }
}
