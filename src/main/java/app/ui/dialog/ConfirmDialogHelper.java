/*
 * Shows a yes/no confirmation dialog with a "don't remind me again" check box. Cancel (or closing
 * the dialog) calls onCancel; the confirm button calls onConfirm with whether the box was ticked,
 * so the caller can skip the question next time. A null content shows no message and a null
 * cancel text uses the common "Cancel".
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.obbevo.chatlive.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConfirmDialogHelper {
    public static final ConfirmDialogHelper INSTANCE = new ConfirmDialogHelper();

    private ConfirmDialogHelper() {
    }

    public final void showConfirmDialog(Context context, String title, String content, String cancelText,
                                        String confirmText, final Function0<Unit> onCancel,
                                        final Function1<? super Boolean, Unit> onConfirm) {
        final CheckBox noRemind = new CheckBox(context);
        noRemind.setText(R.string.chat_confirm_do_not_remind);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        FrameLayout box = new FrameLayout(context);
        box.setPadding(padding, padding / 2, padding, 0);
        box.addView(noRemind);

        final boolean[] confirmed = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setNegativeButton(cancelText != null ? cancelText : context.getString(R.string.cancel), null)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    confirmed[0] = true;
                    if (onConfirm != null) {
                        onConfirm.invoke(noRemind.isChecked());
                    }
                });
        if (content != null) {
            builder.setMessage(content);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0] && onCancel != null) {
                onCancel.invoke();
            }
        });
        dialog.show();
    }
}
