/*
 * The contribution list of ContributionFragment: item 0 is the header with the top three, then one
 * row per further entry, each with its place, avatar, name, diamonds and a follow icon, hidden for
 * the viewer himself (setAnchorId is given his id) and for whom he follows. In the header a name
 * tap goes to the item click listener's onUserClick and a follow tap to its onItemClick with the
 * place (1 to 3); in a row they go to the two handlers the constructor takes.
 */
package com.obbevo.chatlive.live.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.stream.CmMultiEntity;
import com.obbevo.chatlive.biz2.model.stream.LiveAudienceRankEntity;
import com.obbevo.chatlive.format.AmountFormatter;
import com.obbevo.chatlive.stream.R;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

/**
 * Each entry in items is a CmMultiEntity. One of type 0 carries a top list and is drawn as a
 * vertical LinearLayout built in code. Every bind fills that layout with one inflated
 * item_mine_dialog_contribution per top entry. Any other entry carries a single rank entity and
 * uses that layout directly. Both kinds go through bindRow, which differs between them only in the
 * place number and the two click listeners it is given. setItems redraws everything, while
 * appendItems notifies only the added range.
 */
public class ContributionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onUserClick(long userId);

        void onItemClick(int pos, int rankNo, @NotNull LiveAudienceRankEntity item);
    }

    private final Context context;
    private final Function1<LiveAudienceRankEntity, Unit> userClick;
    private final Function2<LiveAudienceRankEntity, Integer, Unit> followClick;
    private final List<CmMultiEntity> items = new ArrayList<>();
    /**
     * Compared with each entry's user id to hide the follow icon; it stays 0 until setAnchorId is
     * called.
     */
    private long anchorId;
    /**
     * Only the header's rows call it, so it must be set before a header row can be tapped.
     */
    private ItemClickListener itemClickListener;

    public ContributionAdapter(Context context, Function1<LiveAudienceRankEntity, Unit> userClick,
                               Function2<LiveAudienceRankEntity, Integer, Unit> followClick) {
        this.context = context;
        this.userClick = userClick;
        this.followClick = followClick;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Returns the adapter's own list, so changes made through it show only after the caller
     * notifies the adapter.
     */
    public List<CmMultiEntity> getItems() {
        return items;
    }

    /**
     * The entries are copied into items, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void setItems(List<CmMultiEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void appendItems(List<CmMultiEntity> list) {
        int start = items.size();
        items.addAll(list);
        // With 10 entries and 5 appended, positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 selects the header view in onCreateViewHolder; any other value gets the row
        // layout.
        return items.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        CmMultiEntity entity = items.get(position);
        Long userId = entity.getType() == 0 ? null : entity.getLiveItemEntity().getUserId();
        // A header, or a row without a user id, gets a negative id built from its position:
        // position 0 gives -1 and position 4 gives -5.
        return userId == null ? -1L - position : userId;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.VERTICAL);
            header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = header;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_mine_dialog_contribution, parent, false);
        }
        // ViewHolder is abstract, so an empty anonymous subclass is enough here; binding looks
        // views up by id.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CmMultiEntity entity = items.get(position);
        if (entity.getType() == 0) {
            LinearLayout header = (LinearLayout) holder.itemView;
            // A recycled header still holds the rows of its last bind, and without this call they
            // would pile up.
            header.removeAllViews();
            for (int i = 0; i < entity.getTopList().size(); i++) {
                LiveAudienceRankEntity item = entity.getTopList().get(i);
                int rankNo = i + 1;
                View row = LayoutInflater.from(context).inflate(R.layout.item_mine_dialog_contribution, header, false);
                header.addView(row);
                bindRow(row, item, rankNo,
                        v -> itemClickListener.onItemClick(holder.getBindingAdapterPosition(), rankNo, item),
                        v -> itemClickListener.onUserClick(item.getUserId() == null ? 0L : item.getUserId()));
            }
            return;
        }
        LiveAudienceRankEntity item = entity.getLiveItemEntity();
        // the header holds places 1 to 3, so row n of the list is place n + 3
        bindRow(holder.itemView, item, position + 3,
                v -> followClick.invoke(item, holder.getBindingAdapterPosition()),
                v -> userClick.invoke(item));
    }

    private void bindRow(View row, LiveAudienceRankEntity item, int place, View.OnClickListener follow, View.OnClickListener user) {
        ((TextView) row.findViewById(R.id.tvPosition)).setText(String.valueOf(place));
        ImageLoader.load(context, item.getUserAvatar(), (ImageView) row.findViewById(R.id.ivHeader), R.drawable.icon_default_avatar);
        TextView name = row.findViewById(R.id.tvName);
        name.setText(item.getNickname() == null ? "" : item.getNickname());
        name.setOnClickListener(user);
        // A null amount is shown as "0". An amount such as 12345.6 shows as "12.35K".
        Float diamond = item.getDiamondAmount();
        ((TextView) row.findViewById(R.id.tvDiamond)).setText(AmountFormatter.INSTANCE.formatFloat(diamond == null ? 0F : diamond, 2));
        // getUserId() is unboxed here, so the ids are compared by value, not by reference.
        boolean self = item.getUserId() != null && item.getUserId() == anchorId;
        View followIcon = row.findViewById(R.id.ivFollow);
        // Boolean.TRUE.equals treats a null isFollow as not followed, which keeps the icon
        // visible.
        followIcon.setVisibility(self || Boolean.TRUE.equals(item.isFollow()) ? View.GONE : View.VISIBLE);
        followIcon.setOnClickListener(follow);
    }
}
