/*
 * Grid of the text stickers (a styled frame the host types into, three to a row) the host can put on his live (dialog_live_text_stick_item): the sticker's
 * icon, with viewBg marking the sticker currently on screen (setCurrentPasterId).
 */
package com.obbevo.chatlive.live.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.stream.LiveStickEntity;
import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;

public class LiveTextStickAdapter extends BaseQuickAdapter<LiveStickEntity, BaseViewHolder> {

    private int currentPasterId;

    public LiveTextStickAdapter() {
        super(R.layout.dialog_live_text_stick_item);
    }

    public void setCurrentPasterId(int currentPasterId) {
        this.currentPasterId = currentPasterId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveStickEntity item) {
        ImageLoader.load(getContext(), item.getPasterIcon(), (ImageView) holder.getView(R.id.ivImage), R.drawable.shape_placeholder_image);
        Long pasterId = item.getPasterId();
        boolean current = pasterId != null && pasterId == currentPasterId;
        holder.getView(R.id.viewBg).setVisibility(current ? View.VISIBLE : View.GONE);
    }
}
