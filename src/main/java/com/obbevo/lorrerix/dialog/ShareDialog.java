/*
 * Bottom sheet that offers the share channels for a text and a link: Twitter (through
 * TwitterShareManager), the system share sheet, and copying the link. The listener hears the
 * chosen channel and the dismissal; the host activity forwards onActivityResult through
 * handleActivityResult so the Twitter sign-in can finish.
 */
package com.obbevo.lorrerix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ClipboardUtils;
import com.obbevo.libshare.TwitterShareManager;

/**
 * Each row click reports its channel, runs it and dismisses; the dismissal then reaches the
 * listener, so onChannelSelected always comes before dismiss.
 */
public final class ShareDialog extends Dialog {

    /**
     * Channel keys passed to onChannelSelected and matched in share; a new channel needs both an
     * addChannel row and a switch case.
     */
    public static final String CHANNEL_TWITTER = "twitter";
    public static final String CHANNEL_SYSTEM = "system";
    public static final String CHANNEL_COPY = "copy";

    /**
     * showDialog is an instance method here, so Java callers write
     * ShareDialog.Companion.showDialog(...).
     */
    public static final Companion Companion = new Companion();

    /** Hears which channel was picked and when the sheet closes. */
    public interface Listener {
        void onChannelSelected(@NonNull String channel);

        /**
         * Called from the dialog's dismiss listener, so it fires on every close, including a back
         * press or an outside tap.
         */
        void dismiss();
    }

    private final String text;
    private final String url;
    @Nullable
    private final Listener listener;
    /**
     * One manager per dialog; handleActivityResult must reach this same instance for the Twitter
     * sign-in to finish.
     */
    private final TwitterShareManager twitterShareManager = new TwitterShareManager();

    public ShareDialog(@NonNull Context context, String text, String url, @Nullable Listener listener) {
        super(context);
        this.text = text;
        this.url = url;
        this.listener = listener;
        // A context that is not a LifecycleOwner skips the registration, so the manager then gets
        // no lifecycle events.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(twitterShareManager);
        }
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addChannel(root, "Twitter", CHANNEL_TWITTER);
        addChannel(root, "Share", CHANNEL_SYSTEM);
        addChannel(root, "Copy link", CHANNEL_COPY);
        setContentView(root);
        Window window = getWindow();
        // Pins the sheet to the bottom edge at full width and the height of its rows.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setOnDismissListener(d -> {
            if (this.listener != null) {
                this.listener.dismiss();
            }
        });
    }

    private void addChannel(LinearLayout root, String label, String channel) {
        TextView item = new TextView(getContext());
        item.setText(label);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.BLACK);
        item.setGravity(Gravity.CENTER);
        // 16dp in pixels: at density 2.0 this is 32 px on every side; the cast truncates, so 16 ×
        // 1.33 = 21.28 becomes 21.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> share(channel));
        root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Reports first, then starts the channel's action, then dismisses.
     */
    private void share(String channel) {
        if (listener != null) {
            listener.onChannelSelected(channel);
        }
        switch (channel) {
            case CHANNEL_TWITTER:
                twitterShareManager.showLinkContentForUser(text, url);
                break;
            case CHANNEL_SYSTEM:
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("text/plain");
                // Text and link are joined by one space, e.g. "Watch" and "live" give "Watch
                // live".
                send.putExtra(Intent.EXTRA_TEXT, text + " " + url);
                getContext().startActivity(Intent.createChooser(send, null));
                break;
            case CHANNEL_COPY:
                // Only the url goes to the clipboard, not the text.
                ClipboardUtils.copyText(url);
                break;
            default:
                break;
        }
        // Closes the sheet for each channel once its action has started; the Twitter result still
        // arrives later through handleActivityResult.
        dismiss();
    }

    /** Passes the host activity's result on to the Twitter sign-in. */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The host must keep the dialog returned by showDialog after it closes, since this call
        // needs the same twitterShareManager.
        twitterShareManager.onActivityResult(requestCode, resultCode, data);
    }

    public static final class Companion {
        private Companion() {
        }

        /** Builds the sheet for text and url, shows it and returns it. */
        @NonNull
        public ShareDialog showDialog(@NonNull Context context, String text, String url, @Nullable Listener listener) {
            // The context should be an activity, since a dialog needs its window token; a
            // LifecycleOwner context also gets the manager registered.
            ShareDialog dialog = new ShareDialog(context, text, url, listener);
            dialog.show();
            return dialog;
        }
    }
}
