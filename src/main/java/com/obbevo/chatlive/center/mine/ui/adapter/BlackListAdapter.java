/*
 * Rows of the blacklist screen: avatar, nickname, gender icon (1 male, 2 female), user level and
 * signature of each blocked user, plus the remove button (removeBlackTv) the screen listens to.
 */
package com.obbevo.chatlive.center.mine.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.im.response.BlackListModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

import app.image.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Each row is drawn only from the fields of one blocked user.
 */
public final class BlackListAdapter extends BaseQuickAdapter<BlackListModel.DataBean.BlackUserBean, BaseViewHolder> {

    public BlackListAdapter() {
        // Starts with an empty list; the screen fills it.
        super(R.layout.item_black_list, new ArrayList<>());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, @NotNull BlackListModel.DataBean.BlackUserBean item) {
        // A null nickname or signature is shown as empty text.
        holder.setText(R.id.titleTv, item.nickname == null ? "" : item.nickname)
                .setText(R.id.contentTv, item.signature == null ? "" : item.signature);
        ImageLoader.load(getContext(), item.avatar, (ImageView) holder.getView(R.id.portraitIv), R.drawable.icon_default_avatar);
        ImageView sex = holder.getView(R.id.sex);
        // Any sex value other than 1 or 2 clears the icon, so a reused row doesn't keep the
        // previous user's icon.
        if (item.sex == 1) {
            sex.setImageResource(R.drawable.qf_stream_gender_male);
        } else if (item.sex == 2) {
            sex.setImageResource(R.drawable.qf_stream_gender_female);
        } else {
            sex.setImageDrawable(null);
        }
        ((LeveUserCell) holder.getView(R.id.cell_level)).setUserLevel(item.level);
    }
}
