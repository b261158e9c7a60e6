package com.obbevo.chatlive.shadow;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * ARouter, UtilCode and WorkManager keep the application they first saw for the whole process
 * (ARouter starts context-free routes from it, UtilCode follows its activities, WorkManager runs its
 * workers with it). Robolectric makes a new
 * application for each test, so before each one they are reset: the app's own ARouter.init binds
 * the new application, and UtilCode takes it at its first use, as on a device at process start.
 */
public class SingletonReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            for (String name : new String[] {"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                Field hasInit = Class.forName(name).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
            Field app = Class.forName("com.blankj.utilcode.util.Utils").getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                Field workManager = Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name);
                workManager.setAccessible(true);
                workManager.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
