/*
 * JavaScript object a developer test page reaches as window.NativeBridge: it can show a toast,
 * write to the log, close the test screen and call one of its own functions back through AgentWeb.
 */
package app.common.module.web.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import app.drawable.ToastUtils2;
import app.logging.file.LogUtils;

public class NativeBridge {
    private static final String TAG = "NativeBridge";

    private final AgentWeb agentWeb;
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public NativeBridge(AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
    }

    @JavascriptInterface
    public void toast(String message) {
        mainHandler.post(() -> ToastUtils2.showToast(message));
    }

    @JavascriptInterface
    public void log(String message) {
        LogUtils.logDebug(TAG, message);
    }

    @JavascriptInterface
    public void close() {
        mainHandler.post(activity::finish);
    }

    /** Calls the page function callback with data as its only argument. */
    @JavascriptInterface
    public void callBack(String callback, String data) {
        if (agentWeb == null || TextUtils.isEmpty(callback)) {
            return;
        }
        mainHandler.post(() -> agentWeb.getJsAccessEntrace().quickCallJs(callback, data));
    }
}
