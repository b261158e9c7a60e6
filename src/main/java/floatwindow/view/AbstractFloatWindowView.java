/*
 * A view FloatWindowManager shows as the floating window of a minimised room.
 */
package floatwindow.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AbstractFloatWindowView extends FrameLayout {
    public AbstractFloatWindowView(Context context) {
        super(context);
    }
}
