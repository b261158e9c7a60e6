/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): a WebChromeClient placed in front of the page's chrome client.
 */
package com.just.agentweb;

public class MiddlewareWebChromeBase extends WebChromeClient {
}
