/*
 * Short toasts shown with a caller-given context on the main thread; empty texts are not shown.
 */
package app.drawable;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;

public final class ToastUtils3 {
    private ToastUtils3() {
    }

    public static void showToast(final Context context, final String text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
