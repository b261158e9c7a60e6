/*
 * Binds one user row for the apply, invite and manager lists, which share one row layout with
 * three action buttons. Each row shows the nickname, a gender icon, the level with its background
 * and the avatar. The type fixed at construction decides which buttons appear and which icons they
 * carry. LoadMoreModule opts the adapter into the list library's paging support.
 */
package com.obbevo.chatlive.mc.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import com.obbevo.chatlive.biz2.model.mic.SytaToListBean;
import com.obbevo.chatlive.stream.R;
import app.level.icon.LiveLevelIconHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

public final class SytaToListAdapter extends BaseQuickAdapter<SytaToListBean.DataItemBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Valid values are 1, 2 and 3, matching the apply, invite and manager button sets below. It is
     * fixed for the adapter's lifetime.
     */
    private int type;
    public SytaToListAdapter(int layoutResId, int type) {
        // No initial data is passed; rows arrive through the base adapter's data methods.
        super(layoutResId, null);
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull SytaToListBean.DataItemBean item) {
        TextView sytaToNickName = (TextView) holder.getView(R.id.sytaToNickName);
        ImageView sytaToGenderImg = (ImageView) holder.getView(R.id.sytaToGenderImg);
        View sytaToLevelTxt = holder.getView(R.id.sytaToLevelTxt);
        RoundedImageView sytaToAvatar = (RoundedImageView) holder.getView(R.id.sytaToAvatar);
        ImageView sytaToBtn1 = (ImageView) holder.getView(R.id.sytaToBtn1);
        ImageView sytaToBtn2 = (ImageView) holder.getView(R.id.sytaToBtn2);
        ImageView sytaToBtn3 = (ImageView) holder.getView(R.id.sytaToBtn3);

        sytaToNickName.setText(item.getNickname());
        /**
         * 1男 2女
         */
        Integer gender = item.getGender();
        // A gender other than 1 or 2, including null, leaves the image view unchanged, so it shows
        // whatever it last held.
        if (gender != null && gender == 1) {
            sytaToGenderImg.setImageResource(R.drawable.qf_stream_gender_male);
        } else if (gender != null && gender == 2){
            sytaToGenderImg.setImageResource(R.drawable.qf_stream_gender_female);
        }

        TextView levelText = (TextView) sytaToLevelTxt;
        levelText.setText("" + item.getUser_level());
        Number user_level = item.getUser_level();
        // The background is only set when a level exists. intValue truncates a fractional Number,
        // for example 12.7 becomes 12.
        if (user_level != null) {
            int levelNumber = user_level.intValue();
            int bg = LiveLevelIconHelper.INSTANCE.getUserLevelBg(levelNumber);
            levelText.setBackgroundResource(bg);
        }
        String avatar = item.getAvatar();
        ImageLoader.withContext(getContext()).load(avatar).placeholder(R.drawable.shape_placeholder_image).into(sytaToAvatar);

        // 按列表类型设置操作按钮
        switch (type) {
            // Type 1 hides the first button and shows agree and refuse on the second and third.
            case 1:
                sytaToBtn1.setVisibility(View.GONE);
                sytaToBtn2.setVisibility(View.VISIBLE);
                sytaToBtn2.setImageResource(R.drawable.qf_stream_img_link_mic_apply_agree);
                sytaToBtn3.setVisibility(View.VISIBLE);
                sytaToBtn3.setImageResource(R.drawable.qf_stream_img_link_mic_apply_refuse);
                break;
            // Type 2 keeps only the third button and gives it the invite icon.
            case 2:
                sytaToBtn1.setVisibility(View.GONE);
                sytaToBtn2.setVisibility(View.GONE);
                sytaToBtn3.setVisibility(View.VISIBLE);
                sytaToBtn3.setImageResource(R.drawable.qf_stream_img_link_mic_invite);
                break;
            // Type 3 shows all three buttons: camera, mute and hang-up. Any other type changes no
            // visibility or icon.
            case 3:
                sytaToBtn1.setVisibility(View.VISIBLE);
                sytaToBtn1.setImageResource(R.drawable.qf_stream_img_link_mic_camera_on);
                sytaToBtn2.setVisibility(View.VISIBLE);
                sytaToBtn2.setImageResource(R.drawable.qf_stream_img_link_mic_mute_on);
                sytaToBtn3.setVisibility(View.VISIBLE);
                sytaToBtn3.setImageResource(R.drawable.qf_stream_img_link_mic_hang_up);
                break;
        }
    }
}
