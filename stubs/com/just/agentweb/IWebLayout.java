/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): a layout that carries its own WebView; AgentWeb adds getLayout() to the parent and uses
 * getWebView().
 */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
