/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): applies the WebSettings AgentWeb uses to a WebView.
 */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings<T extends WebSettings> {
    IAgentWebSettings toSetting(WebView webView);

    T getWebSettings();
}
