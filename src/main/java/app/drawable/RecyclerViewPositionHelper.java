/*
 * Reads item positions from a RecyclerView whatever its layout manager: the adapter's item count
 * and the adapter position of the last child that is at least partly on screen (-1 when none).
 * Made per call through createHelper; holds only the view and its layout manager.
 */
package app.drawable;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionHelper {

    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    RecyclerViewPositionHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public static RecyclerViewPositionHelper createHelper(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new NullPointerException("Recycler View is null");
        }
        return new RecyclerViewPositionHelper(recyclerView);
    }

    /**
     * Number of items the adapter holds, 0 without an adapter.
     */
    public int getItemCount() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Adapter position of the last visible child, searching the attached children from the end.
     */
    public int findLastVisibleItemPosition() {
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View child = findLastVisibleChild();
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }

    private View findLastVisibleChild() {
        OrientationHelper helper = layoutManager.canScrollVertically()
                ? OrientationHelper.createVerticalHelper(layoutManager)
                : OrientationHelper.createHorizontalHelper(layoutManager);
        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();
        for (int i = layoutManager.getChildCount() - 1; i >= 0; i--) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            // partly visible counts: its start lies before the end and its end after the start
            if (helper.getDecoratedStart(child) < end && helper.getDecoratedEnd(child) > start) {
                return child;
            }
        }
        return null;
    }
}
