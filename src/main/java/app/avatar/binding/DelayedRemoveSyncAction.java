package app.avatar.binding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.avatar.model.ControlBundle;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lm/f2;",
        "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 4, 0})
public final class DelayedRemoveSyncAction extends Lambda implements Function0 {

    public final AvatarController controller;
    public final ControlBundle first;
    public final long delayMs;
    public final ControlBundle second;

    public final void run() {
        BaseAvatarController c = controller;
        BaseAvatarController.addEntry(c, c.getHandle(), first.getKey(), 0, 4, null);
        controller.trackEntry(first.getKey());

        AvatarController.scheduleAfterSync(controller, delayMs, new RemoveAndSyncCallback(this));

    }

    @Override
    public Object invoke() {
        run();

        return Unit.INSTANCE;
    }

    public DelayedRemoveSyncAction(AvatarController controller, ControlBundle first, long delayMs, ControlBundle second) {
        super(0);
        this.controller = controller;
        this.first = first;
        this.delayMs = delayMs;
        this.second = second;
    }
}
