/*
 * Shows the gift bag as a paged grid. The gift list from GiftVM is cut into pages of eight and
 * handed to a GiftBagAdapter inside a ViewPager2. A row of dot radio buttons follows the current
 * page. initData wires up the pager and starts loading, and initListener observes the list and the
 * empty state. giftVm is only set in initData, so initListener attaches nothing unless initData
 * ran first. Every view lookup goes through findCachedView, whose cache is emptied in
 * onDestroyView.
 */
package com.obbevo.libgift.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.biz2.model.gift.GiftEntity;
import com.obbevo.libgift.R;
import com.obbevo.libgift.adapter.GiftBagAdapter;
import com.obbevo.libgift.event.GiftEventBus;
import gift.listener.OnGiftItemClickListener;
import com.obbevo.libgift.viewmodel.GiftVM;
import com.obbevo.libuikit.SimpleFragment;
import app.uikit.dialog.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class GiftDialogBagFragment extends SimpleFragment {

    @Override
    public void initData() {

        ViewPager2 viewPager2 = (ViewPager2) findCachedView(R.id.container);
        if (viewPager2 != null) {
            viewPager2.setAdapter(getPanelAdapter());
            // On each page change the dot of the new page is checked first, and only then is the
            // page stored in currentPosition.
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    checkPoint(currentPosition, position);
                    currentPosition = position;
                }
            });
        }
        // initListener reads this field, so if getViewModel returns null no gifts are loaded and
        // no observers are attached.
        giftVm = getViewModel(GiftVM.class);
        if (null != giftVm) {
            giftVm.loadGifts();
        }

    }

    @Override
    public void initListener() {
        if (null != giftVm) {
            LiveData<ArrayList<GiftEntity>> _giftList = giftVm.getGiftList();
            if (null != _giftList) {
                // Every new list clears any empty-state view from flEmpty and then rebuilds the
                // pages and dots from scratch.
                _giftList.observe(this, entities -> {
                    //移除空页面
                    if (findCachedView(R.id.flEmpty) != null && ((FrameLayout) findCachedView(R.id.flEmpty)).getChildCount() > 0) {
                        ((FrameLayout) findCachedView(R.id.flEmpty)).removeAllViews();
                    }

                    // The page count is the size divided by pageSize, rounded up. With 19 gifts,
                    // 19 / 8 = 2 with 3 left over, so pageNum becomes 3.
                    int pageNum = entities.size() / pageSize;
                    int extra = entities.size() % pageSize;
                    if (extra > 0) {
                        pageNum++;
                    }
                    this.pageNum = pageNum;
                    //组装
                    ArrayList<ArrayList<GiftEntity>> newList = new ArrayList<>();
                    if (pageNum > 1) {
                        if (findCachedView(R.id.container) != null) {
                            ((ViewPager2) findCachedView(R.id.container)).setOffscreenPageLimit(pageNum);
                        }

                        // Only full pages are filled here, so the bound leaves out a partial last
                        // page. With 19 gifts, i runs 0 and 1 and copies indices 0–7 and 8–15.
                        for (int i = 0; i < pageNum - (extra > 0 ? 1 : 0); i++) {
                            ArrayList<GiftEntity> giftItemList = new ArrayList<>();
                            for (int j = i * pageSize; j < pageSize * (i + 1); j++) {
                                giftItemList.add(entities.get(j));
                            }
                            newList.add(giftItemList);
                        }
                        if (extra > 0) {
                            ArrayList<GiftEntity> giftItemList = new ArrayList<>();
                            // The partial last page starts at (pageNum - 1) * pageSize. For 19
                            // gifts that is index 16, so it takes gifts 16 to 18.
                            for (int i = (pageNum - 1) * pageSize; i < entities.size(); i++) {
                                giftItemList.add(entities.get(i));
                            }
                            newList.add(giftItemList);
                        }

                    } else {
                        // With one page or none, the observed list itself becomes the only page.
                        // An empty list gives pageNum 0 and a single empty page.
                        newList.add(entities);
                    }

                    getPanelAdapter().setList(newList);
                    if (findCachedView(R.id.rgSelectedPoint) != null) {
                        ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).removeAllViews();
                    }
                    // With a single page the dots are hidden with INVISIBLE, which still keeps
                    // their space in the layout.
                    if (this.pageNum == 1) {
                        if (findCachedView(R.id.rgSelectedPoint) != null) {
                            ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (findCachedView(R.id.rgSelectedPoint) != null) {
                            ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).setVisibility(View.VISIBLE);
                        }
                        // Each dot is tagged with its page index as a string so that checkPoint
                        // can find it. Each one is followed by a blank 4dp view that spaces the
                        // dots. Only the first dot starts checked, to match page 0.
                        for (int i = 0; i < this.pageNum; i++) {
                            RadioButton b = new RadioButton(getContext());
                            b.setTag(String.valueOf(i));
                            // A generated id is needed because RadioGroup.check selects buttons by
                            // id, and buttons created in code have none.
                            b.setId(View.generateViewId());
                            b.setText("");
                            b.setWidth((int) DensityUtils.dp(4));
                            b.setHeight((int) DensityUtils.dp(4));
                            b.setButtonDrawable(null);
                            b.setBackgroundResource(R.drawable.gift_selelctor_radio_button_primary_bg);
                            b.setChecked(i == 0);
                            if (findCachedView(R.id.rgSelectedPoint) != null) {
                                ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).addView(b);
                            }
                            View emptyView = new View(getContext());
                            if (findCachedView(R.id.rgSelectedPoint) != null) {
                                ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).addView(emptyView, new RadioGroup.LayoutParams((int) DensityUtils.dp(4), (int) DensityUtils.dp(4)));
                            }
                        }
                    }

                });
            }
        }

        if (null != giftVm) {
            LiveData<String> _emptyState = giftVm.getEmptyState();
            if (null != _emptyState) {
                // Any empty-state value, whatever its text, replaces the contents of flEmpty with
                // a fresh empty layout.
                _emptyState.observe(this, info -> refreshEmptyView());
            }
        }

        getPanelAdapter().setItemClickListener(new OnGiftItemClickListener() {
            @Override
            public void onGiftItemClick(GiftEntity data) {
                if (null != data) {
                    // A null item is ignored. A chosen gift is published on the shared
                    // GiftEventBus.
                    GiftEventBus.INSTANCE.getSelectedGift().setValue(data);
                }
            }
        });
    }

    private void refreshEmptyView() {
        if (findCachedView(R.id.flEmpty) != null && ((FrameLayout) findCachedView(R.id.flEmpty)).getChildCount() > 0) {
            ((FrameLayout) findCachedView(R.id.flEmpty)).removeAllViews();
        }

        // Inflating with attachToRoot false gives the view flEmpty's layout params but leaves it
        // without a parent, so the first branch adds it.
        View view = getLayoutInflater().inflate(R.layout.layout_gift_common_empty, ((FrameLayout) findCachedView(R.id.flEmpty)), false);
        if (view.getParent() == null) {
            if (findCachedView(R.id.flEmpty) != null) {
                ((FrameLayout) findCachedView(R.id.flEmpty)).addView(view);
            }
        } else {
            if (findCachedView(R.id.flEmpty) != null) {
                ((FrameLayout) findCachedView(R.id.flEmpty)).removeView(view);
            }
        }
    }

    private void checkPoint(int beforePos, int currentPos) {
        if (findCachedView(R.id.rgSelectedPoint) != null) {
            // Only the target page's dot is looked up, by its string tag, and RadioGroup.check
            // then unchecks whichever dot was checked before. If no dot has that tag yet, nothing
            // changes.
            RadioButton button = ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).findViewWithTag(String.valueOf(currentPos));
            if (button != null) {
                int checkedRadioButtonId = button.getId();
                if (findCachedView(R.id.rgSelectedPoint) != null) {
                    ((RadioGroup) findCachedView(R.id.rgSelectedPoint)).check(checkedRadioButtonId);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_gift_vp_fragment;
    }

    private int currentPosition;
    private final int pageSize = 8;//默认每一页展示多少个
    private int pageNum = 1;//页数
    /**
     * The adapter is made on the first call to getPanelAdapter. That same instance then serves the
     * pager, the list observer and the click wiring.
     */
    private final Lazy<GiftBagAdapter> panelAdapter = LazyKt.lazy(new Function0<GiftBagAdapter>() {
        @Override
        public GiftBagAdapter invoke() {
            return new GiftBagAdapter();
        }
    });

    private GiftBagAdapter getPanelAdapter() {
        return panelAdapter.getValue();
    }

    public static final Companion Companion = new Companion();
    private GiftVM giftVm;

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final GiftDialogBagFragment newInstance(int position) {
            GiftDialogBagFragment giftGiftPanelFragment = new GiftDialogBagFragment();
            Bundle bundle = new Bundle();
            // The position is stored under the "position" key in the fragment arguments, which the
            // platform keeps when it re-creates the fragment.
            bundle.putInt("position", position);
            giftGiftPanelFragment.setArguments(bundle);
            return giftGiftPanelFragment;
        }
    }

    /**
     * Keyed by view id. It only holds views from the current view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();


    public void clearViewCache() {
        viewCache.clear();
    }

    // Looks up a view by id and keeps it cached until the view is destroyed.
    public android.view.View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        android.view.View findViewById;
        if (view != null) {
            findViewById = view;
        } else {
            findViewById = null;
            View root = getView();
            if (root != null) {
                findViewById = root.findViewById(id);
            }
            // A miss is not cached. A lookup made before the view exists, while getView returns
            // null, is tried again on the next call.
            if (findViewById != null) {
               viewCache.put(id, findViewById);
            }
        }
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops later calls from returning views of the destroyed layout
        // once a new one is created.
        clearViewCache();
    }
}
