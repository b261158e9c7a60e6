/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here):
 * the controller AgentWeb asks to show its own dialogs (JS alerts, permission and download
 * prompts). This replacement shows none of them, so the class only carries the type.
 */
package com.just.agentweb;

public class AgentWebUIControllerImplBase {
}
