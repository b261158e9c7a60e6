/*
 * Replacement for AgentWeb (io.github.justson:agentweb-core, not served by any Maven registry here): exposes Java objects to the page as window.<name>.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
