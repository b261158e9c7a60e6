/*
 * Image carousel: a BannerViewPager with a row of indicator dots below it (layout
 * qf_stream_view_banner). setPages builds one page per item through a BannerHolderCreator. With
 * canLoop the pager shows a very long run of pages that wraps around the items, so swiping and
 * autoplay never reach an end. startAutoPlay moves one page on per interval; given a Lifecycle it
 * pauses while the owner is paused and stops when it is destroyed. Taps on a page report the
 * item's index to the OnBannerClickListener.
 */
package com.obbevo.libuikit.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.banner.holder.BannerHolderCreator;
import com.obbevo.libuikit.widget.banner.holder.BannerViewHolder;
import com.obbevo.libuikit.widget.banner.view.BannerViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerView extends FrameLayout {

    /** Pages offered to the pager when looping; the start sits in the middle of this run. */
    private static final int LOOP_PAGE_COUNT = 10000;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private final BannerViewPager pager;
    private final LinearLayout pointLayout;
    private final List<Object> items = new ArrayList<>();
    private BannerHolderCreator<?> creator;
    /**
     * Read when setPages picks the start page and whenever the adapter reports its count.
     */
    private boolean canLoop = true;
    /**
     * Drawable resources for the dots; 0 means unset, and updateDots leaves a dot untouched while
     * its resource is 0.
     */
    private int selectedDot;
    private int normalDot;
    private long autoPlayInterval;
    /**
     * playing records that autoplay is wanted; pause and detach only remove the posted task and
     * leave it set, so resumeAutoPlay can post again.
     */
    private boolean playing;
    private Lifecycle observedLifecycle;
    private OnBannerClickListener clickListener;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            // Once this returns early it is not posted again until resumeAutoPlay runs, through
            // startAutoPlay, ON_RESUME or attaching to a window.
            if (!playing || getRealCount() < 2) {
                return;
            }
            int next = pager.getCurrentItem() + 1;
            // Past the last page it jumps to page 0 with a smooth scroll; with looping the count
            // is 10000, so from the middle start that takes about 5000 moves.
            if (next >= pager.getAdapter().getCount()) {
                next = 0;
            }
            pager.setCurrentItem(next, true);
            postDelayed(this, autoPlayInterval);
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                resumeAutoPlay();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                // Only the pending move is dropped; playing stays true, so ON_RESUME posts it
                // again.
                removeCallbacks(autoPlayTask);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopAutoPlay();
                // Autoplay ends for good and the observer is unhooked, so the destroyed lifecycle
                // is no longer held.
                source.getLifecycle().removeObserver(this);
                observedLifecycle = null;
            }
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inflated layout must contain the views bannerViewPager and ll_point, both looked up
        // below.
        LayoutInflater.from(context).inflate(R.layout.qf_stream_view_banner, this, true);
        pager = findViewById(R.id.bannerViewPager);
        pointLayout = findViewById(R.id.ll_point);
        // The adapter is set once here; setPages only notifies it of new items.
        pager.setAdapter(new PageAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The dots follow the item index, which is the pager position modulo the item
                // count.
                updateDots(toRealPosition(position));
            }
        });
    }

    /** Duration in ms of one page move, both for autoplay and for setCurrentItem with smooth scroll. */
    public void setSpeedScrollerDuration(int duration) {
        try {
            // Both private fields of ViewPager are looked up by name, and a failure at any step
            // leaves the original scroller in place.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            // The static interpolator is read so the new Scroller eases the same way as the
            // pager's own.
            Interpolator interpolator = (Interpolator) interpolatorField.get(null);
            field.set(pager, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }

                @Override
                public void startScroll(int startX, int startY, int dx, int dy) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (Exception ignored) {
            // The pager keeps its own scroll speed.
        }
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Replaces the pages with one page per item, shown from the first item. */
    public <VH extends BannerViewHolder<?>> void setPages(BannerHolderCreator<VH> creator, List<?> data) {
        this.creator = creator;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // getItemPosition returns POSITION_NONE, so this notification rebuilds every page from the
        // new items.
        pager.getAdapter().notifyDataSetChanged();
        buildDots();
        int start = 0;
        if (canLoop && getRealCount() > 1) {
            // This picks the largest multiple of the item count not above 5000, so the start page
            // shows item 0 with room both ways. With 3 items that is 5000 - 2 = 4998, and 4998 % 3
            // = 0.
            start = LOOP_PAGE_COUNT / 2 - (LOOP_PAGE_COUNT / 2) % getRealCount();
        }
        pager.setCurrentItem(start, false);
        // Set explicitly because onPageSelected need not fire when the start page equals the
        // current one.
        updateDots(0);
    }

    /** Drawables of the current page's dot and of the other dots. */
    public void setIndicatorDrawables(int selectedRes, int normalRes) {
        selectedDot = selectedRes;
        normalDot = normalRes;
        updateDots(toRealPosition(pager.getCurrentItem()));
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        clickListener = listener;
    }

    /** Moves on one page every interval ms until stopAutoPlay. */
    public void startAutoPlay(long interval) {
        autoPlayInterval = interval;
        playing = true;
        resumeAutoPlay();
    }

    /** Same as startAutoPlay(long), paused while lifecycle is paused and stopped when it is destroyed. */
    public void startAutoPlay(long interval, Lifecycle lifecycle) {
        // The observer moves only when a different lifecycle is given; passing null unhooks the
        // old one and leaves autoplay unbound.
        if (observedLifecycle != lifecycle) {
            if (observedLifecycle != null) {
                observedLifecycle.removeObserver(lifecycleObserver);
            }
            observedLifecycle = lifecycle;
            if (lifecycle != null) {
                lifecycle.addObserver(lifecycleObserver);
            }
        }
        startAutoPlay(interval);
        // startAutoPlay has already posted the first move; before ON_RESUME it is taken back, and
        // the observer posts it on resume.
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            removeCallbacks(autoPlayTask);
        }
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(autoPlayTask);
    }

    private void resumeAutoPlay() {
        // Removing first keeps at most one pending task, however often this is called.
        removeCallbacks(autoPlayTask);
        // An interval of 0 or less posts nothing.
        if (playing && autoPlayInterval > 0) {
            postDelayed(autoPlayTask, autoPlayInterval);
        }
    }

    private int getRealCount() {
        return items.size();
    }

    private int toRealPosition(int position) {
        int count = getRealCount();
        // With no items the position is 0; otherwise page 4998 with 3 items, for example, maps to
        // item 0.
        return count == 0 ? 0 : position % count;
    }

    private void buildDots() {
        pointLayout.removeAllViews();
        // With fewer than two items no dots exist, so updateDots has nothing to set.
        if (getRealCount() < 2) {
            return;
        }
        // The gap is 3 dp on each side, truncated to whole pixels.
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(gap, gap, gap, gap);
            pointLayout.addView(dot, params);
        }
    }

    private void updateDots(int current) {
        for (int i = 0; i < pointLayout.getChildCount(); i++) {
            int res = i == current ? selectedDot : normalDot;
            if (res != 0) {
                ((ImageView) pointLayout.getChildAt(i)).setImageResource(res);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Autoplay resumes only without a lifecycle or while it is resumed; resumeAutoPlay itself
        // checks playing.
        if (observedLifecycle == null || observedLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            resumeAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending move is dropped so nothing runs while detached; playing stays set for the
        // next attach.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = getRealCount();
            // Looping needs at least two items; one item gives a single page that cannot be
            // swiped.
            return canLoop && count > 1 ? LOOP_PAGE_COUNT : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int realPosition = toRealPosition(position);
            // Each page gets a fresh holder. creator is always set here, since items are filled
            // only in setPages, which sets creator first.
            BannerViewHolder<Object> holder = (BannerViewHolder<Object>) creator.createViewHolder();
            View page = holder.createView(container.getContext());
            // Holders are bound with the item index, not the pager position.
            holder.onBind(container.getContext(), realPosition, items.get(realPosition));
            page.setOnClickListener(v -> {
                if (clickListener != null) {
                    // realPosition is captured per page, so a tap reports the item index.
                    clickListener.onBannerClick(realPosition);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // This marks every page as stale, so after notifyDataSetChanged all pages are
            // destroyed and built again.
            return POSITION_NONE;
        }
    }
}
