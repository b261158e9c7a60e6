/*
 * Native side of a page shown in an AgentWeb view. Constructing it adds it to the page as the
 * JavaScript object "android", so its @JavascriptInterface methods (and those of subclasses) can be
 * called by the page. callJs calls a page function with its arguments given as one JSON object
 * built from name/value pairs; callJsCallback calls a page function without arguments.
 * closeBobiWebview lets the page close the screen that shows it.
 */
package app.web.agent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;

import org.json.JSONObject;

public class WebAgentHandler {

    /** Name of the object in the page's window. */
    public static final String JS_NAME = "android";

    protected final AgentWeb agentWeb;
    protected final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public WebAgentHandler(AgentWeb agentWeb, Context context) {
        this.agentWeb = agentWeb;
        this.context = context;
        if (agentWeb != null) {
            agentWeb.getJsInterfaceHolder().addJavaObject(JS_NAME, this);
        }
    }

    public AgentWeb getAgentWeb() {
        return agentWeb;
    }

    /** Calls the page function method with one JSON object made of params (on the main thread). */
    @SafeVarargs
    public final void callJs(String method, Pair<String, String>... params) {
        JSONObject json = new JSONObject();
        try {
            for (Pair<String, String> param : params) {
                if (param != null && !TextUtils.isEmpty(param.first)) {
                    json.put(param.first, param.second);
                }
            }
        } catch (Exception ignored) {
            // A name that JSON rejects is left out.
        }
        quickCall(method, json.toString());
    }

    /** Same as callJs, for pairs built in Kotlin. */
    @SafeVarargs
    public final void callJs(String method, kotlin.Pair<String, String>... params) {
        JSONObject json = new JSONObject();
        try {
            for (kotlin.Pair<String, String> param : params) {
                if (param != null && !TextUtils.isEmpty(param.getFirst())) {
                    json.put(param.getFirst(), param.getSecond());
                }
            }
        } catch (Exception ignored) {
            // A name that JSON rejects is left out.
        }
        quickCall(method, json.toString());
    }

    /** Same as callJs. */
    @SafeVarargs
    public final void callJsFunction(String method, Pair<String, String>... params) {
        callJs(method, params);
    }

    /** Calls the page function callback without arguments; nothing happens for an empty name. */
    public void callJsCallback(String callback) {
        if (!TextUtils.isEmpty(callback)) {
            quickCall(callback);
        }
    }

    private void quickCall(String method, String... args) {
        if (agentWeb == null || TextUtils.isEmpty(method)) {
            return;
        }
        mainHandler.post(() -> agentWeb.getJsAccessEntrace().quickCallJs(method.trim(), args));
    }

    /** The page asks to close the screen that shows it. */
    @JavascriptInterface
    public void closeBobiWebview(String txt) {
        if (context instanceof Activity) {
            mainHandler.post(() -> ((Activity) context).finish());
        }
    }
}
