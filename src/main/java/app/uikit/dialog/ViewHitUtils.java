/*
 * Hit-tests a touch against a view in screen coordinates, comparing the event's raw position with
 * the view's on-screen rectangle, so the result doesn't depend on which view received the event.
 */
package app.uikit.dialog;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class ViewHitUtils {


    public static RectF getScreenBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        RectF rectF = new RectF(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rectF;
    }

    public static boolean isTouchInside(View view, MotionEvent event) {
        // GONE views never count as hit, but INVISIBLE ones still can.
        if (view == null || view.getVisibility() == View.GONE || event == null) {
            return false;
        }

        float x = event.getRawX();
        float y = event.getRawY();

        RectF rectF = getScreenBounds(view);
        // RectF.contains includes the left and top edges and excludes the right and bottom edges.
        return rectF.contains(x, y);
    }
}
