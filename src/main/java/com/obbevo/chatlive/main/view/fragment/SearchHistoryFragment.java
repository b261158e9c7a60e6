/*
 * First page of the search screen: the saved keywords as chips (a tap picks the keyword through
 * SearchVM.selectKeyEvent, the delete icon clears them) and a recommended-lives list below. type 2
 * (search opened from the game tab) recommends game lives, any other type lives in general. A tap
 * on a recommended live opens its room.
 */
package com.obbevo.chatlive.main.view.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obbevo.chatlive.biz2.model.main.LiveItemEntity;
import com.obbevo.chatlive.biz2.model.main.LiveMainEntity;
import com.obbevo.chatlive.biz2.model.main.LiveResponse;
import com.obbevo.chatlive.main.viewmodel.SearchVM;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.List;

import app.main.tab.MainTabRepo;
import app.router.Navigator;
import app.uikit.dialog.DensityUtils;

/**
 * vm and recommendAdapter are assigned in initData; showHistory, showRecommends, the chip taps and
 * the delete icon all use them, so initData has to have run before any of those.
 */
public final class SearchHistoryFragment extends SimpleFragment {
    /**
     * Kotlin-style static holder, so callers write
     * SearchHistoryFragment.Companion.newInstance(type).
     */
    public static final Companion Companion = new Companion();

    private SearchVM vm;
    /**
     * Backs the recommend adapter by position and is filled only by showRecommends; every entry in
     * it had a non-null getLive() when it was added.
     */
    private final ArrayList<LiveMainEntity> recommends = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> recommendAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search_history;
    }

    @Override
    public void initData() {
        // The provider is keyed to the activity, so this page gets the same SearchVM instance as
        // the activity's other users; keying it to the fragment would give this page its own
        // historyList.
        vm = new ViewModelProvider(requireActivity()).get(SearchVM.class);
        RecyclerView rvList = rootView.findViewById(R.id.rvList);
        // Each recommended live takes one span, so a row holds four lives.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recommendAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The layout is picked per view holder from the fragment arguments; both layouts
                // must contain tvName, because onBindViewHolder looks it up by that id.
                int layout = isGameSearch() ? R.layout.search_history_game_recommend_item : R.layout.search_history_recommend_item;
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                LiveMainEntity entity = recommends.get(position);
                LiveItemEntity live = entity.getLive();
                TextView name = holder.itemView.findViewById(R.id.tvName);
                // the list entity carries only ids, so the room is labelled by its live id
                name.setText(live == null ? "" : String.valueOf(live.getId()));
                // The listener is set again on every bind, so a recycled row opens the live at its
                // current position rather than the one it was first bound to.
                holder.itemView.setOnClickListener(v -> openLiveRoom(live));
            }

            @Override
            public int getItemCount() {
                return recommends.size();
            }
        };
        rvList.setAdapter(recommendAdapter);
        // clearHistory posts an empty list, which reaches showHistory through the observer below
        // and hides the title, the delete icon and the chips.
        rootView.findViewById(R.id.ivDel).setOnClickListener(v -> vm.clearHistory());
    }

    @Override
    public void initListener() {
        // historyList starts out holding the stored keywords, and LiveData hands its current value
        // to a new active observer, so the saved chips appear without a separate load.
        vm.getHistoryList().observe(this, this::showHistory);
        // One request per initListener call; its answer, or a failure, ends up in showRecommends.
        loadRecommends();
    }

    private boolean isGameSearch() {
        Bundle arguments = getArguments();
        // Missing arguments, or a bundle without "type" (getInt then gives 0), count as a normal
        // search.
        return arguments != null && arguments.getInt("type") == 2;
    }

    private void showHistory(List<String> history) {
        FlexboxLayout flexHistory = rootView.findViewById(R.id.flexHistory);
        // The chips are rebuilt from scratch on each update so they follow the history order
        // exactly; without this, old chips would stay next to the new ones.
        flexHistory.removeAllViews();
        boolean empty = history == null || history.isEmpty();
        int visibility = empty ? View.GONE : View.VISIBLE;
        flexHistory.setVisibility(visibility);
        rootView.findViewById(R.id.tvTitle).setVisibility(visibility);
        rootView.findViewById(R.id.ivDel).setVisibility(visibility);
        if (empty) {
            return;
        }
        // The dp sizes are converted once before the loop and truncated to whole pixels.
        int padH = (int) DensityUtils.dp2px(12);
        int padV = (int) DensityUtils.dp2px(5);
        int margin = (int) DensityUtils.dp2px(8);
        for (String keyword : history) {
            TextView chip = new TextView(getContext());
            chip.setText(keyword);
            chip.setGravity(Gravity.CENTER);
            chip.setSingleLine(true);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setPadding(padH, padV, padH, padV);
            // Each lambda captures its own keyword, so a tap posts that chip's text, not the last
            // keyword in the loop.
            chip.setOnClickListener(v -> vm.getSelectKeyEvent().post(keyword));
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins are set, which spaces a chip from its right neighbour
            // and from the wrapped line below.
            params.setMargins(0, 0, margin, margin);
            flexHistory.addView(chip, params);
        }
    }

    private void loadRecommends() {
        RequestListener<LiveResponse> listener = new RequestListener<LiveResponse>() {
            @Override
            public void onSuccess(String reqId, LiveResponse result) {
                // A null result, null data or null lives all collapse to null, which
                // showRecommends handles like a failure: the list is emptied and the section
                // hidden.
                List<LiveMainEntity> lives = result == null || result.getData() == null ? null : result.getData().getLives();
                showRecommends(lives);
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                showRecommends(null);
            }
        };
        if (isGameSearch()) {
            MainTabRepo.INSTANCE.searchGameRecommend(listener);
        } else {
            MainTabRepo.INSTANCE.searchRecommend(listener);
        }
    }

    private void showRecommends(List<LiveMainEntity> lives) {
        // The answer can arrive after the view is destroyed; the rootView lookups below would then
        // touch a dead view, so the answer is dropped.
        if (getView() == null) {
            return;
        }
        recommends.clear();
        if (lives != null) {
            for (LiveMainEntity entity : lives) {
                // Entries without a live are skipped, so every bound row has a live to label and
                // to open.
                if (entity.getLive() != null) {
                    recommends.add(entity);
                }
            }
        }
        int visibility = recommends.isEmpty() ? View.GONE : View.VISIBLE;
        rootView.findViewById(R.id.tvRecommendTitle).setVisibility(visibility);
        rootView.findViewById(R.id.rvList).setVisibility(visibility);
        // The whole list is replaced each time, so a full refresh is used rather than item ranges.
        recommendAdapter.notifyDataSetChanged();
    }

    private void openLiveRoom(LiveItemEntity live) {
        if (live == null) {
            return;
        }
        // A missing anchor id is sent as "0". For example, live 42 without an anchor opens with
        // ("42", "0", "1", false).
        Long anchorId = live.getAnchorId();
        Navigator.openLiveRoomWithAnchor(String.valueOf(live.getId()), String.valueOf(anchorId == null ? 0L : anchorId), "1", false);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The type is kept in the arguments so it is still there when the fragment is re-created;
         * 2 selects the game item layout and the game recommendations.
         */
        public SearchHistoryFragment newInstance(int type) {
            SearchHistoryFragment fragment = new SearchHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
