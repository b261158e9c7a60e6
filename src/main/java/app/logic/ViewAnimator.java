/*
 * Slides a view in or out sideways: direction 1 moves it in from / out to the right, any other
 * value from / to the left (so right-to-left layouts pass the other side). The end block runs once
 * the slide is over.
 */
package app.logic;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewAnimator {
    private static final long DURATION_MS = 300L;

    private ViewAnimator() {
    }

    private static float offset(View view, int direction) {
        float width = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        return direction == 1 ? width : -width;
    }

    public static void show(View view, int direction, Function0<Unit> end) {
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        view.setTranslationX(offset(view, direction));
        view.animate().translationX(0f).setDuration(DURATION_MS).withEndAction(() -> {
            if (end != null) {
                end.invoke();
            }
        }).start();
    }

    public static void hide(View view, int direction, Function0<Unit> end) {
        view.animate().cancel();
        view.animate().translationX(offset(view, direction)).setDuration(DURATION_MS).withEndAction(() -> {
            view.setVisibility(View.GONE);
            view.setTranslationX(0f);
            if (end != null) {
                end.invoke();
            }
        }).start();
    }
}
