/*
 * Default status view of list pages: a centred spinner while loading, a centred message for
 * empty and error states (tapping the error message calls the retry listener), and nothing once
 * reset, so the content underneath shows through. Hidden whenever no state is shown.
 */
package com.obbevo.libuikit.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class CommonStatusView extends FrameLayout implements IStatusView {
    private final ProgressBar progressBar;
    private final TextView messageText;
    private View.OnClickListener onErrorClickListener;
    /**
     * Set only by showError and cleared by reset and by every other show call, so a tap on an
     * empty-state message never reaches the retry listener.
     */
    private boolean showingError;

    public CommonStatusView(Context context) {
        this(context, null);
    }

    public CommonStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Installed once here, and the listener field is read at tap time, so
        // setOnErrorClickListener may be called before or after showError.
        messageText.setOnClickListener(v -> {
            if (showingError && onErrorClickListener != null) {
                onErrorClickListener.onClick(v);
            }
        });
        // Starts hidden, with both children GONE, until a show method is called.
        reset();
    }

    @Override
    public void showLoading() {
        show(true, null, false);
    }

    @Override
    public void hideLoading() {
        // Resets only while the spinner is up, so a hideLoading arriving after showError or
        // showEmpty leaves that state on screen.
        if (progressBar.getVisibility() == VISIBLE) {
            reset();
        }
    }

    @Override
    public void showError(String message) {
        show(false, message, true);
    }

    @Override
    public void showEmpty() {
        show(false, null, false);
    }

    @Override
    public void showEmptyMessage(String message) {
        show(false, message, false);
    }

    @Override
    public void reset() {
        showingError = false;
        progressBar.setVisibility(GONE);
        messageText.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void setOnErrorClickListener(View.OnClickListener listener) {
        onErrorClickListener = listener;
    }

    /**
     * Spinner and message are exclusive: loading shows only the spinner, otherwise only the
     * message, even when message is null as in showEmpty.
     */
    private void show(boolean loading, @Nullable String message, boolean error) {
        showingError = error;
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        messageText.setText(message);
        messageText.setVisibility(loading ? GONE : VISIBLE);
        // Needed because reset hid the whole view; each show call makes it visible again.
        setVisibility(VISIBLE);
    }
}
