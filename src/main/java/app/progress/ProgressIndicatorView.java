/*
 * Shows a thin full-width progress bar, 3dp tall, by hosting a ClipIndicator child. Every
 * constructor funnels into the three-argument one, which builds the indicator, gives it a themed
 * drawable and adds it as a child. show makes this view visible and starts the indicator, while
 * hide only tells the indicator to hide.
 */
package app.progress;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obbevo.lorrerix.R;

import app.progress.clip.ClipIndicator;
import app.web.ui.BaseIndicator;
import app.drawable.DisplayUtils;

public class ProgressIndicatorView  extends BaseIndicator {

    private static final String TAG = ProgressIndicatorView.class.getSimpleName();

    private ClipIndicator indicator = null;

    public ProgressIndicatorView(Context context) {
        this(context, null);
    }

    /**
     * Progress numbers are discarded; the bar changes only through show and hide.
     */
    @Override
    public void setProgress(int newProgress) {}

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(getContext(), 3f));
    }

    @Override
    public void hide() {
        // Unlike show, this leaves the view's own visibility unchanged.
        indicator.hideProgress();
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        indicator.showProgress();
    }

    public ProgressIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ProgressIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is cast to Activity, so building this view with any other kind of Context
        // throws ClassCastException.
        indicator = ClipIndicator.create((Activity) context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator, context.getTheme()));
        } else {
            indicator.setProgressDrawable(context.getResources().getDrawable(R.drawable.default_drawable_indicator));
        }
        this.addView(indicator,createLayoutParams());
    }
}
