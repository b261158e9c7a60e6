/*
 * Dialog that shows a DialogRender's layout. The DialogConfig fixes the window: height and width
 * are a fraction of the screen when between 0 and 1, or a LayoutParams constant (-1 match parent,
 * -2 wrap content) otherwise; gravity and theme default to a bottom sheet look. onCreate inflates
 * render.getLayoutResId() and hands the root view to render.render; the render's lifecycle hooks
 * follow the dialog's attach, detach and dismiss.
 */
package app.dialog.factory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.obbevo.libuikit.R;

import org.jetbrains.annotations.NotNull;

public class RenderDialog extends Dialog {

    @NotNull
    private final DialogRender render;
    @NotNull
    private final DialogConfig config;

    public RenderDialog(@NotNull Context context, @NotNull DialogRender render, @NotNull DialogConfig config) {
        super(context, config.getStyle());
        this.render = render;
        this.config = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(getContext()).inflate(render.getLayoutResId(), null, false);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = size(config.getWidthFactor(), metrics.widthPixels);
            lp.height = size(config.getHeightFactor(), metrics.heightPixels);
            lp.gravity = config.getGravity();
            window.setAttributes(lp);
        }
        render.render(savedInstanceState, rootView, this);
    }

    /** A factor in (0, 1] is a share of the screen; anything else is used as a LayoutParams size. */
    private static int size(float factor, int screen) {
        if (factor > 0f && factor <= 1f) {
            return (int) (screen * factor);
        }
        return factor == ViewGroup.LayoutParams.MATCH_PARENT
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        render.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        render.onDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void dismiss() {
        render.dismiss();
        super.dismiss();
    }

    /**
     * Window settings of a RenderDialog: height factor, width factor, gravity and theme.
     */
    public static final class DialogConfig {
        private final float heightFactor;
        private final float widthFactor;
        private final int gravity;
        private final int style;

        /** Bottom-anchored dialog with the bottom-dialog theme. */
        public DialogConfig(float heightFactor, float widthFactor) {
            this(heightFactor, widthFactor, Gravity.BOTTOM, R.style.pl_libutil_BottomDialog);
        }

        public DialogConfig(float heightFactor, float widthFactor, int gravity, int style) {
            this.heightFactor = heightFactor;
            this.widthFactor = widthFactor;
            this.gravity = gravity;
            this.style = style;
        }

        public float getHeightFactor() {
            return heightFactor;
        }

        public float getWidthFactor() {
            return widthFactor;
        }

        public int getGravity() {
            return gravity;
        }

        public int getStyle() {
            return style;
        }
    }
}
