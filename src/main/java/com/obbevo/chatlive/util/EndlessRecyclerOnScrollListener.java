/*
 * Abstract scroll listener that asks its subclass for another page of data when a RecyclerView
 * nears its last item. onScrolled records whether the view sits at the very bottom and, on
 * downward scrolls, compares item counts with the last visible position. onScrollStateChanged uses
 * that bottom flag once scrolling stops. The loading flag blocks repeated requests until the item
 * count grows past previousTotal, which marks the previous page as arrived. Callers steer it with
 * setCanLoadMore and setNoMoreData and call reset when the list restarts from page 1.
 */
package com.obbevo.chatlive.util;

import androidx.recyclerview.widget.RecyclerView;

import app.drawable.RecyclerViewPositionHelper;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "EndlessScrollListener";

    /**
     * Set on every onScrolled call and read by onScrollStateChanged when scrolling settles.
     */
    private boolean atBottom;
    /**
     * 之前已经加载的数据条数
     */
    private int previousTotal = 0;

    /**
     * 是否还在加载更多状态
     */
    private boolean loading = true;

    /**
     * 倒数第几个触发到底标准，如果为0则到底时触发，大于0触发此方法调用时child总共减掉此值再跟当前滚动最后child位置比较，如果大于此最后child位置则触发加载More
     */
    private int visibleThreshold = 0;

    /**
     * 当前页码
     */
    private int currentPage = 1;

    /**
     * 默认为true；为false时，滚动停在底部会重新加载当前页
     */
    private boolean canLoadMore = true;

    /**
     * 为true时，滚动停在底部会加载下一页
     */
    private boolean noMoreData = false;

    private int lastVisibleItem;

    private int childCount;

    private int totalItemCount;

    private RecyclerViewPositionHelper layoutHelper;

    /**
     * 判断是否已滚动到底部
     */
    private boolean isScrolledToEnd(RecyclerView recyclerView) {
        if (null == recyclerView)
            return false;
        // True when the visible extent plus the scrolled offset reaches the total range, for
        // example extent 800 + offset 1200 >= range 2000.
        return recyclerView.computeVerticalScrollExtent()
                + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * 重置
     */
    public void reset() {
        // atBottom is not cleared here; it is recomputed on the next onScrolled call.
        canLoadMore = true;
        noMoreData = false;
        previousTotal = 0;
        loading = true;
        visibleThreshold = 0;
        lastVisibleItem = 0;
        childCount = 0;
        totalItemCount = 0;
        currentPage = 1;
    }


    public void setCanLoadMore(boolean isOk) {
        canLoadMore = isOk;
    }

    public void setNoMoreData(boolean isZero) {
        noMoreData = isZero;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // When the view is idle at the bottom and canLoadMore is false, the current page is
        // requested again without incrementing. This branch is checked first, so it wins when
        // noMoreData is also true.
        if (atBottom && !canLoadMore && newState == RecyclerView.SCROLL_STATE_IDLE) {
            onLoadMore(currentPage);
        } else if (atBottom && noMoreData && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // With noMoreData true, the next page is requested and loading is set, so onScrolled
            // waits for the count to grow before another request.
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        atBottom = isScrolledToEnd(recyclerView);

        // Only downward scrolls (positive dy) refresh the counts or trigger a load.
        if (dy > 0) {
            layoutHelper = RecyclerViewPositionHelper.createHelper(recyclerView);
            childCount = recyclerView.getChildCount();
            totalItemCount = layoutHelper.getItemCount();
            lastVisibleItem = layoutHelper.findLastVisibleItemPosition();
            if (loading) {
                // A total larger than the last recorded one means the requested page arrived, so
                // loading is cleared and the new total becomes the baseline.
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // Example: 20 items, 8 attached children, last visible position 12 and threshold 0
            // give 20 - 8 = 12 <= 12, so page 2 is requested.
            if (!loading && (totalItemCount - childCount) <= (lastVisibleItem + visibleThreshold)) {
                currentPage++;
                onLoadMore(currentPage);
                loading = true;
            }
        }
    }

    /**
     * Receives the page to fetch: already incremented for a next page, or unchanged for a reload.
     */
    public abstract void onLoadMore(int currentPage);

}
