/*
 * Short toasts on the main thread with the application context; empty texts are not shown.
 */
package app.drawable;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

public final class ToastUtils2 {
    private ToastUtils2() {
    }

    public static void showToast(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(int resId) {
        showToast(Utils.getApp().getString(resId));
    }

    // Names the live room calls.
    public static void show(int resId) { showToast(resId); }
    public static void showRes(int resId) { showToast(resId); }
    public static void showText(String text) { showToast(text); }
}
