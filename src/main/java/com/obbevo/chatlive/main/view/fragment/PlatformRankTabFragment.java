package com.obbevo.chatlive.main.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.live.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 平台榜单 fragment.
 */
@Metadata(
        d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0006\u0018\0 \u000e2\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010\b\u001a\u00020\tH\u0014J\b\u0010\n\u001a\u00020\u0007H\u0014J\b\u0010\u000b\u001a\u00020\u0007H\u0016J\u0010\u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\tH\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00010\u0004j\b\u0012\u0004\u0012\u00020\u0001`\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f",
        d2 = {"Lcom/obbevo/chatlive/main/view/fragment/PlatformRankTabFragment;", "Lcom/obbevo/libuikit/SimpleFragment;", "()V", "fragments", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "addFragment", "", "getLayoutResId", "", "initData", "initListener", "showFragment", "position", "Companion", "qfmain_release"},
        k = 1,
        mv = {1, 6, 0},
        xi = 48
)
public final class PlatformRankTabFragment extends SimpleFragment {
    @NotNull
    public static final PlatformRankTabFragment.PlatformRankFactory factory = new PlatformRankTabFragment.PlatformRankFactory(null);
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    private final ArrayList<SimpleFragment> fragments = new ArrayList<>();

    private final void addFragment() {
        Bundle arguments = this.getArguments();
        String country = String.valueOf(arguments == null ? null : arguments.getString("country"));
        arguments = this.getArguments();
        String target = String.valueOf(arguments == null ? null : arguments.getString("target", "anchor"));
        arguments = this.getArguments();
        long userId = arguments == null ? 0L : arguments.getLong("userId", 0L);
        ArrayList<SimpleFragment> fragmentList = this.fragments;
        PlatformRankFragment.Companion companion = PlatformRankFragment.companion;
        if (fragmentList.isEmpty()) {
            fragmentList.add(companion.newInstance(0, country, target, userId));
            fragmentList = this.fragments;
            fragmentList.add(companion.newInstance(1, country, target, userId));
            fragmentList = this.fragments;
            fragmentList.add(companion.newInstance(2, country, target, userId));
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment restored = this.getChildFragmentManager().findFragmentByTag("rank_" + i);
                if (restored instanceof SimpleFragment) {
                    fragmentList.set(i, (SimpleFragment) restored);
                }
            }
        }
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        Iterator<SimpleFragment> iterator = this.fragments.iterator();

        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (!fragment.isAdded()) {
                transaction.add(R.id.flContainer, fragment, "rank_" + this.fragments.indexOf(fragment)).hide(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
    }

    private static final void onDayClick(PlatformRankTabFragment fragment, View it) {
        TextView tabView = (TextView) fragment.findCachedView(R.id.tvDay);
        if (tabView != null) {
            tabView.setSelected(true);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvMonth);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvTotal);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        fragment.showFragment(0);
    }

    private static final void onMonthClick(PlatformRankTabFragment fragment, View it) {
        TextView tabView = (TextView) fragment.findCachedView(R.id.tvDay);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvMonth);
        if (tabView != null) {
            tabView.setSelected(true);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvTotal);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        fragment.showFragment(1);
    }

    private static final void onTotalClick(PlatformRankTabFragment fragment, View it) {
        TextView tabView = (TextView) fragment.findCachedView(R.id.tvDay);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvMonth);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        tabView = (TextView) fragment.findCachedView(R.id.tvTotal);
        if (tabView != null) {
            tabView.setSelected(true);
        }

        fragment.showFragment(2);
    }

    private final void showFragment(int position) {
        FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        int index = 0;
        Iterator<SimpleFragment> iterator = this.fragments.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int current = index++;
            if (current < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SimpleFragment fragment = (SimpleFragment) item;
            if (position == current) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initViews() {
        TextView tabView = (TextView) this.findCachedView(R.id.tvDay);
        if (tabView != null) {
            tabView.setSelected(true);
        }

        tabView = (TextView) this.findCachedView(R.id.tvMonth);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        tabView = (TextView) this.findCachedView(R.id.tvTotal);
        if (tabView != null) {
            tabView.setSelected(false);
        }

        this.addFragment();
        this.showFragment(0);
    }

    @Override
    public void initData() {
        TextView tabView = (TextView) this.findCachedView(R.id.tvDay);
        if (tabView != null) {
            tabView.setOnClickListener(it -> onDayClick(this, it));
        }

        tabView = (TextView) this.findCachedView(R.id.tvMonth);
        if (tabView != null) {
            tabView.setOnClickListener(it -> onMonthClick(this, it));
        }

        tabView = (TextView) this.findCachedView(R.id.tvTotal);
        if (tabView != null) {
            tabView.setOnClickListener(it -> onTotalClick(this, it));
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_platform_rank_tab;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Finds a view in the fragment's root by id and caches it.
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Metadata(
            d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\t\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\b\b\u0002\u0010\b\u001a\u00020\t\u00a8\u0006\n",
            d2 = {"Lcom/obbevo/chatlive/main/view/fragment/PlatformRankTabFragment$Companion;", "", "()V", "newInstance", "Lcom/obbevo/chatlive/main/view/fragment/PlatformRankTabFragment;", "country", "", "target", "userId", "", "qfmain_release"},
            k = 1,
            mv = {1, 6, 0},
            xi = 48
    )
    public static final class PlatformRankFactory {
        private PlatformRankFactory() {
        }

        // Default-argument bridge: userId defaults to 0 when bit 2 of the mask is set.
        public static PlatformRankTabFragment createWithArgsDefault(PlatformRankTabFragment.PlatformRankFactory factory, String country, String target, long userId, int mask, Object unused) {
            if ((mask & 4) != 0) {
                userId = 0L;
            }

            return factory.createWithArgs(country, target, userId);
        }

        @NotNull
        public final PlatformRankTabFragment createWithArgs(@NotNull String country, @NotNull String target, long userId) {
            PlatformRankTabFragment fragment = new PlatformRankTabFragment();
            Bundle bundle = new Bundle();
            bundle.putString("country", country);
            bundle.putString("target", target);
            bundle.putLong("userId", userId);
            fragment.setArguments(bundle);
            return fragment;
        }

        public PlatformRankFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
