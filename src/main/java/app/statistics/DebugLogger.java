/*
 * Debug output of analytics events on debuggable or QA builds: each summary line goes to the log.
 */
package app.statistics;

import app.logging.BlLog;

public final class DebugLogger {
    private static final DebugLogger INSTANCE = new DebugLogger();

    private DebugLogger() {
    }

    public static DebugLogger getInstance() {
        return INSTANCE;
    }

    public void invoke(String line) {
        BlLog.logDebug("DebugLogger", line);
    }
}
