/*
 * Result page of the search screen: the lives in SearchVM.searchResult, one row each; an empty
 * result shows the common empty view. A tap on a row opens that live room.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.main.viewmodel.SearchVM;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.List;

import app.router.Navigator;

public final class SearchResultFragment extends SimpleFragment {
    public static final Companion Companion = new Companion();

    private SearchVM vm;
    /**
     * Holds the unwrapped LiveItemEntity of each result, not the LiveMainEntity, with entries
     * lacking a live left out.
     */
    private final ArrayList<LiveItemEntity> results = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_result;
    }

    @Override
    public void initData() {
        // The provider is keyed to the activity, so a search started elsewhere on the screen
        // reaches this page through the shared searchResult.
        vm = new ViewModelProvider(requireActivity()).get(SearchVM.class);
        RecyclerView rvList = rootView.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.search_result_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                LiveItemEntity live = results.get(position);
                Long anchorId = live.getAnchorId();
                // The anchor text is computed once per bind and used both for the tvId label and
                // for the click; a missing anchor id becomes "0".
                String anchor = String.valueOf(anchorId == null ? 0L : anchorId);
                ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(String.valueOf(live.getId()));
                ((TextView) holder.itemView.findViewById(R.id.tvId)).setText(anchor);
                // The listener is set again on every bind so a recycled row opens its current
                // live.
                holder.itemView.setOnClickListener(v ->
                        Navigator.openLiveRoomWithAnchor(String.valueOf(live.getId()), anchor, "1", false));
            }

            @Override
            public int getItemCount() {
                return results.size();
            }
        };
        rvList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        // searchResult holds null after a failed call; showResults treats null like an empty list,
        // so a failure also shows the empty view.
        vm.getSearchResult().observe(this, this::showResults);
    }

    private void showResults(List<LiveMainEntity> lives) {
        results.clear();
        if (lives != null) {
            for (LiveMainEntity entity : lives) {
                if (entity.getLive() != null) {
                    results.add(entity.getLive());
                }
            }
        }
        // The list is refreshed first; the empty view is handled separately below and can sit
        // alongside a now-empty list.
        adapter.notifyDataSetChanged();
        FrameLayout flEmpty = rootView.findViewById(R.id.flEmpty);
        // The previous empty view is cleared so that repeated empty results don't stack copies in
        // flEmpty.
        flEmpty.removeAllViews();
        if (results.isEmpty()) {
            // The layout comes from the gift library's resources, while its child ids come from
            // this module's R. Its jump button is hidden, and the image and title are swapped for
            // the search-empty ones.
            View emptyView = getLayoutInflater().inflate(com.obbevo.libgift.R.layout.layout_common_empty, flEmpty, false);
            emptyView.findViewById(R.id.tvJumpHot).setVisibility(View.GONE);
            ((ImageView) emptyView.findViewById(R.id.ivImage)).setImageResource(R.drawable.icon_empty_common_zanwu);
            ((TextView) emptyView.findViewById(R.id.tvTitle)).setText(getString(R.string.main_search_result_empty_toast));
            flEmpty.addView(emptyView);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public SearchResultFragment newInstance() {
            // It takes no arguments; all data comes from the shared SearchVM.
            return new SearchResultFragment();
        }
    }
}
