/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here):
 * access to the WebView an AgentWeb built and to the frame that holds it.
 */
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {
    WebView getWebView();

    FrameLayout getWebParentLayout();
}
