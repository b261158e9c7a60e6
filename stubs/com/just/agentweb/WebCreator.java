/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here):
 * access to the WebView an AgentWeb built.
 */
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
