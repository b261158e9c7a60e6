/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): the page lifecycle AgentWeb forwards from its host (pause/resume the WebView's timers,
 * destroy it).
 */
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
