/*
 * Tasks the main screen starts once it opens: for now the check of the latest app version, whose
 * result the update prompts and analytics read later.
 */
package app.modules.common.launch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import app.lorrerix.adjust.ConfigUtil;

public final class LaunchTaskManager {
    public static final Companion Companion = new Companion();

    private LaunchTaskManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(FragmentActivity activity, LifecycleCoroutineScope scope) {
            ConfigUtil.instance.init();
        }
    }
}
