package com.obbevo.chatlive.center.mine.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.libuikit.SimpleFragment;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0006\u0018\u0000 \u000e2\u00020\u0001:\u0001\u000eB\u0005¢\u0006\u0002\u0010\u0002J\b\u0010\u0006\u001a\u00020\u0007H\u0002J\b\u0010\b\u001a\u00020\tH\u0014J\b\u0010\n\u001a\u00020\u0007H\u0014J\b\u0010\u000b\u001a\u00020\u0007H\u0016J\u0010\u0010\f\u001a\u00020\u00072\u0006\u0010\r\u001a\u00020\tH\u0002R\u001e\u0010\u0003\u001a\u0012\u0012\u0004\u0012\u00020\u00010\u0004j\b\u0012\u0004\u0012\u00020\u0001`\u0005X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u000f"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/fragment/MineContributionTabFragment;", "Lcom/obbevo/libuikit/SimpleFragment;", "()V", "fragments", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "addFragment", "", "getLayoutResId", "", "initData", "initListener", "showFragment", "position", "Companion", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MineContributionTabFragment extends SimpleFragment {
    @NotNull
    public static final com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment.Factory factory = new Factory();
    @NotNull
    private final java.util.ArrayList<com.obbevo.libuikit.SimpleFragment> fragments;
    @NotNull
    public java.util.Map<java.lang.Integer, android.view.View> _$_findViewCache;
    
    public MineContributionTabFragment() {
        super();
        this._$_findViewCache = new java.util.LinkedHashMap<java.lang.Integer, android.view.View>();
        this.fragments = new java.util.ArrayList<com.obbevo.libuikit.SimpleFragment>();
    }
    
    private final void addFragment() {
        long anchorId = 0L;
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            anchorId = arguments.getLong("anchorId", 0);
        }
        long userId = 0L;
        Bundle arguments1 = this.getArguments();
        if (arguments1 != null) {
            userId = arguments1.getLong("userId", 0);
        }
        if (this.fragments.isEmpty()) {
            for (androidx.fragment.app.Fragment restored : this.getChildFragmentManager().getFragments()) {
                if (restored instanceof com.obbevo.libuikit.SimpleFragment) {
                    this.fragments.add((com.obbevo.libuikit.SimpleFragment) restored);
                }
            }
        }
        if (this.fragments.isEmpty()) {
            this.fragments.add(com.obbevo.chatlive.live.view.activity.ContributionFragment.Companion.newInstance(0, anchorId, userId));
            this.fragments.add(com.obbevo.chatlive.live.view.activity.ContributionFragment.Companion.newInstance(1, anchorId, userId));
            this.fragments.add(com.obbevo.chatlive.live.view.activity.ContributionFragment.Companion.newInstance(2, anchorId, userId));
        }
        androidx.fragment.app.FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        java.util.Iterator<com.obbevo.libuikit.SimpleFragment> iterator = this.fragments.iterator();
        while (iterator.hasNext()) {
            com.obbevo.libuikit.SimpleFragment it = iterator.next();
            if (!it.isAdded()) {
                transaction.add(com.obbevo.chatlive.libcenter.R.id.flContainer, it).hide(it);
            }
        }
        transaction.commitAllowingStateLoss();
    }
    
    private final void showFragment(int position) {
        androidx.fragment.app.FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
        int index = 0;
        for (com.obbevo.libuikit.SimpleFragment it : this.fragments) {
            if (position == index) {
                transaction.show(it);
            } else {
                transaction.hide(it);
            }
            ++index;
        }
        transaction.commitAllowingStateLoss();
    }
    
    @java.lang.Override()
    public void initViews() {
        TextView tvDay = (TextView) _$_findCachedViewById(R.id.tvDay);
        if (tvDay != null) {
            tvDay.setSelected(true);
        }
        TextView tvMonth = (TextView) _$_findCachedViewById(R.id.tvMonth);
        if (tvMonth != null) {
            tvMonth.setSelected(false);
        }
        TextView tvTotal = (TextView) _$_findCachedViewById(R.id.tvTotal);
        if (tvTotal != null) {
            tvTotal.setSelected(false);
        }
        this.addFragment();
        this.showFragment(0);
    }
    
    @java.lang.Override()
    public void initData() {
        TextView tvDay = (TextView) this._$_findCachedViewById(R.id.tvDay);
        if (tvDay != null) {
            tvDay.setOnClickListener(((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                @java.lang.Override()
                public void onClick(android.view.View view) {
                    TextView day = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvDay);
                    if (day != null) {
                        day.setSelected(true);
                    }
                    TextView month = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvMonth);
                    if (month != null) {
                        month.setSelected(false);
                    }
                    TextView total = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvTotal);
                    if (total != null) {
                        total.setSelected(false);
                    }
                    MineContributionTabFragment.this.showFragment(0);
                }
            })));
        }
        TextView tvMonth = (TextView) this._$_findCachedViewById(R.id.tvMonth);
        if (tvMonth != null) {
            tvMonth.setOnClickListener(((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                @java.lang.Override()
                public void onClick(android.view.View view) {
                    TextView day = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvDay);
                    if (day != null) {
                        day.setSelected(false);
                    }
                    TextView month = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvMonth);
                    if (month != null) {
                        month.setSelected(true);
                    }
                    TextView total = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvTotal);
                    if (total != null) {
                        total.setSelected(false);
                    }
                    MineContributionTabFragment.this.showFragment(1);
                }
            })));
        }
        TextView tvTotal = (TextView) this._$_findCachedViewById(R.id.tvTotal);
        if (tvTotal != null) {
            tvTotal.setOnClickListener(((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
                @java.lang.Override()
                public void onClick(android.view.View view) {
                    TextView day = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvDay);
                    if (day != null) {
                        day.setSelected(false);
                    }
                    TextView month = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvMonth);
                    if (month != null) {
                        month.setSelected(false);
                    }
                    TextView total = (TextView) MineContributionTabFragment.this._$_findCachedViewById(R.id.tvTotal);
                    if (total != null) {
                        total.setSelected(true);
                    }
                    MineContributionTabFragment.this.showFragment(2);
                }
            })));
        }
    }
    
    @java.lang.Override()
    public int getLayoutResId() {
        return com.obbevo.chatlive.libcenter.R.layout.fragment_contribution_tab;
    }
    
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }
    
    // Looks a view up by id and caches it; returns null while there is no view or no match.
    @Nullable
    public android.view.View _$_findCachedViewById(int id) {
        java.util.Map<java.lang.Integer, android.view.View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                }
            }
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
    
    @Metadata(d1 = {"\u0000\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\t\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\b\b\u0002\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006¨\u0006\b"}, d2 = {"Lcom/obbevo/chatlive/center/mine/ui/fragment/MineContributionTabFragment$Companion;", "", "()V", "newInstance", "Lcom/obbevo/chatlive/center/mine/ui/fragment/MineContributionTabFragment;", "anchorId", "", "userId", "qfcenter_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
    public static final class Factory {
        
        private Factory() {
            super();
        }
        
        @NotNull
        public final com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment newInstance(long anchorId, long userId) {
            com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment fragment = new com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment();
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putLong("anchorId", anchorId);
            bundle.putLong("userId", userId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
