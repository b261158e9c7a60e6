package com.obbevo.liblogin.ui.activity;

import com.obbevo.liblogin.library.googlelogin.GoogleLoginManager;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n¢\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "Lcom/obbevo/liblogin/library/googlelogin/GoogleLoginManager;", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class GoogleLoginManagerFactory extends Lambda<GoogleLoginManager> implements Function0<GoogleLoginManager> {
    public static final GoogleLoginManagerFactory INSTANCE = new GoogleLoginManagerFactory();
    
    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final GoogleLoginManager invoke() {
        return new GoogleLoginManager();
    }
    
    public GoogleLoginManagerFactory() {
        super(0);
    }
}
