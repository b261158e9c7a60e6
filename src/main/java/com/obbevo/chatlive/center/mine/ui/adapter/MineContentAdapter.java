package com.obbevo.chatlive.center.mine.ui.adapter;

import android.widget.ImageView;

import com.obbevo.chatlive.biz2.model.mine.MineBaseContentModel;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel;
import com.obbevo.chatlive.libcenter.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\b\u001a\u00020\tH\u0002J\u0018\u0010\n\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u000b\u001a\u00020\u0002H\u0014\u00a8\u0006\f"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/adapter/MineContentAdapter;", "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lcom/obbevo/chatlive/biz2/model/mine/MineBaseContentModel;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "()V", "bindDefaultItem", "", "helper", "topModel", "Lcom/obbevo/chatlive/biz2/model/mine/response/UserCenterModel$DataModel$MenuListModel$TopModel;", "convert", "item", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MineContentAdapter extends BaseMultiItemQuickAdapter<MineBaseContentModel, BaseViewHolder> {
    public MineContentAdapter() {
        super(new ArrayList());
        addItemType(1, R.layout.item_mine_content_default);
    }

    private final void bindDefaultItem(BaseViewHolder baseViewHolder, UserCenterModel.DataModel.MenuListModel.TopModel topModel) {
        app.image.ImageLoader.loadImage(getContext(), topModel.getIcon(), (ImageView) baseViewHolder.getView(R.id.im), R.drawable.shape_placeholder_image);
        baseViewHolder.setText(R.id.tv, topModel.getDesc());
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MineBaseContentModel mineBaseContentModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(mineBaseContentModel, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1) {
            bindDefaultItem(baseViewHolder, (UserCenterModel.DataModel.MenuListModel.TopModel) mineBaseContentModel);
        }
    }
}
