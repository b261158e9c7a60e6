/*
 * The object a page reaches as window.ObbevoClient. Each @JavascriptInterface method hands the
 * page's request to the host screen's JsActionListener on the main thread (JavaScript calls arrive
 * on a WebView binder thread). Until setListener is called the calls are dropped.
 */
package com.obbevo.chatlive.webview.jsinterface;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.webview.js.JsActionListener;

/**
 * The context and listener come from setListener. The stored context is only handed back through
 * getContext.
 */
public class JsCallbackResult {
    /**
     * Every page call is posted to the main looper, so the listener runs on the main thread in the
     * order the calls arrived.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private JsActionListener listener;

    public JsCallbackResult() {
    }

    /** Whether this object is exposed to pages; it always is. */
    public boolean canInject() {
        return true;
    }

    /**
     * Replaces the previous pair. Passing a null listener makes later page calls be dropped again.
     */
    public void setListener(Context context, JsActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    private void post(Action action) {
        // The listener is copied into a local variable when the call arrives. The posted action
        // then uses that listener even if setListener changes the field before it runs. Calls made
        // while no listener is set are dropped, not queued.
        final JsActionListener l = listener;
        if (l == null) {
            return;
        }
        // post returns at once, so the page's JavaScript does not wait for the host, and nothing
        // is returned to the page.
        mainHandler.post(() -> action.run(l));
    }

    /**
     * Lets each bridge method state its single listener call as a lambda or method reference.
     */
    private interface Action {
        void run(JsActionListener listener);
    }

    @JavascriptInterface
    public void onShowShare(boolean hasFriend, String title, String content, String img, String link) {
        // The arguments are captured by the lambda and reach the listener unchanged.
        post(l -> l.onShowShare(hasFriend, title, content, img, link));
    }

    @JavascriptInterface
    public void onCopyText(String text) {
        post(l -> l.onCopyText(text));
    }

    @JavascriptInterface
    public void onReport(String roomId, String programId, String sign, String image) {
        post(l -> l.onReport(roomId, programId, sign, image));
    }

    @JavascriptInterface
    public void onOpenProfile(String userId) {
        post(l -> l.onOpenProfile(userId));
    }

    @JavascriptInterface
    public void onOpenWeb(String url) {
        post(l -> l.onOpenWeb(url));
    }

    @JavascriptInterface
    public void onOpenLiveRoom(String roomId) {
        post(l -> l.onOpenLiveRoom(roomId));
    }

    @JavascriptInterface
    public void onOpenPage(String url) {
        post(l -> l.onOpenPage(url));
    }

    @JavascriptInterface
    public void onToggleTitle(String title, boolean isShowTitle) {
        post(l -> l.onToggleTitle(title, isShowTitle));
    }

    @JavascriptInterface
    public void onCallPhone(String phone) {
        post(l -> l.onCallPhone(phone));
    }

    @JavascriptInterface
    public void logout() {
        post(JsActionListener::logout);
    }

    @JavascriptInterface
    public void onBack() {
        post(JsActionListener::onBack);
    }

    @JavascriptInterface
    public void onRefresh() {
        post(JsActionListener::onRefresh);
    }

    @JavascriptInterface
    public void onNavigate(String type) {
        // The raw navigation id is passed through, and the listener parses prefixes such as
        // "help:".
        post(l -> l.onNavigate(type));
    }

    @JavascriptInterface
    public void onShowToast(String key) {
        post(l -> l.onShowToast(key));
    }

    @JavascriptInterface
    public void close() {
        post(JsActionListener::close);
    }

    @JavascriptInterface
    public void onFinish() {
        post(JsActionListener::onFinish);
    }

    @JavascriptInterface
    public void onHideKeyboard() {
        post(JsActionListener::onHideKeyboard);
    }
}
