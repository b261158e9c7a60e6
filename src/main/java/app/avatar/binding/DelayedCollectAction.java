package app.avatar.binding;

import java.util.ArrayList;

import app.avatar.model.Clip;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"",
        "it", "Lm/f2;", "c", "(I)V"}, k = 3, mv = {1, 4, 0})
public final class DelayedCollectAction extends Lambda implements Function1 {

    public final AvatarController controller;
    public final Clip first;
    public final long delayMs;
    public final Clip second;

    // The id argument is not used here.
    public final void apply(int i) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        AvatarController.collectNodes(controller, first, arrayList, arrayList2);
        AvatarController.prepareNodes(controller, arrayList, arrayList2);
        AvatarController.scheduleAfterSync(controller, delayMs, new ApplyCollectedCallback(this, arrayList, arrayList2));
    }

    @Override
    public Object invoke(Object o) {
        apply(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public DelayedCollectAction(AvatarController controller, Clip first, long delayMs, Clip second) {
        super(1);
        this.controller = controller;
        this.first = first;
        this.delayMs = delayMs;
        this.second = second;
    }
}
