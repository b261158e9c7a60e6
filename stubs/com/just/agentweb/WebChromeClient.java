/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): the chrome client type AgentWeb accepts; behaves as android.webkit.WebChromeClient.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
