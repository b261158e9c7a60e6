/*
 * List adapter for recharge options with a single selection held in clickPosition. notifyItem
 * records the tapped position and rebinds every row, so the old choice clears and the new one
 * highlights. convert marks each row's ShadowLayout selected when its position matches and fills
 * the amount and price labels.
 */
package com.obbevo.chatlive.center.mine.library.dialog;

import android.annotation.SuppressLint;

import com.obbevo.chatlive.biz2.model.mine.response.RechargeInfoModel;
import com.obbevo.lorrerix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class RechargeBOBDialogAdapter extends BaseQuickAdapter<RechargeInfoModel.DataBean.RechargeContentModel, BaseViewHolder> {
    /**
     * -1 means no option has been chosen yet.
     */
    private int clickPosition = -1;

    public RechargeBOBDialogAdapter() {
        super(R.layout.item_dialog_recharge_bob_content, new ArrayList<>());
    }

    public int getClickPosition() {
        return clickPosition;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void notifyItem(int position) {
        clickPosition = position;
        // A full refresh is used because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RechargeInfoModel.DataBean.RechargeContentModel item) {
        ShadowLayout container = (ShadowLayout) holder.getView(R.id.container);
        // Price text joins amount and unit with a space, e.g. 0.99 and USD give 0.99 USD.
        container.setSelected(clickPosition == holder.getAdapterPosition());
        holder
                .setText(R.id.count, item.getAmount())
                .setText(R.id.price, item.getPrice_amount() + " " + item.getPrice_unit());
    }
}
