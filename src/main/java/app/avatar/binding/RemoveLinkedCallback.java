package app.avatar.binding;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.avatar.bridge.AvatarBridge;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"",
        "id", "Lm/f2;", "c", "(I)V"}, k = 3, mv = {1, 4, 0})
public final class RemoveLinkedCallback extends Lambda implements Function1 {

    public final DelayedRemoveAction parent;

    public final void apply(int i) {
        int k = parent.controller.getRegistry().lookupId(parent.second.getKey());
        if (k > 0) {
            BaseAvatarController c = parent.controller;
            BaseAvatarController.removeEntry(c, c.getHandle(), parent.second.getKey(), 0, 4, null);
            AvatarBridge.RenderCalls.detachNodes(i, new int[]{k});
        }

        k = parent.controller.getRegistry().lookupId(parent.first.getKey());
        if (k > 0) {
            AvatarBridge.RenderCalls.attachNodes(i, new int[]{k});
        }

        parent.controller.untrackEntry(parent.second.getKey());
    }

    @Override
    public Object invoke(Object o) {
        apply(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public RemoveLinkedCallback(DelayedRemoveAction parent) {
        super(1);
        this.parent = parent;
    }
}
