/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): decides what the back key does; true means handled.
 */
package com.just.agentweb;

import android.view.KeyEvent;

public interface IEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
