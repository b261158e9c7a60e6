package com.obbevo.chatlive.center.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.obbevo.chatlive.biz2.model.mine.MineBaseBottomModel;
import com.obbevo.chatlive.biz2.model.mine.response.UserCenterModel;
import com.obbevo.chatlive.libcenter.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u0018\u0010\f\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\r\u001a\u00020\u0002H\u0014J\u0010\u0010\u000e\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006H\u0007R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/adapter/MineBottomAdapter;", "Lcom/chad/library/adapter/base/BaseMultiItemQuickAdapter;", "Lcom/obbevo/chatlive/biz2/model/mine/MineBaseBottomModel;", "Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", "()V", "isShowFansCircle", "", "bindDefaultItem", "", "helper", "bottomModel", "Lcom/obbevo/chatlive/biz2/model/mine/response/UserCenterModel$DataModel$MenuListModel$BottomModel;", "convert", "item", "notifyFansCircle", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MineBottomAdapter extends BaseMultiItemQuickAdapter<MineBaseBottomModel, BaseViewHolder> {
    private boolean isShowFansCircle;

    public MineBottomAdapter() {
        super(new ArrayList());
        addItemType(1, R.layout.item_mine_bottom_default);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void notifyFansCircle(boolean show) {
        this.isShowFansCircle = show;
        notifyDataSetChanged();
    }

    private final void bindDefaultItem(BaseViewHolder baseViewHolder, UserCenterModel.DataModel.MenuListModel.BottomModel bottomModel) {
        int visibility;
        baseViewHolder.getView(R.id.h5_share_bg).setVisibility(bottomModel.getType().equals("h5_share") ? 0 : 8);
        baseViewHolder.getView(R.id.h5_share_guide).setVisibility(bottomModel.getType().equals("h5_share") ? 0 : 8);
        View view = baseViewHolder.getView(R.id.view);
        // The fans circle marker is only shown for the fans group entry when enabled
        if (!bottomModel.getType().equals("group_fans") || !this.isShowFansCircle) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        view.setVisibility(visibility);
        app.image.ImageLoader.loadImage(getContext(), bottomModel.getIcon(), (ImageView) baseViewHolder.getView(R.id.im), R.drawable.shape_placeholder_image);
        baseViewHolder.setText(R.id.tv, bottomModel.getDesc());
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull MineBaseBottomModel mineBaseBottomModel) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(mineBaseBottomModel, "item");
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1) {
            bindDefaultItem(baseViewHolder, (UserCenterModel.DataModel.MenuListModel.BottomModel) mineBaseBottomModel);
        }
    }
}
