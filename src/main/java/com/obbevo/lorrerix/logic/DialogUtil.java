/*
 * Shared dialogs of the app screens: a confirm dialog with an optional title, a cancel button that
 * only closes it and an OK button that closes it and runs the given action.
 */
package com.obbevo.lorrerix.logic;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.lorrerix.R;

import app.widget2.DiyDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogUtil {
    @NonNull
    public static final DialogUtil INSTANCE = new DialogUtil();

    private DialogUtil() {
    }

    /** Shows message (and title when given); OK dismisses the dialog and then runs onConfirm. */
    public final void showConfirmDialog(@NonNull Context context, @Nullable String message, @Nullable String title,
                                        @Nullable Function0<Unit> onConfirm) {
        DiyDialog.DiyDialogBuilder builder = new DiyDialog.DiyDialogBuilder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.login_ok, (dialog, which) -> {
                    dialog.dismiss();
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .create()
                .show();
    }
}
