/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): calls into the page's JavaScript. quickCallJs("f", "a", "b") evaluates f("a","b").
 */
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {
    void callJs(String js, ValueCallback<String> callback);

    void callJs(String js);

    void quickCallJs(String method, String... params);
}
