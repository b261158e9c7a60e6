/*
 * Adapter of a platform rank list. Item type 0 is the header with the first three users side by
 * side (item_platform_rank_top_0: llTop is rank 1, llTop1 rank 2, llTop2 rank 3), type 1 a normal row
 * (item_platform_list) whose rank is its position + 3. Each user shows avatar, optional avatar
 * frame, nickname, score, a live badge while live, and a follow button unless it is the logged-in
 * user (loginUID) or already followed. Row taps go to onItemClick, row avatars to onHeaderClick,
 * row follows to onFollowClick; the header reports through IClickTop. A notifyItemChanged with a
 * Bundle payload holding "ranking" rebinds only that header slot.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankEntity;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankMultiEntity;
import com.obbevo.chatlive.format.AmountFormatter;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * BaseMultiItemQuickAdapter inflates each row from the layout registered for the item's type with
 * addItemType, and routes binding through the convert overloads below.
 */
public class PlatformListAdapter extends BaseMultiItemQuickAdapter<PlatformRankMultiEntity, BaseViewHolder> {

    /** Callbacks of the header's three users. */
    public interface IClickTop {
        /** The avatar of a top user was tapped. */
        void click(long userId);

        /** A top user's slot was tapped; position is the header's adapter position. */
        void clickHeader(int position, int ranking, @NonNull PlatformRankEntity entity);

        /** A top user's follow button was tapped; position is the header's adapter position. */
        void clickFollow(int position, int ranking, @NonNull PlatformRankEntity entity);
    }

    /** View ids of the header's three slots, index 0 holding rank 1. */
    private static final int[] TOP = {R.id.llTop, R.id.llTop1, R.id.llTop2};
    /**
     * The arrays below run parallel to TOP: the same index is the same header slot, and each holds
     * three ids.
     */
    private static final int[] HEADER = {R.id.ivHeader, R.id.ivHeader1, R.id.ivHeader2};
    private static final int[] FRAME = {R.id.ivHeaderFrame, R.id.ivHeaderFrame1, R.id.ivHeaderFrame2};
    private static final int[] NAME = {R.id.tvName, R.id.tvName1, R.id.tvName2};
    private static final int[] DIAMOND = {R.id.tvDiamond, R.id.tvDiamond1, R.id.tvDiamond2};
    private static final int[] LIVE = {R.id.onLiveIv, R.id.onLiveIv1, R.id.onLiveIv2};
    private static final int[] FOLLOW = {R.id.tvFollow, R.id.tvFollow1, R.id.tvFollow2};

    private final Context context;
    /** Which rank this list shows ("anchor", "audience" or "game"). */
    private final String target;
    private final Function1<PlatformRankEntity, Unit> onHeaderClick;
    private final Function2<PlatformRankEntity, Integer, Unit> onItemClick;
    private final Function2<PlatformRankEntity, Integer, Unit> onFollowClick;
    /**
     * Stays 0 until setLoginUID is called. bindUser compares each user id with it to hide the
     * follow button on the user's own entry.
     */
    private long loginUID;
    private IClickTop clickTop;

    public PlatformListAdapter(Context context, String target,
                               Function1<PlatformRankEntity, Unit> onHeaderClick,
                               Function2<PlatformRankEntity, Integer, Unit> onItemClick,
                               Function2<PlatformRankEntity, Integer, Unit> onFollowClick) {
        // Starts from an empty ArrayList; rows come in through the base adapter's data methods.
        super(new ArrayList<>());
        this.context = context;
        this.target = target;
        this.onHeaderClick = onHeaderClick;
        this.onItemClick = onItemClick;
        this.onFollowClick = onFollowClick;
        // Type 0 is the three-user header and type 1 a normal rank row. An item of any other type
        // has no layout registered here.
        addItemType(0, R.layout.item_platform_rank_top_0);
        addItemType(1, R.layout.item_platform_list);
    }

    public void setLoginUID(long loginUID) {
        this.loginUID = loginUID;
    }

    public void setClickTop(IClickTop clickTop) {
        this.clickTop = clickTop;
    }

