/*
 * Lets an adapter control how many grid columns each row occupies. applySpanSize replaces a
 * GridLayoutManager's span lookup with one that asks the callback for every position, and it still
 * passes the old lookup along so the callback can fall back on it. setFullSpan2 stretches a holder
 * across all columns of a staggered grid. Both leave other layout managers untouched.
 */
package app.widget.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpanUtils2 {

    public static void applySpanSize(final RecyclerView.Adapter innerAdapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        RecyclerView.LayoutManager layoutManager =recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = ((GridLayoutManager)layoutManager);
            // This is read before the replacement; reading it afterwards would return the wrapper
            // itself, and delegating to it would recurse.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup=gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.resolveSpanSize(gridLayoutManager,spanSizeLookup,position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public static void setFullSpan2(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params support a full span; other holders are left as they
        // are.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)layoutParams).setFullSpan(true);
        }
    }

    public interface SpanSizeCallback {
        int resolveSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }
}
