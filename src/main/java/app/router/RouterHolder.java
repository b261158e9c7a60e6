/*
 * Holds one router path string in a static field shared process-wide; null until set and after
 * clearing.
 */
package app.router;

public class RouterHolder {
    private static String routerPath;

    public static void clearRouterPath() {
        routerPath = null;
    }

    public static String getRouterPath() {
        return routerPath;
    }

    public static void setRouterPath(String routerPath) {
        RouterHolder.routerPath = routerPath;
    }
}
