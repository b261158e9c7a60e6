/*
 * Binds each game bean to a row showing its icon and a checkbox, and marks one selected row
 * through a map the caller shares. The checkbox's checked-change and click listeners both clear
 * the map, store the row's current position as true and redraw every row. convert then gives only
 * that row the selection background. Only a click also reports the position to the listener.
 */
package com.obbevo.chatlive.game.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.obbevo.chatlive.biz2.model.game.GameSelectListBean;
import com.obbevo.chatlive.stream.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.ImageLoader;

import java.util.Map;

public final class GameSelectGameAdapter extends BaseQuickAdapter<GameSelectListBean.GameSelectBean, BaseViewHolder> {
    /**
     * Supplied by setCheckedPositions and changed in place here, so the caller sees the selection;
     * while it is null no row is marked and the listeners only redraw.
     */
    private Map<Integer, Boolean> checkedPositions;
    private GameSelectGameAdapter.OnGameSelectGameListener gameSelectListener;

    public GameSelectGameAdapter() {
        super(R.layout.qf_stream_adapter_game_select_game);
    }

    public final void setCheckedPositions(Map<Integer, Boolean> hashMap) {
        this.checkedPositions = hashMap;
    }

    public final void setOnGameSelectGameListener(GameSelectGameAdapter.OnGameSelectGameListener mOnGameSelectGameListener) {
        this.gameSelectListener = mOnGameSelectGameListener;
    }

    @Override
    public void convert(BaseViewHolder holder, GameSelectListBean.GameSelectBean item) {
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.gameSelectCheckBox);
        ImageView imageView = (ImageView) holder.getView(R.id.gameSelectImg);
        ImageLoader.withContext(getContext()).load(item.getIcon()).placeholder(R.drawable.shape_placeholder_image).into(imageView);
        // Only the touched position stays marked as selected.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (checkedPositions != null) {
                checkedPositions.clear();
            }
            if (checkedPositions != null) {
                checkedPositions.put(holder.getLayoutPosition(), Boolean.TRUE);
            }
            notifyDataSetChanged();
        });
        // Comparing with Boolean.TRUE treats a missing key like false; after position 2 is tapped
        // the map is {2=true} and every other row turns transparent.
        if (checkedPositions != null && Boolean.TRUE.equals(checkedPositions.get(holder.getLayoutPosition()))) {
            checkBox.setBackgroundResource(R.drawable.qf_stream_game_select_bg);
        } else {
            checkBox.setBackgroundResource(R.color.transparent);
        }
        checkBox.setOnClickListener(clicked -> {
            if (checkedPositions != null) {
                checkedPositions.clear();
            }
            if (checkedPositions != null) {
                checkedPositions.put(holder.getLayoutPosition(), Boolean.TRUE);
            }
            notifyDataSetChanged();
            if (gameSelectListener != null) {
                gameSelectListener.onGameClick(holder.getLayoutPosition());
            }
        });
    }

    public interface OnGameSelectGameListener {
        void onGameClick(int position);
    }
}
