/*
 * Process-wide start-up helper used by DirectApp. wrapContext runs in attachBaseContext, records
 * the application for AppContext and applies the configured language wrapper to the base context.
 * init starts the services every screen relies on (session context, logging, router, analytics) and then
 * reports through InitCallback.
 */
package app.main.core;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;

import app.common.base.util.AppContext;
import app.drawable.AdjustTokenProvider;
import app.logging.BlLog;
import app.databus.UserSession;
import app.statistics.FirebaseStatistics;
import app.uikit.dialog.LanguageConfig;

public final class ServiceHelper {

    public interface InitCallback {
        void onFinished();
    }

    private ServiceHelper() {
    }

    public static Context wrapContext(Context base, Application application) {
        AppContext.init(application);
        if (LanguageConfig.INSTANCE.getContextWrapper() != null) {
            return LanguageConfig.INSTANCE.getContextWrapper().invoke(base);
        }
        return base;
    }

    /**
     * A configuration change (for example the system language) reaches the session context.
     */
    public static void onConfigChanged(Application application) {
        UserSession.setAppContext(application);
    }

    public static void init(Application application, InitCallback callback) {
        UserSession.setAppContext(application);
        BlLog.init(application, AdjustTokenProvider.getAppChannel());
        ARouter.init(application);
        FirebaseStatistics.init(application, Collections.<String, String>emptyMap());
        if (callback != null) {
            callback.onFinished();
        }
    }
}
