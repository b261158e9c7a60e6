/*
 * Holds the application context from the moment DirectApp attaches its base context, so code that
 * runs before any activity (IM and push set-up) can reach it.
 */
package app.common.base.util;

import android.app.Application;
import android.content.Context;

public final class AppContext {
    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
