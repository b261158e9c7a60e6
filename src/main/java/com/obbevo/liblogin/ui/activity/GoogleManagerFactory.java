/*
 * Supplies GoogleLoginManager objects for StartLoginActivity's googleManager holder. invoke builds
 * a new manager on each call, and INSTANCE is the single shared factory.
 */
package com.obbevo.liblogin.ui.activity;

import com.obbevo.liblogin.library.googlelogin.GoogleLoginManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class GoogleManagerFactory extends Lambda<GoogleLoginManager> implements Function0<GoogleLoginManager> {
    public static final GoogleManagerFactory INSTANCE = new GoogleManagerFactory();

    public GoogleManagerFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final GoogleLoginManager invoke() {
        return new GoogleLoginManager();
    }
}
