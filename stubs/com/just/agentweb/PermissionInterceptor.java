/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): asked before a page permission (camera, location, ...) is requested; true blocks it.
 */
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
