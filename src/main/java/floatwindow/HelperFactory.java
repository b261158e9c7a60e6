package floatwindow;

import app.databus.UserSession;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
        mv = {1, 6, 0},
        k = 3,
        xi = 48,
        d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
        d2 = {"<anonymous>", "Lcom/obbevo/chatlive/live/view/floatwindow/FloatingWindowHelper;", "invoke"}
)
public final class HelperFactory extends Lambda<FloatingWindowHelper> implements Function0<FloatingWindowHelper> {
    public static final HelperFactory INSTANCE;

    @Override
    @org.jetbrains.annotations.NotNull
    public final FloatingWindowHelper invoke() {
        return new FloatingWindowHelper(UserSession.getInstance().getContext());
    }

    public HelperFactory() {
        super(0);
    }

    static {
        HelperFactory factory = new HelperFactory();
        INSTANCE = factory;
    }
}
