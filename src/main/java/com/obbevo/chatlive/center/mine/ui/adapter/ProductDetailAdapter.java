package com.obbevo.chatlive.center.mine.ui.adapter;

import android.annotation.SuppressLint;

import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsDetailModel;
import com.obbevo.chatlive.libcenter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lihang.ShadowLayout;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0002H\u0014J\u0006\u0010\u000b\u001a\u00020\u0006J\u0010\u0010\f\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0007R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/adapter/ProductDetailAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsDetailModel$DataBean$GoodsSkuBean;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "()V", "clickPosition", "", "convert", "", "holder", "item", "getClickPosition", "notifyClickItem", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ProductDetailAdapter extends BaseQuickAdapter<StoreGoodsDetailModel.DataBean.GoodsSkuBean, BaseViewHolder> {
    private int clickPosition;

    public ProductDetailAdapter() {
        super(R.layout.item_product_detail, new ArrayList());
    }

    public final int getClickPosition() {
        return this.clickPosition;
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notifyClickItem(int position) {
        this.clickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull StoreGoodsDetailModel.DataBean.GoodsSkuBean goodsSkuBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(goodsSkuBean, "item");
        // Highlights the SKU at the clicked position
        ((ShadowLayout) baseViewHolder.getView(R.id.container)).setSelected(this.clickPosition == baseViewHolder.getAdapterPosition());
        baseViewHolder.setText(R.id.count, String.valueOf(goodsSkuBean.getPrice())).setText(R.id.price, "" + goodsSkuBean.getTerm() + StringUtils.getString(R.string.mine_shop_day));
    }
}
