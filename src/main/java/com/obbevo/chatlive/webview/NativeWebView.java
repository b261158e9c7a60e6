/*
 * The app's plain WebView for its own pages: JavaScript and DOM storage are on, so the page can use
 * the bridge objects that WebJsBridge injects.
 */
package com.obbevo.chatlive.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class NativeWebView extends WebView {

    public NativeWebView(Context context) {
        super(context);
        init();
    }

    public NativeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
