/*
 * Title view that extends ColorTransitionPagerTitleView and forces a bold typeface after the base
 * onSelected and onDeselected callbacks run. The onEnter and onLeave callbacks pass straight to the base.
 */
package app.ui.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BoldScaleTitleView extends ColorTransitionPagerTitleView implements IPagerTitleView {

    private float minScale = 0.8f;

    public BoldScaleTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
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
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Mirrors onSelected, so both onSelected and onDeselected leave the text bold.
        this.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
