/*
 * Stand-in for the Adjust log level (see Adjust); only the level the app sets.
 */
package com.adjust.sdk;

public enum LogLevel {
    ERROR
}
