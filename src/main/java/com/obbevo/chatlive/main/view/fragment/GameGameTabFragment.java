package com.obbevo.chatlive.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010\b\u001a\u00020\tH\u0014J\b\u0010\n\u001a\u00020\u0007H\u0014J\b\u0010\u000b\u001a\u00020\u0007H\u0016J\u0010\u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\tH\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00010\u0004j\b\u0012\u0004\u0012\u00020\u0001`\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/obbevo/chatlive/main/view/fragment/GameGameTabFragment;",
        "Lcom/obbevo/libuikit/SimpleFragment;", "()V", "fragments", "Ljava/util/ArrayList;",
        "Lkotlin/collections/ArrayList;", "addFragment", "", "getLayoutResId", "", "initData", "initListener",
        "showFragment", "position", "Companion", "qfmain_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class GameGameTabFragment extends com.obbevo.libuikit.SimpleFragment {
    @NotNull()
    private final java.util.ArrayList<com.obbevo.libuikit.SimpleFragment> fragments = new ArrayList<>();
    @NotNull()
    public static final com.obbevo.chatlive.main.view.fragment.GameGameTabFragment.Companion Companion = new Companion();
    @NotNull()
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    
    public GameGameTabFragment() {
        super();
    }
    
    private final void addFragment() {
        if (fragments.isEmpty()) {
            Fragment hot = getChildFragmentManager().findFragmentByTag("game_tab_0");
            Fragment rank = getChildFragmentManager().findFragmentByTag("game_tab_1");
            fragments.add(hot instanceof SimpleFragment ? (SimpleFragment) hot : GameGameHotTabFragment.Companion.newInstance(0));
            fragments.add(rank instanceof SimpleFragment ? (SimpleFragment) rank : GameGameRankTabFragment.Companion.newInstance(1));
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (SimpleFragment fragment : fragments) {
            if (!fragment.isAdded()) {
                transaction.add(R.id.flContainer, fragment, "game_tab_" + fragments.indexOf(fragment)).hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
    
    private final void showFragment(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        int index = 0;
        for (SimpleFragment fragment : fragments) {
            if (position == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            index++;
        }
        transaction.commitAllowingStateLoss();
    }
    
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }
    
    @Nullable()
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void initListener() {
        TextView tvGameHot = (TextView) _$_findCachedViewById(R.id.tvGameHot);
        if (tvGameHot != null) {
            tvGameHot.setOnClickListener(view -> {
                TextView hot = (TextView) _$_findCachedViewById(R.id.tvGameHot);
                if (hot != null) {
                    hot.setSelected(true);
                }
                TextView rank = (TextView) _$_findCachedViewById(R.id.tvGameRank);
                if (rank != null) {
                    rank.setSelected(false);
                }
                showFragment(0);
            });
        }
        TextView tvGameRank = (TextView) _$_findCachedViewById(R.id.tvGameRank);
        if (tvGameRank != null) {
            tvGameRank.setOnClickListener(view -> {
                TextView hot = (TextView) _$_findCachedViewById(R.id.tvGameHot);
                if (hot != null) {
                    hot.setSelected(false);
                }
                TextView rank = (TextView) _$_findCachedViewById(R.id.tvGameRank);
                if (rank != null) {
                    rank.setSelected(true);
                }
                showFragment(1);
            });
        }
    }
    
    @java.lang.Override()
    public void initData() {
        TextView tvGameHot = (TextView) _$_findCachedViewById(R.id.tvGameHot);
        if (tvGameHot != null) {
            tvGameHot.setSelected(true);
        }
        TextView tvGameRank = (TextView) _$_findCachedViewById(R.id.tvGameRank);
        if (tvGameRank != null) {
            tvGameRank.setSelected(false);
        }
        addFragment();
        showFragment(0);
    }
    
    @java.lang.Override()
    public int getLayoutResId() {
        return R.layout.main_game_game_tab_fragment;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    
    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/obbevo/chatlive/main/view/fragment/GameGameTabFragment$Companion;",
            "", "()V", "newInstance", "Lcom/obbevo/chatlive/main/view/fragment/GameGameTabFragment;", "position", "",
            "qfmain_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @NotNull()
        public final com.obbevo.chatlive.main.view.fragment.GameGameTabFragment newInstance(int position) {
            GameGameTabFragment fragment = new GameGameTabFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
