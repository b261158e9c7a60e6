/*
 * Binds a ranking list in which each row shows a rank, avatar, nickname, diamond amount and a
 * follow button. Rank comes from the row's adapter position: the first three positions get medal
 * images and the rest a 1-based number. The follow button is hidden on the logged-in user's own
 * row and for users already followed, using a loginUID set from outside. Taps on the click area
 * and the follow button go to the adapter's child click listener.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.obbevo.chatlive.format.AmountFormatter;
import app.image.ImageLoader;

import org.jetbrains.annotations.NotNull;

public final class GameGameRankTabAdapter extends BaseQuickAdapter<LiveAudienceRankEntity, BaseViewHolder> {
    /**
     * Stays 0 until setLoginUID is called and is compared with each row's user id to decide the
     * follow button.
     */
    private long loginUID;

    public GameGameRankTabAdapter() {
        super(com.obbevo.live.R.layout.item_game_game_rank_tab);

        addChildClickViewIds(com.obbevo.live.R.id.spaceClick, com.obbevo.live.R.id.tvFollow);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull LiveAudienceRankEntity liveAudienceRankEntity) {
        // Rank is taken from list order rather than from the entity, so the data must already be
        // sorted; position 3 shows "4".
        int position = holder.getAdapterPosition();
        ImageView ivPosition = holder.getView(com.obbevo.live.R.id.ivPosition);
        TextView tvPosition = holder.getView(com.obbevo.live.R.id.tvPosition);
        switch (position) {
            case 0: { // FIRST
                ivPosition.setVisibility(View.VISIBLE);
                tvPosition.setVisibility(View.GONE);
                ivPosition.setImageResource(com.obbevo.live.R.drawable.icon_game_rank_1);
                break;
            }
            case 1: { // SECOND
                ivPosition.setVisibility(View.VISIBLE);
                tvPosition.setVisibility(View.GONE);
                ivPosition.setImageResource(com.obbevo.live.R.drawable.icon_game_rank_2);
                break;
            }
            case 2: { // THIRD
                ivPosition.setVisibility(View.VISIBLE);
                tvPosition.setVisibility(View.GONE);
                ivPosition.setImageResource(com.obbevo.live.R.drawable.icon_game_rank_3);
                break;
            }
            // Positions 3 and above swap the image for text, and every branch sets both views'
            // visibility because holders are reused between positions.
            default: {
                ivPosition.setVisibility(View.GONE);
                tvPosition.setVisibility(View.VISIBLE);
                tvPosition.setText(String.valueOf(position + 1));
                break;
            }
        }

        ImageLoader.load(getContext(), liveAudienceRankEntity.getUserAvatar(), holder.getView(com.obbevo.live.R.id.ivHeader),
                com.obbevo.live.R.drawable.icon_default_avatar);

        TextView tvNick = holder.getView(com.obbevo.live.R.id.tvName);
        tvNick.setText(liveAudienceRankEntity.getNickname());

        TextView tvDiamond = holder.getView(com.obbevo.live.R.id.tvDiamond);
        // A null diamond amount is formatted as 0 instead of failing on unboxing.
        tvDiamond.setText(AmountFormatter.INSTANCE.formatFloat(liveAudienceRankEntity.getDiamondAmount() == null ? 0 : liveAudienceRankEntity.getDiamondAmount()));

        // A null user id counts as another user's row; on such rows the button shows unless
        // isFollow is exactly TRUE, so null counts as not followed.
        if (liveAudienceRankEntity.getUserId() == null || liveAudienceRankEntity.getUserId() != loginUID) {
            if (Boolean.TRUE.equals(liveAudienceRankEntity.isFollow())) {
                holder.setVisible(com.obbevo.live.R.id.tvFollow, false);
            } else {
                holder.setVisible(com.obbevo.live.R.id.tvFollow, true);
            }
        } else {
            holder.setVisible(com.obbevo.live.R.id.tvFollow, false);
        }

    }

    public final long getLoginUID() {
        return loginUID;
    }

    /**
     * Rows already on screen keep their button state until they are bound again.
     */
    public final void setLoginUID(long loginUID) {
        this.loginUID = loginUID;
    }
}
