/*
 * Binds rows of the link-mic manager list, where each item nests the user in an audience object
 * and the connection state in a live_link object. User fields fill the nickname, gender, level and
 * avatar views. The mic and camera flags choose the icons of the second and first buttons, and the
 * third button always gets the hang-up icon. Button visibility is never changed here, so all three
 * keep the visibility set by the layout.
 */
package com.obbevo.chatlive.mc.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.obbevo.chatlive.biz2.model.mic.SytaToManagerBean;
import com.obbevo.chatlive.stream.R;
import app.level.icon.LiveLevelIconHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

public final class SytaToManagerListAdapter extends BaseQuickAdapter<SytaToManagerBean.DataItemBean, BaseViewHolder> implements LoadMoreModule {
    public SytaToManagerListAdapter(int layoutResId) {
        // No initial data is passed to the base adapter.
        super(layoutResId, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SytaToManagerBean.DataItemBean item) {
        TextView sytaToNickName = (TextView) holder.getView(R.id.sytaToNickName);
        ImageView sytaToGenderImg = (ImageView) holder.getView(R.id.sytaToGenderImg);
        View sytaToLevelTxt = holder.getView(R.id.sytaToLevelTxt);
        RoundedImageView sytaToAvatar = (RoundedImageView) holder.getView(R.id.sytaToAvatar);
        ImageView sytaToBtn1 = (ImageView) holder.getView(R.id.sytaToBtn1);
        ImageView sytaToBtn2 = (ImageView) holder.getView(R.id.sytaToBtn2);
        ImageView sytaToBtn3 = (ImageView) holder.getView(R.id.sytaToBtn3);

        sytaToNickName.setText(item.getAudience() == null ? null : item.getAudience().getNickname());
        /**
         * 1男 2女
         */
        Integer gender = item.getAudience() == null ? null : item.getAudience().getGender();
        if (gender != null && gender == 1) {
            sytaToGenderImg.setImageResource(R.drawable.qf_stream_gender_male);
        } else if (gender != null && gender == 2){
            sytaToGenderImg.setImageResource(R.drawable.qf_stream_gender_female);
        } else {
            sytaToGenderImg.setImageDrawable(null);
        }

        TextView levelText = (TextView) sytaToLevelTxt;
        levelText.setText(item.getAudience() == null || item.getAudience().getUser_level() == null ? "" : "" + item.getAudience().getUser_level());
        Number user_level = item.getAudience() == null ? null : item.getAudience().getUser_level();
        // The level background is only applied when the level is present; intValue drops any
        // fraction.
        if (user_level != null) {
            int levelNumber = user_level.intValue();
            int bg = LiveLevelIconHelper.INSTANCE.getUserLevelBg(levelNumber);
            levelText.setBackgroundResource(bg);
        } else {
            levelText.setBackgroundResource(0);
        }
        String avatar = item.getAudience() == null ? null : item.getAudience().getAvatar();
        ImageLoader.withContext(getContext()).load(avatar).placeholder(R.drawable.shape_placeholder_image).into(sytaToAvatar);

        Integer micState = item.getLive_link().getMic();
        // Mic flag 0 gives the mute_on icon and 1 gives mute_off. Any other value, or null, keeps
        // the icon already on the button.
        if (micState != null && micState == 0) {
            sytaToBtn2.setImageResource(R.drawable.qf_stream_img_link_mic_mute_on);
        } else if (micState != null && micState == 1){
            sytaToBtn2.setImageResource(R.drawable.qf_stream_img_link_mic_mute_off);
        }

        Integer cameraState = item.getLive_link().getCamera();
        // Camera flag 0 gives camera_on and 1 gives camera_off; other values leave the icon
        // unchanged.
        if (cameraState != null && cameraState == 0) {
            sytaToBtn1.setImageResource(R.drawable.qf_stream_img_link_mic_camera_on);
        } else if (cameraState != null && cameraState == 1){
            sytaToBtn1.setImageResource(R.drawable.qf_stream_img_link_mic_camera_off);
        }

        // Set on every bind whatever the link state is.
        sytaToBtn3.setImageResource(R.drawable.qf_stream_img_link_mic_hang_up);
    }
}
