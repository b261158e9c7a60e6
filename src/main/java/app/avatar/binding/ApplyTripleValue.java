package app.avatar.binding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.avatar.bridge.AvatarBridge;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lm/f2;",
        "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 4, 0})
public final class ApplyTripleValue extends Lambda implements Function0 {

    public final int id;
    public final float x;
    public final float y;

    public final void run() {
        AvatarBridge.RenderCalls.setPoint(id, x, y);
    }

    @Override
    public Object invoke() {
        run();

        return Unit.INSTANCE;
    }

    public ApplyTripleValue(int id, float x, float y) {
        super(0);
        this.id = id;
        this.x = x;
        this.y = y;
    }
}
