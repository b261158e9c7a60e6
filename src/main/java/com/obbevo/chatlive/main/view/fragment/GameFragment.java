package com.obbevo.chatlive.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.drawable.DisplayUtils;
import app.drawable.ToastUtils2;
import com.obbevo.core.game.GameDownloadEvents;
import app.router.Navigator;

import com.obbevo.chatlive.biz2.model.main.GameLoadingScene;
import com.obbevo.libuikit.widget.MainCustomTabLayout;
import com.obbevo.live.R;
import com.obbevo.lorrerix.widget.UnClickFrameLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u000f2\u00020\u00012\u00020\u0002:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\b\u001a\u00020\u0006H\u0014J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fH\u0015J\u0012\u0010\r\u001a\u00020\n2\b\u0010\u000e\u001a\u0004\u0018\u00010\fH\u0016R\u001e\u0010\u0004\u001a\u0012\u0012\u0004\u0012\u00020\u00060\u0005j\b\u0012\u0004\u0012\u00020\u0006`\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/obbevo/chatlive/main/view/fragment/GameFragment;",
        "Lcom/obbevo/libuikit/BaseFragment;", "Landroid/view/View$OnClickListener;", "()V", "tabs",
        "Ljava/util/ArrayList;", "", "Lkotlin/collections/ArrayList;", "getLayoutRes", "initViews", "", "rootView",
        "Landroid/view/View;", "onClick", "v", "Companion", "qfmain_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
@com.alibaba.android.arouter.facade.annotation.Route(path = "/obbevo_main/game_fragment")
public final class GameFragment extends com.obbevo.libuikit.BaseFragment implements android.view.View.OnClickListener {
    @NotNull()
    private final java.util.ArrayList<java.lang.Integer> tabs = CollectionsKt.arrayListOf(R.string.main_tab_game);
    @NotNull()
    public static final com.obbevo.chatlive.main.view.fragment.GameFragment.Companion Companion = new Companion();
    @NotNull()
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    
    public GameFragment() {
        super();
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
    
    @android.annotation.SuppressLint(value = {"ClickableViewAccessibility"})
    @java.lang.Override()
    public void initViews(@NotNull()
    android.view.View rootView) {
        GameDownloadEvents events = GameDownloadEvents.INSTANCE;
        if (!events.isGameOnlyMode()) {
            if (!tabs.contains(Integer.valueOf(R.string.main_tab_live))) {
                tabs.add(Integer.valueOf(R.string.main_tab_live));
            }
            ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
            if (ivSearch != null) {
                ivSearch.setVisibility(View.VISIBLE);
            }
        } else {
            ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
            if (ivSearch != null) {
                ivSearch.setVisibility(View.GONE);
            }
        }
        Guideline guideline = rootView.findViewById(R.id.glView);
        if (guideline != null) {
            guideline.setGuidelineBegin(DisplayUtils.getStatusBarHeight(guideline.getContext()));
        }
        ViewPager2 pager = rootView.findViewById(R.id.vpLayout);
        if (pager != null) {
            pager.setAdapter(new FragmentStateAdapter(this) {
                @NotNull()
                @java.lang.Override()
                public Fragment createFragment(int position) {
                    if (!GameDownloadEvents.INSTANCE.isGameOnlyMode()) {
                        if (position == 0) {
                            return GameGameTabFragment.Companion.newInstance(position);
                        }
                        return GameLiveTabFragment.Companion.newInstance(position);
                    }
                    return GameGameTabFragment.Companion.newInstance(position);
                }
                
                @java.lang.Override()
                public int getItemCount() {
                    return tabs.size();
                }
            });
            new TabLayoutMediator((MainCustomTabLayout) rootView.findViewById(R.id.tabLayout), pager,
                    (tab, position) -> tab.setText(getString(tabs.get(position).intValue()))).attach();
            pager.setOffscreenPageLimit(tabs.size());
            pager.setCurrentItem(0);
        }
        events.bus().observe(getViewLifecycleOwner(), (Integer state) -> {
            int visibility = state != null && state.intValue() == 1 ? View.VISIBLE : View.INVISIBLE;
            View gameBg = rootView.findViewById(R.id.viewGameBg);
            if (gameBg != null) {
                gameBg.setVisibility(visibility);
            }
            View gameBg1 = rootView.findViewById(R.id.viewGameBg1);
            if (gameBg1 != null) {
                gameBg1.setVisibility(visibility);
            }
        });
        events.loadingSceneEvent().observe(getViewLifecycleOwner(), (GameLoadingScene scene) -> {
            if (scene.getType() == 1) {
                TextView tvProgress = rootView.findViewById(R.id.tvProgress);
                if (tvProgress != null) {
                    tvProgress.post(() -> updateLoadingState(scene, rootView));
                }
            }
        });
        events.progressEvent().observe(getViewLifecycleOwner(), (String text) -> {
            TextView tvProgress = rootView.findViewById(R.id.tvProgress);
            if (tvProgress != null) {
                tvProgress.post(() -> {
                    TextView progressView = rootView.findViewById(R.id.tvProgress);
                    if (progressView != null) {
                        progressView.setText(text);
                    }
                });
            }
        });
        ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
        if (ivSearch != null) {
            ivSearch.setOnClickListener(view -> {
                Context context = getContext();
                if (context != null) {
                    Navigator.openMainSearch(context, 2);
                }
            });
        }
    }
    
    // Status -1: load failed, 0: loading in progress, anything else: finished.
    private static void updateLoadingState(GameLoadingScene scene, View rootView) {
        int status = scene.getStatus();
        if (status == -1) {
            ToastUtils2.showToast(R.string.game_resouce_error_tips);
            TextView tvProgress = rootView.findViewById(R.id.tvProgress);
            if (tvProgress != null) {
                tvProgress.setText("0%");
            }
            UnClickFrameLayout flLoading = rootView.findViewById(R.id.flLoading);
            if (flLoading != null) {
                flLoading.setVisibility(View.GONE);
            }
        } else if (status == 0) {
            TextView tvProgress = rootView.findViewById(R.id.tvProgress);
            if (tvProgress != null) {
                tvProgress.setText("0%");
            }
            UnClickFrameLayout flLoading = rootView.findViewById(R.id.flLoading);
            if (flLoading != null) {
                flLoading.setVisibility(View.VISIBLE);
            }
            UnClickFrameLayout loadingLayout = rootView.findViewById(R.id.flLoading);
            if (loadingLayout != null) {
                loadingLayout.setEnabled(false);
            }
        } else {
            ToastUtils2.showToast(R.string.game_resouce_suc_tips);
            TextView tvProgress = rootView.findViewById(R.id.tvProgress);
            if (tvProgress != null) {
                tvProgress.setText("0%");
            }
            UnClickFrameLayout flLoading = rootView.findViewById(R.id.flLoading);
            if (flLoading != null) {
                flLoading.setVisibility(View.GONE);
            }
        }
    }
    
    @java.lang.Override()
    public void onClick(@Nullable()
    android.view.View v) {
    }
    
    @java.lang.Override()
    public int getLayoutRes() {
        return R.layout.main_fragment_game;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
    
    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0005", d2 = {"Lcom/obbevo/chatlive/main/view/fragment/GameFragment$Companion;",
            "", "()V", "newInstance", "Lcom/obbevo/chatlive/main/view/fragment/GameFragment;", "qfmain_release"}, k = 1, mv = {1,
            6, 0}, xi = 48)
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @NotNull()
        public final com.obbevo.chatlive.main.view.fragment.GameFragment newInstance() {
            Bundle bundle = new Bundle();
            GameFragment fragment = new GameFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
