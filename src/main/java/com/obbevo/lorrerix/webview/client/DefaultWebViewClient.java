/*
 * Web client of a BaseWebView: http(s) links stay in the view; other schemes are left to AgentWeb,
 * which hands them to the system.
 */
package com.obbevo.lorrerix.webview.client;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public class DefaultWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        return !("http".equals(scheme) || "https".equals(scheme));
    }
}
