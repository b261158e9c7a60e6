/*
 * Rows of the backpack (item_back_pack_content): name, the time the item lasts until or
 * "Expired", the in-use mark, and a button that reads Renew for an expired item (status 2),
 * Unequip for the item in use and Equip otherwise.
 */
package com.obbevo.chatlive.center.mine.ui.adapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.mine.BackPackContentBaseModel;
import com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel;
import com.obbevo.chatlive.libcenter.R;

import org.jetbrains.annotations.NotNull;

public final class BackPackContentAdapter extends BaseMultiItemQuickAdapter<BackPackContentBaseModel, BaseViewHolder> {
    public static final long STATUS_EXPIRED = 2;

    public BackPackContentAdapter() {
        super(null);
        addItemType(0, R.layout.item_back_pack_content);
        addChildClickViewIds(R.id.btn);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, BackPackContentBaseModel model) {
        PackGoodsListModel.DataBean.ListBean item = (PackGoodsListModel.DataBean.ListBean) model;
        boolean expired = item.getStatus() == STATUS_EXPIRED;
        holder.setText(R.id.name, item.getGoods().getGoods_name())
                .setText(R.id.time, expired ? StringUtils.getString(R.string.wallet_expired)
                        : StringUtils.getString(R.string.wallet_expires, TimeUtils.millis2String(item.getEnd_time(), "yyyy-MM-dd HH:mm")))
                .setText(R.id.tv, expired ? R.string.mine_shop_renewal : item.is_in_use() ? R.string.wallet_unequip : R.string.wallet_equip)
                .setGone(R.id.used, !item.is_in_use());
    }
}