    public String getTarget() {
        return target;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it belongs to a slot in the list rather than to a
        // user, and moves when rows shift.
        return position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PlatformRankMultiEntity item) {
        // The header binds all three slots in order, slot 0 (rank 1) first.
        if (holder.getItemViewType() == 0) {
            for (int i = 0; i < TOP.length; i++) {
                bindTop(holder, item, i);
            }
        } else {
            bindRow(holder, item.getLiveItemEntity());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PlatformRankMultiEntity item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Bundle && holder.getItemViewType() == 0) {
                int ranking = ((Bundle) payload).getInt("ranking", 0);
                if (ranking >= 1 && ranking <= 3) {
                    bindTop(holder, item, ranking - 1);
                }
            }
        }
    }

    /**
     * findViewById returns null when the layout lacks that id, so every caller checks the result
     * for null before using it.
     */
    private static View slotView(BaseViewHolder holder, int[] ids, int slot) {
        return holder.itemView.findViewById(ids[slot]);
    }

    private void bindTop(BaseViewHolder holder, PlatformRankMultiEntity item, int slot) {
        View container = slotView(holder, TOP, slot);
        // A top list shorter than three leaves the later slots empty: with two users, slot 2 gets
        // null and is made INVISIBLE. INVISIBLE keeps its space, so the other two slots do not
        // move.
        PlatformRankEntity entity = slot < item.getTopList().size() ? item.getTopList().get(slot) : null;
        if (container != null) {
            container.setVisibility(entity == null ? View.INVISIBLE : View.VISIBLE);
        }
        if (entity == null) {
            return;
        }
        // Captured here so the click callbacks report this slot's rank (1 to 3).
        int ranking = slot + 1;
        bindUser(entity, (ImageView) slotView(holder, HEADER, slot), (ImageView) slotView(holder, FRAME, slot),
                (TextView) slotView(holder, NAME, slot), (TextView) slotView(holder, DIAMOND, slot),
                slotView(holder, LIVE, slot), slotView(holder, FOLLOW, slot));
        if (container != null) {
            container.setOnClickListener(v -> {
                if (clickTop != null) {
                    // The adapter position is read at tap time, so it is current after moves. A
                    // holder that has left the adapter reports RecyclerView.NO_POSITION (-1).
                    clickTop.clickHeader(holder.getAdapterPosition(), ranking, entity);
                }
            });
        }
        View header = slotView(holder, HEADER, slot);
        if (header != null) {
            header.setOnClickListener(v -> {
                if (clickTop != null) {
                    // A user with no id is reported as 0.
                    clickTop.click(entity.getUserId() == null ? 0 : entity.getUserId());
                }
            });
        }
        View follow = slotView(holder, FOLLOW, slot);
        if (follow != null) {
            follow.setOnClickListener(v -> {
                if (clickTop != null) {
                    clickTop.clickFollow(holder.getAdapterPosition(), ranking, entity);
                }
            });
        }
    }

    private void bindRow(BaseViewHolder holder, PlatformRankEntity entity) {
        // A row without a user is hidden with GONE instead of being skipped, so a recycled view
        // never shows its previous user.
        if (entity == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        int position = holder.getAdapterPosition();
        // The position comes from the holder at bind time, plus 3: the first row after the header,
        // at position 1, shows rank 4.
        holder.setText(R.id.tvPosition, String.valueOf(position + 3));
        bindUser(entity, holder.getView(R.id.ivHeader), holder.getView(R.id.ivHeaderFrame), holder.getView(R.id.tvName),
                holder.getView(R.id.tvDiamond), holder.getView(R.id.onLiveIv), holder.getView(R.id.tvFollow));
        // Like the follow tap below, this reads the adapter position at tap time and not at bind
        // time.
        holder.itemView.setOnClickListener(v -> onItemClick.invoke(entity, holder.getAdapterPosition()));
        holder.getView(R.id.ivHeader).setOnClickListener(v -> onHeaderClick.invoke(entity));
        holder.getView(R.id.tvFollow).setOnClickListener(v -> onFollowClick.invoke(entity, holder.getAdapterPosition()));
    }

    /**
     * Every view parameter may be null, because header slots are looked up by id; each null view
     * is simply skipped.
     */
    private void bindUser(PlatformRankEntity entity, ImageView avatar, ImageView frame, TextView name, TextView score,
                          View liveBadge, View follow) {
        if (avatar != null) {
            ImageLoader.loadCircle(context, entity.getAvatar(), avatar, 0, 0, R.drawable.icon_default_avatar);
        }
        if (frame != null) {
            // A null or empty frame url hides the frame view with GONE, so no stale frame stays on
            // a recycled view.
            if (entity.getAvatarFrame() != null && !entity.getAvatarFrame().isEmpty()) {
                frame.setVisibility(View.VISIBLE);
                ImageLoader.load(context, entity.getAvatarFrame(), frame, R.drawable.shape_placeholder_image);
            } else {
                frame.setVisibility(View.GONE);
            }
        }
        if (name != null) {
            name.setText(entity.getNickname() == null ? "" : entity.getNickname());
        }
        if (score != null) {
            // A null score is formatted as 0.
            score.setText(AmountFormatter.INSTANCE.formatLong(entity.getScore() == null ? 0 : entity.getScore()));
        }
        if (liveBadge != null) {
            // The badge shows only for a non-null, non-zero live id.
            liveBadge.setVisibility(entity.getLiveId() != null && entity.getLiveId() != 0 ? View.VISIBLE : View.GONE);
        }
        if (follow != null) {
            // The Long user id is unboxed to compare with loginUID. A null follow flag counts as
            // not followed, so the button shows.
            boolean self = entity.getUserId() != null && entity.getUserId() == loginUID;
            boolean followed = Boolean.TRUE.equals(entity.getFollow());
            follow.setVisibility(self || followed ? View.GONE : View.VISIBLE);
        }
    }
}
