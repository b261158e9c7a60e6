/*
 * Null-tolerant static helpers for Android views and dialogs: a short vertical slide animation,
 * visibility switching over varargs, dialog dismissal, typed view lookup with an optional click
 * listener, and setting text from literals, string resources or format strings. The text helpers
 * all lead into setTextIfSupported, which does the null-view check and turns empty text into "".
 * The lookup helpers lead into findViewAndListen. The class keeps no state, so calls may come in
 * any order, but they all touch views and belong on the UI thread.
 */
package app.drawable;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Size;

public final class ViewUtils {

    /**
     * Hiding default ctor
     */
    private ViewUtils() {
    }

    /**
     * Animates the translationY property from `from` to `to` over 300 ms, starting at `from` even
     * if the view is elsewhere. A null view is ignored, and the animator is not returned, so
     * callers cannot cancel or chain it.
     */
    public static void animateTranslationY(View view, float from, float to) {
        if (view != null) {
            final ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", from, to);
            translationY.setDuration(300);
            translationY.start();
        }
    }

    /**
     * Set a view in given list to visibility {@link View#GONE}
     *
     * @param views target views
     */
    public static void setGone(View... views) {
        // A null array and null entries are both skipped. A view that is already GONE is left
        // alone, so no redundant setVisibility call is made.
        if (views != null) {
            for (final View view : views) {
                if (view != null && view.getVisibility() != View.GONE) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Same pattern as setGone but targets INVISIBLE, which hides the view while it keeps its space
     * in the layout.
     */
    public static void setInvisible(View... views) {
        if (views != null) {
            for (final View view : views) {
                if (view != null && view.getVisibility() != View.INVISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Set a view in given list to visibility {@link View#VISIBLE}
     *
     * @param views target views
     */
    public static void setVisible(@Size(min = 1) View... views) {
        // The @Size hint is only a lint check, so a null or empty array still reaches this point
        // and is simply ignored.
        if (views != null) {
            for (final View view : views) {
                if (view != null && view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Dismiss given dialogs
     *
     * @param dialogs dialogs
     */
    public static void dismissDialogs(Dialog... dialogs) {
        // Only dialogs that are currently showing get dismiss(), so passing already closed or null
        // dialogs does nothing.
        if (dialogs == null || dialogs.length <= 0) {
            return;
        }

        for (final Dialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Set a specific view's enabled state to given state. Will check if view is null or not
     *
     * @param view  target view. can be null
     * @param state the state to be assigned
     */
    public static void setViewEnabled(View view, boolean state) {
        if (view != null) {
            view.setEnabled(state);
        }
    }

    /**
     * Find and return a view from given activity.
     * see {@link android.app.Activity#findViewById(int)}
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findActivityView(Activity activity, int viewId) {
        // The cast to T is unchecked and erased, so a wrong type shows up as a ClassCastException
        // at the caller's assignment, not here. The activity must be non-null.
        return (T) activity.findViewById(viewId);
    }

    /**
     * Find and return a view from given root view. for more useful version in activity
     * see {@link android.app.Activity#findViewById(int)}
     *
     * @param rootView target view in which the view will be searched for. The root must be non-null
     * @param viewId   the view id to search fo
     * @param <T>      generic view instance type to be returned
     * @return a view object or null if not found
     */
    public static <T extends View> T findView(View rootView, int viewId) {
        // Passing a null listener makes findViewAndListen a plain lookup with no side effects.
        return findViewAndListen(rootView, viewId, null);
    }

    /**
     * Find and return an View and set click listener for a view found
     *
     * @param rootView      target view in which the view will be searched for. The root must be non-null
     * @param viewId        the view id to search fo
     * @param clickListener nullable click listener for the action
     * @param <T>           generic view instance type to be returned
     * @return a view object or null if not found
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewAndListen(View rootView, int viewId, View.OnClickListener clickListener) {
        // rootView is dereferenced directly, so a null root throws NullPointerException. The
        // listener is attached only when the view was found and a listener was given, and the
        // returned cast is unchecked.
        final View view = rootView.findViewById(viewId);
        if (view != null && clickListener != null) {
            view.setOnClickListener(clickListener);
        }
        return (T) view;
    }

    /**
     * Check if a view state is hidden
     *
     * @param view target view
     * @return true if is view hidden, false otherwise
     */
    public static boolean isHidden(View view) {
        // Anything not VISIBLE counts as hidden, including INVISIBLE, GONE and a null view, which
        // all return true here.
        return !isVisible(view);
    }


    /**
     * Check if a view state is visible
     *
     * @param view target view
     * @return true if is view visible, false otherwise
     */
    public static boolean isVisible(View view) {
        // A null view reports false rather than throwing.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Set given string from given string resource id to supported view if possible
     *
     * @see #setTextIfSupported(View, CharSequence)
     */
    public static void setTextFromRes(View view, int stringId) {
        // view must be non-null here, because getContext is called before setTextIfSupported gets
        // to its null check.
        setTextIfSupported(view, view.getContext().getString(stringId));
    }

    /**
     * Set formatted text into view if supported
     *
     * @param view         target view
     * @param stringFormat the string format to apply
     * @param params       the parameters
     * @see #setFormattedTextFromString(View, String, Object...)
     */
    public static void setFormattedText(View view, int stringFormat, Object... params) {
        // The format is resolved from resources and then filled by String.format with the default
        // locale. Placeholders that do not match params, such as "%d" given a String, throw from
        // String.format.
        final String format = view.getContext().getString(stringFormat);
        setTextIfSupported(view, String.format(format, params));
    }

    /**
     * Set text into a view if it's supported. different views may be supported in this  method.
     * {@link TextView}
     * {@link android.widget.Button}
     * {@link android.widget.CheckBox}
     * {@link android.widget.EditText}
     * {@link android.widget.RadioButton}
     *
     * @param view view to attach the given text to. | support null-check
     * @param text the text to be apply. nullable. it'll be replaced with empty string
     */
    public static void setTextIfSupported(View view, CharSequence text) {
        if (view == null) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so setText below always receives a
        // non-null sequence.
        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else if (view instanceof Button) {
            ((Button) view).setText(text);
        } else if (view instanceof CheckBox) {
            ((CheckBox) view).setText(text);
        } else if (view instanceof EditText) {
            ((EditText) view).setText(text);
        } else if (view instanceof RadioButton) {
            ((RadioButton) view).setText(text);
        }
    }

    /**
     * Set formatted text into view if supported
     *
     * @param view         target view
     * @param stringFormat the string format to apply
     * @param params       the parameters
     * @see #setTextIfSupported(View, CharSequence)
     */
    public static void setFormattedTextFromString(View view, String stringFormat, Object... params) {
        // Unlike setFormattedText, the format is used exactly as given, and view may be null here
        // because setTextIfSupported checks it.
        setTextIfSupported(view, String.format(stringFormat, params));
    }
}
