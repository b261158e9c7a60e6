/*
 * Binds the compact member preview: each cell loads the avatar, sets the nickname and shows the
 * owner label only when the member's userId equals ownerUserId.
 */
package com.obbevo.libchat.groupmanger.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.im.response.GroupUserModel;
import com.obbevo.libchat.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.ImageLoader;

/**
 * 群聊成员预览列表展示
 */
public class GroupMemberInfoPreviewAdapter extends BaseQuickAdapter<GroupUserModel.DataBean, BaseViewHolder> {

    public GroupMemberInfoPreviewAdapter() {
        this(R.layout.chat_item_groupinfo_portraitlist);
    }

    public GroupMemberInfoPreviewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, GroupUserModel.DataBean item) {
        ImageView avatarImageView = helper.getView(R.id.avatarImageView);
        TextView ownerTextView = helper.getView(R.id.ownerTextView);
        TextView tv_member_name = helper.getView(R.id.tv_member_name);
        ImageLoader.load(getContext(), item.avatar, avatarImageView, R.drawable.icon_default_avatar);
        // Visibility is set on both branches so a recycled cell never keeps the previous member's
        // owner label.
        if (item.userId == item.ownerUserId) {
            ownerTextView.setVisibility(View.VISIBLE);
        } else {
            ownerTextView.setVisibility(View.GONE);
        }
        tv_member_name.setText(item.nickname);
    }


}
