package app.avatar.binding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.avatar.bridge.AvatarBridge;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"",
        "it", "Lm/f2;", "c", "(I)V"}, k = 3, mv = {1, 4, 0})
public final class ApplyScaleValue extends Lambda implements Function1 {

    public final float scale;

    public final void apply(int i) {
        AvatarBridge.RenderCalls.setScale(i, scale);
    }

    @Override
    public Object invoke(Object o) {
        apply(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public ApplyScaleValue(float scale) {
        super(1);
        this.scale = scale;
    }
}
