/*
 * Holds the route path string under which the center service is registered for lookup. Companion
 * carries no members.
 */
package app.centerservice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * 跳转路由表
 */

public final class CenterServiceRouterTable {

    @NotNull
    public static final String PATH_SERVICE_CENTER_MODULE = "/obbevo_center/service";

    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final class Companion {
        private Companion(){}

        /**
         * This public constructor ignores the marker and only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
