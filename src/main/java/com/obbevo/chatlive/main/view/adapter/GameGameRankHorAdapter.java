/*
 * Horizontal row of games above the game rank lists (main_game_game_rank_item): game icon and name,
 * a highlight behind the selected game and a divider before the first entry. The row starts with
 * an "all games" entry (id -1, no icon). setSelectPosition sets the selected position without
 * redrawing (use it before setList); selectItem moves the highlight and redraws the two rows.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes;
import com.obbevo.live.R;

import app.image.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;

public final class GameGameRankHorAdapter extends BaseQuickAdapter<GameGameHotRes, BaseViewHolder> {

    private int selectPosition;

    public GameGameRankHorAdapter() {
        super(R.layout.main_game_game_rank_item);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    /** Moves the highlight to position and redraws the old and the new selected row. */
    public void selectItem(int position) {
        int old = selectPosition;
        selectPosition = position;
        if (old >= 0 && old < getData().size()) {
            getData().get(old).setSelected(false);
            notifyItemChanged(old);
        }
        if (position >= 0 && position < getData().size()) {
            getData().get(position).setSelected(true);
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GameGameHotRes item) {
        int position = holder.getLayoutPosition();
        boolean selected = position == selectPosition;
        holder.setText(R.id.tvTitle, item.getGameName() == null ? "" : item.getGameName());
        holder.getView(R.id.ivBg).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.viewFirst).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (item.getGameIcon() != null && !item.getGameIcon().isEmpty()) {
            ImageLoader.loadRounded(getContext(), item.getGameIcon(), holder.getView(R.id.ivImage), SizeUtils.dp2px(8), R.drawable.icon_default_live_common, 0, 0);
        } else {
            holder.setImageResource(R.id.ivImage, R.drawable.icon_default_live_common);
        }
    }
}
