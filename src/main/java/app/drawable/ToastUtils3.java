/*
 * Short toasts for callers that hold a context, shown like ToastUtils2's (main thread, application
 * context); empty texts are not shown.
 */
package app.drawable;

import android.content.Context;

public final class ToastUtils3 {
    private ToastUtils3() {
    }

    public static void showToast(final Context context, final String text) {
        if (context != null) {
            ToastUtils2.showToast(text);
        }
    }

    public static void show(Context context, String text) {
        showToast(context, text);
    }
}
