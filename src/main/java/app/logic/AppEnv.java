/*
 * The backend environment the app talks to (prod, test or dev), worked out once at start from the
 * gateway addresses in ServerUrls.
 */
package app.logic;

import app.config.ServerUrls;

public final class AppEnv {
    public static final AppEnv INSTANCE = new AppEnv();
    public static final Companion Companion = new Companion();

    private static String env = "prod";

    private AppEnv() {
    }

    public boolean isTest() {
        return !"prod".equals(env);
    }

    public static final class Companion {
        private Companion() {
        }

        public void init() {
            String url = ServerUrls.liveUrl;
            env = url.contains("gatetest") ? "test" : url.contains("gatedev") ? "dev" : "prod";
        }
    }

    /** The environment's name ("prod", "test" or "dev"), which the game pages are given. */
    public static String getEnv() {
        return env;
    }

    /** The same name under the one the live room's game views read. */
    public static final class BobiEnv {
        private BobiEnv() {
        }

        public static String getEnv() {
            return AppEnv.getEnv();
        }
    }

    /** True when the app talks to the production backend. */
    public boolean isProduction() {
        return "prod".equals(env);
    }
}
