/*
 * Adapter of a main live tab. Rows are MainMultiEntity items whose itemType is the view type:
 * 0 banner (first ad's image, tap opens its url), 1 live/game category row, 2 a live cell (tap
 * calls onLiveClick), 3 "no more" end row, 4 the follow tab's recommend header (tap calls the
 * refresh listener). Stable ids come from the live id for live cells and from the view type and
 * position for the other rows. The list is owned here: setList replaces it, addData appends or
 * inserts. bindLifecycle keeps the owner's lifecycle so rows are not bound after it is destroyed.
 */
package com.obbevo.chatlive.main.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.main.LiveAdsList;
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.biz2.model.stream.AdsBean;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.image.ImageLoader;
import app.router.Navigator;
import app.uikit.dialog.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the action of a row: for the category row 0 = live, 1 = game; for the refresh
     * header always 0.
     */
    public interface OnItemActionListener {
        void onAction(int action);
    }

    private final Activity activity;
    private final Function1<LiveMainEntity, Unit> onLiveClick;
    /**
     * getData hands out this same list, so changes made through it skip the notify calls below and
     * must be followed by a notify from the caller.
     */
    private final ArrayList<MainMultiEntity> data = new ArrayList<>();
    /**
     * Both listeners are optional: while either is null, taps on its rows do nothing.
     */
    private OnItemActionListener onRefreshClickListener;
    private OnItemActionListener onCategoryClickListener;
    /**
     * Stays null until bindLifecycle is called, and while null, rows are always bound.
     */
    private Lifecycle lifecycle;

    public MainTabAdapter(Activity activity, Function1<LiveMainEntity, Unit> onLiveClick) {
        this.activity = activity;
        this.onLiveClick = onLiveClick;
    }

    public ArrayList<MainMultiEntity> getData() {
        return data;
    }

    /**
     * Clears the rows before copying the new ones in, so a null or empty list leaves the adapter
     * empty. notifyDataSetChanged then rebinds every visible row.
     */
    public void setList(Collection<? extends MainMultiEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list returns before any notify. Otherwise start is the old size: with 10
     * rows and 4 new ones, positions 10 to 13 are reported as inserted.
     */
    public void addData(Collection<? extends MainMultiEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addData(MainMultiEntity item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * position must lie between 0 and the current size; otherwise ArrayList.add throws
     * IndexOutOfBoundsException before anything is notified.
     */
    public void addData(int position, MainMultiEntity item) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setOnRefreshClickListener(OnItemActionListener listener) {
        this.onRefreshClickListener = listener;
    }

    public void setOnCategoryClickListener(OnItemActionListener listener) {
        this.onCategoryClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    /**
     * Live cells with a live use that live's id. Every other row gets -(type * 100000 + position)
     * - 1: a type 3 end row at position 25 gives -300026, and a banner at position 0 gives -1.
     * Those ids depend on position, so they change when rows above them are inserted.
     */
    @Override
    public long getItemId(int position) {
        MainMultiEntity item = data.get(position);
        LiveMainEntity entity = item.getLiveItemEntity();
        if (item.getItemType() == 2 && entity != null && entity.getLive() != null) {
            return entity.getLive().getId();
        }
        // negative so they never meet a live id
        return -((long) item.getItemType() * 100000L + position) - 1L;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case 0:
                ImageView banner = new ImageView(parent.getContext());
                banner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The banner is built in code: full width, and 120dp converted to pixels for its
                // height.
                banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dp2px(120)));
                view = banner;
                break;
            case 1:
                view = inflater.inflate(R.layout.main_item_area, parent, false);
                break;
            case 3:
                view = inflater.inflate(R.layout.main_item_end, parent, false);
                break;
            case 4:
                view = inflater.inflate(R.layout.main_tab_fragment_focus_empty_1, parent, false);
                break;
            // Type 2 and any type not listed above use the live cell layout.
            default:
                view = inflater.inflate(R.layout.main_item_content, parent, false);
                break;
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Binding works
        // directly on itemView.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Once the lifecycle is DESTROYED, binding is skipped, and the holder keeps whatever it
        // showed last.
        if (lifecycle != null && lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        MainMultiEntity item = data.get(position);
        View view = holder.itemView;
        switch (item.getItemType()) {
            case 0:
                bindBanner((ImageView) view, item.getBannerEntityList());
                break;
            case 1:
                // Listeners are set again on every bind, so a recycled category row always reports
                // to the listener that is current. 0 means live and 1 means game.
                view.findViewById(R.id.flLive).setOnClickListener(v -> onCategory(0));
                view.findViewById(R.id.flGame).setOnClickListener(v -> onCategory(1));
                break;
            case 2:
                bindLive(view, item.getLiveItemEntity());
                break;
            case 4:
                view.setOnClickListener(v -> {
                    if (onRefreshClickListener != null) {
                        onRefreshClickListener.onAction(0);
                    }
                });
                break;
            // The end row (type 3) and unknown types have nothing to bind.
            default:
                break;
        }
    }

    private void onCategory(int action) {
        if (onCategoryClickListener != null) {
            onCategoryClickListener.onAction(action);
        }
    }

    /**
     * Only the first ad of the list is shown. With no ads, the image and the click listener are
     * cleared, so a recycled banner cannot show or open an earlier ad.
     */
    private void bindBanner(ImageView view, LiveAdsList banners) {
        List<AdsBean> ads = banners == null ? null : banners.getAds();
        if (ads == null || ads.isEmpty()) {
            view.setImageDrawable(null);
            view.setOnClickListener(null);
            return;
        }
        AdsBean ad = ads.get(0);
        ImageLoader.load(view.getContext(), ad.getImg(), view, R.drawable.shape_placeholder_image);
        // The ad is captured when the row is bound, and its url is checked at tap time: a null or
        // empty url makes the tap do nothing.
        view.setOnClickListener(v -> {
            if (ad.getUrl() != null && !ad.getUrl().isEmpty()) {
                Navigator.openUrl(activity, ad.getUrl());
            }
        });
    }

    /**
     * entity may be null. The name is then blank, and a tap still calls onLiveClick, passing null.
     */
    private void bindLive(View view, LiveMainEntity entity) {
        LiveItemEntity live = entity == null ? null : entity.getLive();
        TextView name = view.findViewById(R.id.tvName);
        if (name != null) {
            // the list entity carries only ids, so the room is labelled by its live id
            name.setText(live == null ? "" : String.valueOf(live.getId()));
        }
        view.setOnClickListener(v -> onLiveClick.invoke(entity));
    }
}
