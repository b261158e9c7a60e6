/*
 * Application entry that wraps the base context and installs MultiDex before onCreate. At creation
 * it initializes AppEnv, registers the activity lifecycle callback and starts push and IM
 * services. ServiceHelper.init then runs with an empty completion callback. WorkManager is set up on
 * first use with its default configuration.
 */
package com.obbevo.chatlive;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDex;

import com.obbevo.lorrerix.notification.AppLifecycleCallback;

import app.common.base.util.AppContext;
import app.mainservice.PushHandler;
import app.main.core.ServiceHelper;
import app.logic.AppEnv;
import app.im.ImHelper;
import chat.socket.IMSocketImpl;
import app.main.push.rong.RongManager;

import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

public class DirectApp extends Application implements androidx.work.Configuration.Provider {
    private static final String TAG = DirectApp.class.getSimpleName();


    /**
     * Runs in a fixed order: the FCM-enabled push config first, then PushHandler, the IM socket,
     * ImHelper and RongManager, which receives the global context from AppContext.
     */
    private static void initServices(Context context) {
        /**
         * fcm
         */
        RongPushClient.setPushConfig(
                new PushConfig.Builder()
                        .enableFCM(true)
                        .build());
        PushHandler.register();

        IMSocketImpl.getInstance().init();

        ImHelper.Companion.getInstance().init();

        RongManager.getInstance().init(AppContext.getContext());


    }


    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    @Override
    public void attachBaseContext(Context base) {
        // The context is wrapped before super stores it, so getBaseContext and everything derived
        // from it see the wrapped context.
        super.attachBaseContext(ServiceHelper.wrapContext(base, this));
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can be
        // loaded when onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ServiceHelper.onConfigChanged(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // AppEnv is initialized before any service setup below.
        AppEnv.Companion.init();
        registerActivityLifecycleCallbacks(new AppLifecycleCallback());
        initServices(this);
        // onFinished is empty, so nothing waits for ServiceHelper to complete.
        ServiceHelper.init(this, new ServiceHelper.InitCallback() {
            @Override
            public void onFinished() {

            }
        });

    }
}
