/*
 * Holds the route path strings for the main module's screens and its service, all under one shared
 * prefix.
 */
package app.mainservice;

public final class MainRouterTable {
    public static final String PATH_MAIN_ACTIVITY = "/obbevo_main1/main_activity";
    public static final String PATH_PERSONAL_ACTIVITY  ="/obbevo_main1/personal_activity";
    public static final String PATH_PICTURE_BROWSER_ACTIVITY  ="/obbevo_main1/picture_browser_activity";
    public static final String PATH_SERVICE_MAIN_MODULE  ="/obbevo_main1/service";


    /**
     * Companion has only a private constructor, so this field is its single instance.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
