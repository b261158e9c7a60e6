/*
 * Stand-in for the Adjust start-up config (see Adjust): app token, environment, log level and
 * attribution listener are only stored. The stand-in never learns an attribution, so the
 * listener is never called.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    private final String appToken;
    private final String environment;
    private LogLevel logLevel;
    private OnAttributionChangedListener onAttributionChangedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }

    /** Stand-in only. */
    public String getAppToken() {
        return appToken;
    }

    /** Stand-in only. */
    public String getEnvironment() {
        return environment;
    }
}
