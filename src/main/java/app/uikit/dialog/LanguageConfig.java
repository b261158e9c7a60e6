/*
 * Holds the app-wide language hook: a function that wraps a base Context into one carrying the
 * chosen locale. Activities and the application pass their base context through it in
 * attachBaseContext; while it is null the context is used unchanged.
 */
package app.uikit.dialog;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class LanguageConfig {
    public static final LanguageConfig INSTANCE = new LanguageConfig();

    @Nullable
    private Function1<? super Context, ? extends Context> contextWrapper;

    private LanguageConfig() {
    }

    @Nullable
    public Function1<? super Context, ? extends Context> getContextWrapper() {
        return contextWrapper;
    }

    public void setContextWrapper(@Nullable Function1<? super Context, ? extends Context> contextWrapper) {
        this.contextWrapper = contextWrapper;
    }
}
