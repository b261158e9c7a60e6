/*
 * Shows a bottom popup with a paged sticker picker. Each entry in tabs is a string resource id, so
 * the size of that list sets both the page count and the tab count. onCreate builds the pager and
 * tab strip and then subscribes to the shared sticker event. findCachedView keeps non-null view
 * lookups in viewCache.
 */
package com.obbevo.chatlive.live.view.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.live.view.activity.LiveImageStickFragment;
import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.LiveStickTabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.core.BottomPopupView;

import app.live.stream.EventBusHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("ViewConstructor")
public final class LiveStickerDialog extends BottomPopupView {

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    @NotNull
    private final FragmentActivity activity;
    private final int currentPasterId;
    @NotNull
    private final ArrayList<Integer> tabs;
    @Nullable
    private Observer<Object> stickerObserver;

    @Override
    public void onCreate() {
        super.onCreate();

        // If the layout has no view with this id, the pager and tab setup is skipped, but the
        // event subscription below still runs.
        ViewPager2 vpLayout = (ViewPager2) findCachedView(R.id.vpLayout);
        if (vpLayout != null) {
            vpLayout.setAdapter(new FragmentStateAdapter(this.getActivity()) {
                @Override
                public int getItemCount() {
                    return tabs.size();
                }

                @NotNull
                @Override
                public Fragment createFragment(int position) {
                    // Every page is built from the same currentPasterId, whatever its position.
                    return LiveImageStickFragment.Companion.newInstance(currentPasterId);
                }
            });

            // The tab strip is looked up from the root view, so it only has to be somewhere in the
            // same view hierarchy as the pager.
            LiveStickTabLayout tabLayout = vpLayout.getRootView().findViewById(R.id.tabLayout);
            new TabLayoutMediator(tabLayout, vpLayout, (tab, position) ->
                    tab.setText(activity.getString(tabs.get(position))))
                    .attach();

            // Keeping as many offscreen pages as there are tabs means no page is destroyed while
            // swiping; with the single tab set in the constructor the limit is 1.
            vpLayout.setOffscreenPageLimit(tabs.size());
            vpLayout.setCurrentItem(0);
        }

        // Subscribed while the popup shows (onShow) and removed when it is dismissed; observeForever,
        // since LiveEventBus's removeObserver cannot reach an owner-bound observer.
        stickerObserver = value -> {
            dismiss();
        };
    }

    @Override
    protected void onShow() {
        super.onShow();
        if (stickerObserver != null) {
            EventBusHolder.bus.getStickerEvent().observeForever(stickerObserver);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (stickerObserver != null) {
            EventBusHolder.bus.getStickerEvent().removeObserver(stickerObserver);
        }
    }

    public LiveStickerDialog(@NotNull FragmentActivity activity, int currentPasterId) {
        super(activity);
        this.activity = activity;
        this.currentPasterId = currentPasterId;
        // Exactly one tab; the mediator resolves this resource id to the tab title.
        this.tabs = CollectionsKt.arrayListOf(R.string.stream_bottom_stream_paster);
    }

    @NotNull
    public final FragmentActivity getActivity() {
        return this.activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_sticker;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    // Looks a view up by id once and keeps it in the cache afterwards.
    @Nullable
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        View result;
        if (view == null) {
            View found = findViewById(id);
            // Misses are not cached, so a view that is absent now is searched for again on the
            // next call.
            if (found != null) {
                cache.put(id, found);
            }
            result = found;
        } else {
            result = view;
        }
        return result;
    }
}
