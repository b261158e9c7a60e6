/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): the client type AgentWeb accepts; behaves as android.webkit.WebViewClient.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
