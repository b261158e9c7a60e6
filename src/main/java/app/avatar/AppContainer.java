/*
 * Holds the app-wide avatar objects: AppContext.getInstance() gives the one AvatarController all
 * avatar holders share.
 */
package app.avatar;

import app.avatar.binding.AvatarController;

public final class AppContainer {

    private AppContainer() {
    }

    public static final class AppContext {
        /**
         * Volatile, so a thread that skips the lock never sees a reference to an AppContext whose
         * construction has not finished.
         */
        private static volatile AppContext instance;
        private AvatarController avatarController;

        private AppContext() {
        }

        public static AppContext getInstance() {
            if (instance == null) {
                synchronized (AppContext.class) {
                    // Checked again under the lock, because two threads that both passed the first
                    // check would otherwise each build an instance.
                    if (instance == null) {
                        instance = new AppContext();
                    }
                }
            }
            return instance;
        }

        /**
         * Synchronized so that concurrent first calls create only one AvatarController.
         */
        public synchronized AvatarController getAvatarController() {
            if (avatarController == null) {
                avatarController = new AvatarController();
            }
            return avatarController;
        }
    }
}
