/*
 * Shows a centred permission prompt before the stream preview starts, with two buttons that report
 * to an optional listener. onCreate inflates the layout first, then sizes and styles the window,
 * then binds the clicks, because the buttons only exist once the layout is set. Clicks do nothing
 * until setStartPreviewPermissonDialogListener has supplied a listener.
 */
package com.obbevo.chatlive.live.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.dialog.AutoDismissDialog;

import app.drawable.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StartPreviewPermissonDialog extends AutoDismissDialog {
    
    @Nullable
    private StartPreviewPermissonDialog.StartPreviewPermissonDialogListener permissionListener;

    public final void setStartPreviewPermissonDialogListener(@NotNull StartPreviewPermissonDialog.StartPreviewPermissonDialogListener mStartPreviewPermissonDialogListener) {
        permissionListener = mStartPreviewPermissonDialogListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qf_stream_dialog_start_preview_permisson);
        setWindowLocation();
        bindClickListeners();
    }

    private void bindClickListeners() {
        ((TextView) findViewById(R.id.streamPreviewRefuseBtn)).setOnClickListener((View view) -> {
            // The field is read once into a local, so the null check and the call see the same
            // value.
            StartPreviewPermissonDialog.StartPreviewPermissonDialogListener listener = permissionListener;
            if (listener != null) {
                listener.onRefuse();
            }
        });
        ((TextView) findViewById(R.id.streamPreviewAllowBtn)).setOnClickListener((View view) -> {
            StartPreviewPermissonDialog.StartPreviewPermissonDialogListener listener = permissionListener;
            if (listener != null) {
                listener.onAllow();
            }
        });
    }

    private void setWindowLocation() {
        Window window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // Clearing the decor padding lets the content fill the whole width set below.
                decorView.setPadding(0, 0, 0, 0);
            }
        }

        WindowManager.LayoutParams params = window == null ? null : window.getAttributes();
        if (params != null) {
            // Eighty percent of the screen width; for a 1080 px wide screen this gives 864 px,
            // truncated by the int cast.
            params.width = (int) (ScreenUtils.getScreenWidth(this.getContext()) * 0.8);
        }

        if (params != null) {
            // -2 is WRAP_CONTENT, so the height follows the content.
            params.height = -2;
        }

        if (params != null) {
            // 17 is Gravity.CENTER, which puts the dialog in the middle of the screen.
            params.gravity = 17;
        }

        if (window != null) {
            // The attributes have to be written back for the width, height and gravity changes to
            // take effect.
            window.setAttributes(params);
        }

        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(R.drawable.corner_circle_white_bg);
            }
        }
    }

    public StartPreviewPermissonDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public interface StartPreviewPermissonDialogListener {

        public void onAllow();

        public void onRefuse();
    }
}
