package floatwindow;

import app.databus.UserSession;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
        mv = {1, 6, 0},
        k = 3,
        xi = 48,
        d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
        d2 = {"<anonymous>", "", "invoke", "()Ljava/lang/Integer;"}
)
public final class ScreenWidthProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final ScreenWidthProvider INSTANCE;

    @Override
    @org.jetbrains.annotations.NotNull
    public final Integer invoke() {
        return UserSession.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public ScreenWidthProvider() {
        super(0);
    }

    static {
        ScreenWidthProvider provider = new ScreenWidthProvider();
        INSTANCE = provider;
    }
}
