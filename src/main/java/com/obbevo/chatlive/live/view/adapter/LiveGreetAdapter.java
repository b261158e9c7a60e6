/*
 * The quick greetings offered to a viewer who has just entered a room, one text per row
 * (qf_stream_live_layout_greet_item, tv_greet), laid out horizontally by LiveGreetView.
 */
package com.obbevo.chatlive.live.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.stream.R;

public class LiveGreetAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LiveGreetAdapter() {
        super(R.layout.qf_stream_live_layout_greet_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_greet, item);
    }
}
