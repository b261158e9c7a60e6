/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): holds how links to other apps (non-http schemes) are opened.
 */
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISAGREE
    }
}
