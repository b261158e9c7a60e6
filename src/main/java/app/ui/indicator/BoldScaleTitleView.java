/*
 * Title view that extends o.a.a.a.g.d.e.b and forces a bold typeface after the base a and c
 * callbacks run. The b and d callbacks pass straight to the base.
 */
package app.ui.indicator;

import android.content.Context;
import android.graphics.Typeface;

public class BoldScaleTitleView extends o.a.a.a.g.d.e.b implements o.a.a.a.g.d.b.d_2 {

    private float minScale = 0.8f;

    public BoldScaleTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        super.a(index, totalCount);
        // Setting the typeface after the super call makes bold the last typeface applied in this
        // method.
        this.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 进入过程回调
     *
     * @param enterPercent 进入的百分比
     */
    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.b(index, totalCount, enterPercent, leftToRight);
    }


    @Override
    public void c(int index, int totalCount) {
        super.c(index, totalCount);
        // Mirrors a, so both a and c leave the text bold.
        this.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.d(index, totalCount, leavePercent, leftToRight);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
