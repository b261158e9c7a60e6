package com.obbevo.chatlive.center.mine.ui.adapter;

import com.obbevo.chatlive.biz2.model.mine.ShopContentBaseModel;
import com.obbevo.chatlive.biz2.model.mine.response.StoreGoodsListModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.StringUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH\u0002J\u0018\u0010\n\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0002H\u0014\u00a8\u0006\f"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/adapter/ShopContentAdapter;", "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lcom/obbevo/chatlive/biz2/model/mine/ShopContentBaseModel;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "()V", "bindDefaultItem", "", "holder", "listBean", "Lcom/obbevo/chatlive/biz2/model/mine/response/StoreGoodsListModel$DataBean$ListBean;", "convert", "item", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class ShopContentAdapter extends BaseMultiItemQuickAdapter<ShopContentBaseModel, BaseViewHolder> {
    public ShopContentAdapter() {
        super(null);
        addItemType(0, R.layout.item_shop_content);
        addChildClickViewIds(R.id.btn);
    }

    private final void bindDefaultItem(BaseViewHolder baseViewHolder, StoreGoodsListModel.DataBean.ListBean listBean) {
        String nameText;
        ((CustomAvatarView) baseViewHolder.getView(R.id.im)).bindContent(listBean.getGoods().getGoods_cover(), null, false, R.drawable.shape_placeholder_image, true);
        baseViewHolder.setText(R.id.time, listBean.getGoods_sku().getPrice() + "/" + listBean.getGoods_sku().getTerm() + StringUtils.getString(R.string.mine_shop_day));
        int nameId = R.id.name;
        String goods_name = listBean.getGoods().getGoods_name();
        if (goods_name == null) {
            nameText = "";
        } else {
            nameText = goods_name;
        }
        baseViewHolder.setText(nameId, nameText).setText(R.id.tv, listBean.isHave_buy() ? R.string.mine_shop_renewal : R.string.mine_shop_pay);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull ShopContentBaseModel shopContentBaseModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(shopContentBaseModel, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 0) {
            bindDefaultItem(baseViewHolder, (StoreGoodsListModel.DataBean.ListBean) shopContentBaseModel);
        }
    }
}
