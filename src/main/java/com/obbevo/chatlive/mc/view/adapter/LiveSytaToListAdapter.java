/*
 * Binds one row of the link-mic queue as the viewers see it: queue rank (1-based row position),
 * nickname, gender icon, level with its background, and avatar. The rows carry no action buttons;
 * LoadMoreModule opts the adapter into the list library's paging support.
 */
package com.obbevo.chatlive.mc.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.level.icon.LiveLevelIconHelper;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.stream.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

public final class LiveSytaToListAdapter extends BaseQuickAdapter<SytaToListBean.DataItemBean, BaseViewHolder> implements LoadMoreModule {

    public LiveSytaToListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SytaToListBean.DataItemBean item) {
        TextView rankText = holder.getView(R.id.sytaToNickRankTxt);
        TextView nickName = holder.getView(R.id.sytaToNickName);
        ImageView genderImg = holder.getView(R.id.sytaToGenderImg);
        TextView levelText = holder.getView(R.id.sytaToLevelTxt);
        RoundedImageView avatar = holder.getView(R.id.sytaToAvatar);

        rankText.setText(String.valueOf(getItemPosition(item) + 1));
        nickName.setText(item.getNickname());
        // 1 male, 2 female; anything else clears the icon.
        Integer gender = item.getGender();
        if (gender != null && gender == 1) {
            genderImg.setImageResource(R.drawable.qf_stream_gender_male);
        } else if (gender != null && gender == 2) {
            genderImg.setImageResource(R.drawable.qf_stream_gender_female);
        } else {
            genderImg.setImageDrawable(null);
        }
        Integer level = item.getUser_level();
        levelText.setText(level != null ? String.valueOf(level) : "");
        if (level != null) {
            levelText.setBackgroundResource(LiveLevelIconHelper.INSTANCE.getUserLevelBg(level));
        } else {
            levelText.setBackgroundResource(0);
        }
        ImageLoader.withContext(getContext()).load(item.getAvatar()).placeholder(R.drawable.shape_placeholder_image).into(avatar);
    }
}
