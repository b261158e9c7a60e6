/*
 * Rows of the live room's member list (item_dialog_member): avatar, nickname and a follow button.
 * The follow button is hidden for users already followed (follow == 1) and for the user set with
 * setUserId (the viewer himself). spaceClick (the row) and ivFollow report child clicks.
 */
package com.obbevo.chatlive.live.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.stream.LiveChatRoomUserEntity;
import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;

public class MemberAdapter extends BaseQuickAdapter<LiveChatRoomUserEntity, BaseViewHolder> {

    private long userId;

    public MemberAdapter() {
        super(R.layout.item_dialog_member);
        addChildClickViewIds(R.id.spaceClick, R.id.ivFollow);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveChatRoomUserEntity item) {
        holder.setText(R.id.tvName, item.getNickname() == null ? "" : item.getNickname());
        ImageLoader.load(getContext(), item.getAvatar(), (ImageView) holder.getView(R.id.ivHeader), R.drawable.icon_default_avatar);
        Integer follow = item.getFollow();
        Long itemUserId = item.getUserId();
        boolean self = itemUserId != null && itemUserId == userId;
        boolean followed = follow != null && follow == 1;
        holder.getView(R.id.ivFollow).setVisibility(self || followed ? View.GONE : View.VISIBLE);
    }
}
