/*
 * ViewPager that follows the layout direction. In a right-to-left layout the pages are shown in
 * reverse, so page 0 sits at the right edge and swiping left moves forward, as RTL readers expect.
 * Callers keep using logical positions: the adapter is wrapped in a reversing adapter, and
 * setCurrentItem, getCurrentItem and the page change callbacks translate between logical and
 * shown positions. In a left-to-right layout it behaves as a plain ViewPager.
 */
package com.obbevo.libuikit.layout.rtlviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

public class RtlViewPager extends ViewPager {

    /**
     * Maps each caller's listener to the wrapper actually registered with the base class, so
     * removal can find that wrapper.
     */
    private final Map<OnPageChangeListener, ReversingListener> listeners = new HashMap<>();
    /** True while ViewPager's own key handling runs, which passes shown positions to setCurrentItem. */
    private boolean shownPositions;

    public RtlViewPager(@NonNull Context context) {
        super(context);
    }

    public RtlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Before the view's direction is resolved, for example while the adapter is set before attach,
     * the configuration's direction decides.
     */
    private boolean isRtl() {
        if (!ViewCompat.isLayoutDirectionResolved(this)) {
            return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Its own inverse: with 5 pages, logical 0 maps to shown 4 and shown 4 back to 0, so it
     * converts both ways; without the wrapping adapter it returns the position unchanged.
     */
    private int toShown(int logical) {
        PagerAdapter adapter = super.getAdapter();
        if (!(adapter instanceof ReversingAdapter)) {
            return logical;
        }
        return adapter.getCount() - 1 - logical;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        // The direction is checked only here, so whether pages are reversed is fixed when the
        // adapter is set.
        if (adapter != null && isRtl()) {
            super.setAdapter(new ReversingAdapter(adapter));
            // Goes through the override, so logical page 0, at shown position count-1, opens first
            // at the right edge.
            setCurrentItem(0, false);
        } else {
            super.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        // Callers get back their own adapter; code that needs the wrapper reads super.getAdapter
        // directly.
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).delegate : adapter;
    }

    @Override
    public int getCurrentItem() {
        return toShown(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(toShown(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While the flag is set the position is already a shown one and passes unchanged, so it is
        // not reversed twice.
        super.setCurrentItem(shownPositions ? item : toShown(item), smoothScroll);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        shownPositions = true;
        // finally clears the flag even when key handling throws, so later calls from callers are
        // mapped again.
        try {
            return super.executeKeyEvent(event);
        } finally {
            shownPositions = false;
        }
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener wrapper = new ReversingListener(listener);
        listeners.put(listener, wrapper);
        super.addOnPageChangeListener(wrapper);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingListener wrapper = listeners.remove(listener);
        // When no wrapper was recorded, the listener itself is removed from the base class.
        super.removeOnPageChangeListener(wrapper != null ? wrapper : listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        // Both the map and the base class registrations are cleared, so no wrapper stays behind in
        // either.
        listeners.clear();
        super.clearOnPageChangeListeners();
    }

    /** Passes positions to the caller's listener in logical order. */
    private final class ReversingListener implements OnPageChangeListener {
        private final OnPageChangeListener delegate;

        ReversingListener(OnPageChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Checked on each call because the adapter can be set or replaced after the listener
            // was added.
            if (!(RtlViewPager.super.getAdapter() instanceof ReversingAdapter)) {
                delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            // Shown page p with offset f lies between logical pages n-1-p and n-2-p.
            int width = getWidth();
            if (positionOffset == 0f) {
                delegate.onPageScrolled(toShown(position), 0f, 0);
            } else {
                // With 5 pages and width 1000, shown 3 at offset 0.25 (250px) becomes logical 0 at
                // 0.75 (750px): shown 3 is logical 1 and shown 4 is logical 0.
                delegate.onPageScrolled(toShown(position) - 1, 1f - positionOffset,
                        width - positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            delegate.onPageSelected(toShown(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The scroll state holds no position, so it passes unchanged.
            delegate.onPageScrollStateChanged(state);
        }
    }

    /** Shows the wrapped adapter's pages last to first. */
    private static final class ReversingAdapter extends PagerAdapter {
        private final PagerAdapter delegate;

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            // Forwards the wrapped adapter's data changes, so ViewPager, which observes only this
            // wrapper, sees new counts.
            delegate.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    ReversingAdapter.this.notifyDataSetChanged();
                }
            });
        }

        private int reverse(int position) {
            // Uses the current count, so it matches toShown in the pager.
            return getCount() - 1 - position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, reverse(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, reverse(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, reverse(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // Negative results are PagerAdapter flags such as POSITION_UNCHANGED or POSITION_NONE,
            // not positions, so they are returned as they are.
            return position >= 0 ? reverse(position) : position;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(reverse(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(reverse(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Saved state comes from the wrapped adapter as it is, with no position reversal.
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}
