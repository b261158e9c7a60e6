/*
 * Shows a list of gift bags as count-and-icon items in a RecyclerView. The owner hands in a list
 * through setGiftBags, which copies it into the adapter's own list and redraws everything.
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it from the stored model at
 * that position.
 */
package com.obbevo.lorrerix.dialog.firstbuy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.mine.response.GiftBagModel;
import com.obbevo.lorrerix.R;

import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftBagAdapter extends RecyclerView.Adapter<GiftBagAdapter.ViewHolder> {

    /**
     * Owned by the adapter and only replaced through setGiftBags, so the caller's list can change
     * later without affecting what is shown.
     */
    private List<GiftBagModel> gifts = new ArrayList<>();

    /**
     * Used both to inflate rows and to read string resources, so it must stay valid while the
     * adapter is attached.
     */
    private Context context;

    public GiftBagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GiftBagModel gift = gifts.get(position);
        int type = gift.getGiftBagType();
        // A count of 7 on a type 1 bag shows as "7" followed by the day-unit string; other types
        // show the bare number.
        StringBuilder countStr = new StringBuilder();
        countStr.append(gift.getGiftBagCount());
        // types 1 and 2 are counted in days
        if (type == 1 || type == 2) {
            countStr.append(context.getString(R.string.first_buy_gift_bag_unit_day));
        }
        holder.countText.setText(countStr.toString());
        // An empty or null image URL falls back to a bundled drawable, so a row never keeps a
        // previous item's image.
        if (TextUtils.isEmpty(gift.getGiftBagImageUrl())) {
            holder.iconView.setImageResource(R.drawable.icon_gift_bobi);
        } else {
            ImageLoader.load(holder.iconView.getContext(), gift.getGiftBagImageUrl(), holder.iconView, R.drawable.shape_placeholder_image);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dialog_first_buy,
                parent, false);
        return new ViewHolder(view);
    }

    public void setGiftBags(List<GiftBagModel> dataList) {
        // A null list is ignored and the current items stay on screen; an empty list clears them.
        if (null != dataList) {
            gifts.clear();
            gifts.addAll(dataList);
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView countText;
        public ImageView iconView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.textView);
            iconView = itemView.findViewById(R.id.imageView);
        }
    }
}
