/*
 * Adapter of the PK tab: a one-column list of live cells (MainMultiEntity items of type 2). A
 * tap on a cell calls onLiveClick with the cell's live; appendItem adds one row at the end.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.live.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainPkTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    private final Function1<LiveMainEntity, Unit> onLiveClick;
    private final ArrayList<MainMultiEntity> data = new ArrayList<>();

    public MainPkTabAdapter(Activity activity, Function1<LiveMainEntity, Unit> onLiveClick) {
        this.activity = activity;
        this.onLiveClick = onLiveClick;
    }

    public ArrayList<MainMultiEntity> getData() {
        return data;
    }

    public void appendItem(MainMultiEntity item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_pk_item_content, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LiveMainEntity entity = data.get(position).getLiveItemEntity();
        LiveItemEntity live = entity == null ? null : entity.getLive();
        TextView name = holder.itemView.findViewById(R.id.tvName);
        if (name != null) {
            // the list entity carries only ids, so the room is labelled by its live id
            name.setText(live == null ? "" : String.valueOf(live.getId()));
        }
        holder.itemView.setOnClickListener(v -> onLiveClick.invoke(entity));
    }
}
