/*
 * Wraps Kotlin lambdas in a ToastRequestListener, so a caller can pass a success callback, an
 * optional failure callback and the error codes that should show a toast. The $default variant
 * fills in omitted arguments from a bitmask and then delegates to ToastListener.
 */
package app.net;

import java.util.List;

import com.obbevo.chatlive.net2.BaseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Toast提示请求
 */
public final class ToastListenerKt {

    @NotNull
    public static final <Model extends BaseModel> ToastRequestListener<Model> ToastListener(@NotNull Function2<? super String, ? super Model, Unit> success, @Nullable Function3<? super String, ? super String, ? super String, Unit> failure, @NotNull List<String> toastErrCodes) {
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(toastErrCodes, "toastErrCodes");
        // The anonymous subclass returns the captured toastErrCodes, so the base class checks
        // failures against it instead of its own default.
        return new ToastRequestListener<Model>() {

            @Override
            @NotNull
            public List<String> getToastErrCodes() {
                return toastErrCodes;
            }

            @Override
            public void onSuccess(@NotNull String str, @NotNull Model model) {
                Intrinsics.checkNotNullParameter(str, "reqId");
                Intrinsics.checkNotNullParameter(model, "result");
                success.invoke(str, model);
            }

            @Override
            public void onFailure(@NotNull String str, @Nullable String str2, @Nullable String str3) {
                Intrinsics.checkNotNullParameter(str, "reqId");
                // The base onFailure runs first, so a listed error code shows its toast before the
                // caller's failure callback runs. A null failure skips only the callback.
                super.onFailure(str, str2, str3);
                Function3<? super String, ? super String, ? super String, Unit> callback = failure;
                if (callback != null) {
                    callback.invoke(str, str2, str3);
                }
            }
        };
    }

    /**
     * Bit 2 of i2 marks failure as omitted and bit 4 marks toastErrCodes. For example, i2 = 6
     * replaces both, keeping only the caller's success callback.
     */
    public static ToastRequestListener ToastListener$default(Function2 success, Function3 failure, List<String> toastErrCodes, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            failure = null;
        }
        if ((i2 & 4) != 0) {
            toastErrCodes = CollectionsKt.listOf(new String[]{"-1"});
        }
        return ToastListener(success, failure, toastErrCodes);
    }
}
