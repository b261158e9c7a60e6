/*
 * Short toast with a text, shown on the main thread (the same as app.drawable.ToastUtils3).
 */
package lib.base.core.tool.message;

import android.content.Context;

import app.drawable.ToastUtils3;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String text) {
        ToastUtils3.showToast(context, text);
    }
}
