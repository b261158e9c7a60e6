/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): a WebViewClient placed in front of the page's client.
 */
package com.just.agentweb;

public class MiddlewareWebClientBase extends WebViewClient {
}
