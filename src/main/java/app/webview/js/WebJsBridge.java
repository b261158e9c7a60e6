/*
 * Exposes native callback objects to page JavaScript under fixed names. Each JsInterfaceType
 * constant yields a JsCallbackResult, either a preset instance or one built by reflection. Both
 * inject methods walk every constant and add each instance whose canInject is true under its js
 * name. injectJsInterfaces also hands the listener and the view's context to each instance, while
 * the quiet variant skips that step and works only on a NativeWebView.
 */
package app.webview.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.obbevo.chatlive.webview.NativeWebView;
import com.obbevo.chatlive.webview.jsinterface.JsCallbackResult;

import java.lang.reflect.Constructor;

public class WebJsBridge {

    /**
     * The match ignores case and checks every constant's name, so "bobooclient" counts as
     * "ObbevoClient"; null or empty input returns false.
     */
    public static boolean isJsInterfaceName(String jsName) {
        if (TextUtils.isEmpty(jsName)) return false;
        for (JsInterfaceType t : JsInterfaceType.values()) {
            if (jsName.equalsIgnoreCase(JsInterfaceType.getJsName(t))) return true;
        }
        return false;
    }

    // 注入JS接口，并设置监听
    public static boolean injectJsInterfaces(WebView webView, JsActionListener listener) {

        if (webView == null) return false;

        for (JsInterfaceType type : JsInterfaceType.values()) {
            JsCallbackResult instance = type.createCallbackResult();
            if (instance != null && instance.canInject()) {
                // The listener and context are attached before the object is exposed to the page.
                instance.setListener(webView.getContext(), listener);
                webView.addJavascriptInterface(instance, JsInterfaceType.getJsName(type));
            }
        }

        // Returns true whenever the view is non-null, even if no instance was added.
        return true;
    }

    // 注入JS接口（仅限NativeWebView，不设置监听）
    public static boolean injectJsInterfacesQuietly(Context context, WebView webView) {

        if (webView == null) return false;

        try {
            // A view that is not a NativeWebView throws ClassCastException here, and the catch
            // swallows it, so nothing is injected but true is still returned.
            NativeWebView nativeWebView = (NativeWebView) webView;
            for (JsInterfaceType type : JsInterfaceType.values()) {
                JsCallbackResult instance = type.createCallbackResult();
                if (instance != null && instance.canInject()) {
                    webView.addJavascriptInterface(instance, JsInterfaceType.getJsName(type));
                }
            }
        } catch (Exception ignored) {}

        return true;
    }

    public enum JsInterfaceType {

        JS_COMMODITY_RESULT("ObbevoClient", null, JsCallbackResult.class);

        private String jsName;

        private JsCallbackResult callbackInstance;
        private Class<? extends JsCallbackResult> callbackClass;

        JsInterfaceType(String name, JsCallbackResult callbackInstance, Class<? extends JsCallbackResult> callbackClass) {
            this.jsName = name;
            this.callbackInstance = callbackInstance;
            this.callbackClass = callbackClass;
        }

        public static String getJsName(JsInterfaceType type) {
            return type.jsName;
        }

        public JsCallbackResult createCallbackResult() {
            // A preset instance is shared by every call. Otherwise each call builds a new object
            // through the public no-argument constructor. Any reflective failure yields null, and
            // both inject methods skip null.
            if (callbackInstance != null) return callbackInstance;
            else if (callbackClass != null) {
                try {
                    Constructor<? extends JsCallbackResult> c = callbackClass.getConstructor();
                    return c == null ? null : c.newInstance();
                } catch (Exception ignored) {
                }
                return null;
            } else return null;
        }
    }
}
