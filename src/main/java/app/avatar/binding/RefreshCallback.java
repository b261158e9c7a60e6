/*
 * Second half of DelayedBatchAction, run on the render thread with the instance id: applies the
 * new clip, then attaches/detaches the bundles the action collected.
 */
package app.avatar.binding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshCallback extends Lambda implements Function1 {

    public final DelayedBatchAction parent;
    public final ArrayList list;
    public final ArrayList list1;

    public RefreshCallback(DelayedBatchAction parent, ArrayList list, ArrayList list1) {
        super(1);
        this.parent = parent;
        this.list = list;
        this.list1 = list1;
    }

    public final void apply(int i) {
        AvatarController.applyClip(parent.controller, i, parent.second);
        AvatarController.applyNodes(parent.controller, i, list, list1, null, 8, null);
    }

    @Override
    public Object invoke(Object o) {
        apply(((Number) o).intValue());
        return Unit.INSTANCE;
    }
}
