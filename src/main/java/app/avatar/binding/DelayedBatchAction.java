package app.avatar.binding;

import java.util.ArrayList;

import app.avatar.model.Clip;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lm/f2;",
        "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 4, 0})
public final class DelayedBatchAction extends Lambda implements Function0 {

    public final AvatarController controller;
    public final Clip first;
    public final long delayMs;
    public final Clip second;

    public final void run() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        AvatarController.collectNodes(controller, first, arrayList, arrayList2);
        AvatarController.prepareNodes(controller, arrayList, arrayList2);
        AvatarController.scheduleAfter(controller, delayMs, new RefreshCallback(this, arrayList, arrayList2));

    }

    @Override
    public Object invoke() {
        run();

        return Unit.INSTANCE;
    }

    public DelayedBatchAction(AvatarController controller, Clip first, long delayMs, Clip second) {
        super(0);
        this.controller = controller;
        this.first = first;
        this.delayMs = delayMs;
        this.second = second;
    }
}
