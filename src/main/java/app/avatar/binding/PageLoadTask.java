package app.avatar.binding;

import java.util.ArrayList;

import app.avatar.model.Clip;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0003\u0010\u0004", d2 = {"", "it", "Lm/f2;", "c", "(I)V"}, k = 3, mv = {1, 4, 0})
public final class PageLoadTask extends Lambda implements Function1 {
    public final AvatarController $controller;
    public final Clip $clip;
    public final Boolean $flag;
    public final long $timeMillis;

    public PageLoadTask(AvatarController avatarController, Clip clip, long timeMillis, Boolean flag) {
        super(1);
        this.$controller = avatarController;
        this.$clip = clip;
        this.$timeMillis = timeMillis;
        this.$flag = flag;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        c(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void c(int handle) {
        ArrayList firstList = new ArrayList();
        ArrayList secondList = new ArrayList();
        AvatarController.collectClipData(this.$controller, this.$clip, firstList, secondList);
        AvatarController.prepareClipData(this.$controller, firstList, secondList);
        AvatarController controller = this.$controller;
        long timeMillis = this.$timeMillis;
        final AvatarController callbackController = this.$controller;
        final Boolean flag = this.$flag;
        AvatarController.runWithHandle(controller, timeMillis, new Function1() {
            @Override // Function1
            public Object invoke(Object obj) {
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int id) {
                AvatarController.applyClipData(callbackController, id, firstList, secondList, flag);
            }
        });
    }
}
