/*
 * Base of the loading indicators shown above a web page: a FrameLayout that a web container adds
 * with the layout params it asks for, then drives through show, hide and setProgress as the page
 * loads. Subclasses decide how progress is drawn.
 */
package app.web.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public abstract class BaseIndicator extends FrameLayout {

    public BaseIndicator(Context context) {
        super(context);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Page load progress, 0 to 100. */
    public abstract void setProgress(int newProgress);

    /** Layout params the container uses when adding this indicator. */
    public abstract FrameLayout.LayoutParams createLayoutParams();

    /** Page finished (or failed): take the indicator away. */
    public abstract void hide();

    /** Page started loading: bring the indicator up. */
    public abstract void show();
}
