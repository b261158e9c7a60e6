/*
 * Shared dialogs of the app screens: a confirm dialog with an optional title, a cancel button that
 * only closes it and an OK button that closes it and runs the given action (CommonDialogUtil's).
 */
package com.obbevo.lorrerix.logic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.lorrerix.utils.CommonDialogUtil;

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
        CommonDialogUtil.showConfirmDialog(context, title == null ? "" : title, message == null ? "" : message, () -> {
            if (onConfirm != null) {
                onConfirm.invoke();
            }
            return Unit.INSTANCE;
        });
    }
}
