/*
 * Process-wide start-up helper used by DirectApp. wrapContext runs in attachBaseContext, records
 * the application for AppContext and applies the configured language wrapper to the base context
 * (by default the language the user chose for the app, the "app_language" setting).
 * init starts the services every screen relies on (session context, logging, router, analytics and
 * attribution) and then reports through InitCallback.
 */
package app.main.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;
import java.util.Locale;

import app.common.base.util.AppContext;
import app.drawable.AdjustTokenProvider;
import app.logging.BlLog;
import app.lorrerix.adjust.AdjustHelper;
import app.room.storage.PrefsStorage;
import app.sp.SPConstants;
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
        if (LanguageConfig.INSTANCE.getContextWrapper() == null) {
            LanguageConfig.INSTANCE.setContextWrapper(ServiceHelper::applyAppLanguage);
        }
        return LanguageConfig.INSTANCE.getContextWrapper().invoke(base);
    }

    private static Context applyAppLanguage(Context base) {
        PrefsStorage.getInstance().init(base);
        String language = PrefsStorage.getInstance().getString(SPConstants.StringConstants.APP_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(Locale.forLanguageTag(language));
        return base.createConfigurationContext(config);
    }

    /**
     * A configuration change (for example the system language) reaches the session context.
     */
    public static void onConfigChanged(Application application) {
        UserSession.setAppContext(application);
    }

    public static void init(Application application, InitCallback callback) {
        UserSession.setAppContext(application);
        // the session observes its LiveData: built here on the main thread, before IM and network threads use it
        UserSession.getInstance();
        BlLog.init(application, AdjustTokenProvider.getAppChannel());
        ARouter.init(application);
        FirebaseStatistics.init(application, Collections.<String, String>emptyMap());
        AdjustHelper.instance.init(application);
        if (callback != null) {
            callback.onFinished();
        }
    }
}
