/*
 * Declares a provider interface, found through the router, whose three methods each build a
 * full-screen popup for a given context from an isFinish flag (plus an int fromSource in one
 * case). DefaultImpls supplies an init body that only checks that its receiver is not null.
 */
package app.centerservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.lxj.xpopup.impl.FullScreenPopupView;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CenterService extends IProvider{
    @Override
    void init(@Nullable Context context);
    @NotNull
    FullScreenPopupView showJIDDialog(@NotNull Context context, boolean isFinish);

    @NotNull
    FullScreenPopupView showJIDDialog2(@NotNull Context context, boolean isFinish);

    @NotNull
    FullScreenPopupView showBOBDialog(@NotNull Context context, boolean isFinish,int fromSource);

    public static final class DefaultImpls {
        public static void init(@NotNull CenterService centerService, @Nullable Context context) {
            Intrinsics.checkNotNullParameter(centerService, "this");
        }
    }
}
