/*
 * Makes a view easier to tap by setting a TouchDelegate on its parent, built from the view's hit
 * rectangle grown by a pixel margin on each side. The work is posted to the parent's queue, so the
 * rectangle is read on a later pass of the main loop, after pending layout has had a chance to
 * run.
 */
package app.uikit.dialog;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Enlarges the touchable area of a view through a TouchDelegate on its parent.
 */

public class TouchAreaUtils {
    /**
     * A hit rectangle of (10, 10, 50, 50) with 8 on every side becomes (2, 2, 58, 58). The parent
     * holds only one delegate, so a second call for another child of the same parent replaces the
     * first. The view must already have a parent, because the parent is cast and posted to right
     * away.
     */
    public static void expandTouchArea(final View bigView, final int top, final int bottom, final int left, final int right) {
        ((View) bigView.getParent()).post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                bigView.setEnabled(true);
                bigView.getHitRect(bounds);
                bounds.top -= top;
                bounds.bottom += bottom;
                bounds.left -= left;
                bounds.right += right;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, bigView);
                if (View.class.isInstance(bigView.getParent())) {
                    ((View) bigView.getParent()).setTouchDelegate(touchDelegate);
                }
            }
        });
    }
}
