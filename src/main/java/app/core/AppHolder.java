/*
 * Gives code that has no Context of its own the application context (Companion.getContext()).
 */
package app.core;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import org.jetbrains.annotations.NotNull;

public final class AppHolder {
    @NotNull
    public static final Companion Companion = new Companion();

    private AppHolder() {
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Context getContext() {
            return Utils.getApp();
        }
    }
}
