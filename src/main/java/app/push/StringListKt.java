package app.push;

import java.util.List;

import kotlin.Metadata;
import m.g3.c0;
import m.n2.g0;
import m.x2.w.k0;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\0\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010 \n\u0002\b\u0003\u001a\u0014\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\u0003\u001a\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00010\u00032\u0006\u0010\u0005\u001a\u00020\u0001\u00a8\u0006\u0006"}, d2 = {"listToString", "", "list", "", "stringToList", "str", "qfpush_release"}, k = 2, mv = {1, 6, 0}, xi = 48)
public final class StringListKt {
    @NotNull
    public static final String listToString(@NotNull List<String> list) {
        k0.p(list, "list");
        return g0.X2(list, ",", null, null, 0, null, null, 62, null);
    }

    @NotNull
    public static final List<String> stringToList(@NotNull String str) {
        k0.p(str, "str");
        return c0.T4(str, new String[]{","}, false, 0, 6, null);
    }
}
