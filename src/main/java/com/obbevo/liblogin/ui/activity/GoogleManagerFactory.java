/*
 * Supplies GoogleLoginManager objects for StartLoginActivity's googleManager holder. invoke builds
 * a new manager on each call, and INSTANCE is the single shared factory.
 */
package com.obbevo.liblogin.ui.activity;

import com.obbevo.liblogin.library.googlelogin.GoogleLoginManager;

import m.x2.v.a;
import m.x2.w.m0;

import r.f.b.d_2;

public final class GoogleManagerFactory extends m0<GoogleLoginManager> implements a<GoogleLoginManager> {
    public static final GoogleManagerFactory INSTANCE = new GoogleManagerFactory();

    public GoogleManagerFactory() {
        super(0);
    }

    @Override
    @d_2
    public final GoogleLoginManager invoke() {
        return new GoogleLoginManager();
    }
}
