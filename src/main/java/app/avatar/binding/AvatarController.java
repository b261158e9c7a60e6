package app.avatar.binding;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import g.m.a.g.RgbColor;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import static g.m.a.q.AvatarBridge.RenderCalls;

/**
 * 形象控制模块
 */
public final class AvatarController extends FuAiController {

    /**
     * Holds the controller and items that {@link RefreshCallback} works on.
     */
    public final class DelayedBatchAction {
        public final /* synthetic */ AvatarController controller;
        public final /* synthetic */ ArrayList items;

        public DelayedBatchAction(ArrayList arrayList) {
            this.items = arrayList;
            this.controller = AvatarController.this;
        }

        @Metadata(bv = {1, 0, 3}, d1 = "\u0000\u000e\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0003\u0010\u0004", d2 = {"", "id", "Lm/f2;", "c", "(I)V"}, k = 3, mv = {1, 4, 0})
        public final class RefreshCallback extends Lambda implements Function1 {
            public final /* synthetic */ ArrayList primary;
            public final /* synthetic */ ArrayList secondary;

            public RefreshCallback(ArrayList arrayList, ArrayList arrayList2) {
                super(1);
                this.primary = arrayList;
                this.secondary = arrayList2;
            }

            @Override
            public /* bridge */ /* synthetic */ Object invoke(Object o) {
                c(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            public final void c(int i2) {
                AvatarController.g0(DelayedBatchAction.this.controller, i2, DelayedBatchAction.this.items);
                AvatarController.B0(DelayedBatchAction.this.controller, i2, this.primary, this.secondary, null, 8, null);
            }
        }
    }

    public final class BundleLoadTask implements Runnable {
        public final /* synthetic */ String bundleName;
        public final /* synthetic */ AvatarController controller;
        public final /* synthetic */ CountDownLatch latch;

        public BundleLoadTask(String str, AvatarController controller, CountDownLatch latch) {
            this.bundleName = str;
            this.controller = controller;
            this.latch = latch;
        }

        @Override
        public final void run() {
            this.controller.g(this.bundleName);
            this.latch.countDown();
        }
    }

    public final class FlagActionB extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionB(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.B(i2, this.enabled);
        }
    }

    public final class FlagActionC extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionC(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.C(i2, this.enabled);
        }
    }

    public final class FlagActionD extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionD(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.D(i2, this.enabled);
        }
    }

    public final class FlagActionE extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionE(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.E(i2, this.enabled);
        }
    }

    public final class FlagActionF extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionF(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.F(i2, this.enabled);
        }
    }

    public final class FlagActionH extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionH(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.H(i2, this.enabled);
        }
    }

    public final class FlagActionH1 extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionH1(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.H1(i2, this.enabled ? 1 : 0);
        }
    }

    public final class FlagActionI extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionI(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.I(i2, this.enabled);
        }
    }

    public final class FlagActionK extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionK(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.K(i2, this.enabled);
        }
    }

    public final class FlagActionO extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionO(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.O(i2, this.enabled);
        }
    }

    public final class FlagActionR extends Lambda implements Function1 {
        public final boolean enabled;

        public FlagActionR(boolean z) {
            super(1);
            this.enabled = z;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.R(i2, this.enabled);
        }
    }

    public final class FloatActionU2 extends Lambda implements Function1 {
        public final float value;

        public FloatActionU2(float f2) {
            super(1);
            this.value = f2;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.u2(i2, this.value);
        }
    }

    public final class FloatActionV2 extends Lambda implements Function1 {
        public final float value;

        public FloatActionV2(float f2) {
            super(1);
            this.value = f2;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.v2(i2, this.value);
        }
    }

    public final class FloatArrayActionJ2 extends Lambda implements Function1 {
        public final float[] values;

        public FloatArrayActionJ2(float[] fArr) {
            super(1);
            this.values = fArr;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.j2(i2, this.values);
        }
    }

    public final class FloatArrayActionK2 extends Lambda implements Function1 {
        public final float[] values;

        public FloatArrayActionK2(float[] fArr) {
            super(1);
            this.values = fArr;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.k2(i2, this.values);
        }
    }

    public final class ShowHandlerAction extends Lambda implements Function0 {
        public final String name;

        public ShowHandlerAction(String str) {
            super(0);
            this.name = str;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }

        public final void doInvoke() {
            AvatarController.this.k(new HandlerCallback());
        }

        @Metadata(bv = {1, 0, 3}, d1 = "\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lm/f2;", "invoke", "()V", "<anonymous>"}, k = 3, mv = {1, 4, 0})
        public final class HandlerCallback extends Lambda implements Function0 {
            public HandlerCallback() {
                super(0);
            }

            @Override
            public /* bridge */ /* synthetic */ Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                AvatarController.this.h(ShowHandlerAction.this.name);
            }
        }
    }

    public final class StringFloatActionH2 extends Lambda implements Function1 {
        public final String name;
        public final float value;

        public StringFloatActionH2(String str, float f2) {
            super(1);
            this.name = str;
            this.value = f2;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.h2(i2, this.name, this.value);
        }
    }

    public final class StringFloatActionI2 extends Lambda implements Function1 {
        public final String name;
        public final float value;

        public StringFloatActionI2(String str, float f2) {
            super(1);
            this.name = str;
            this.value = f2;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.i2(i2, this.name, this.value);
        }
    }

    public final class StringFloatActionP2 extends Lambda implements Function1 {
        public final String name;
        public final float value;

        public StringFloatActionP2(String str, float f2) {
            super(1);
            this.name = str;
            this.value = f2;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.p2(i2, this.name, this.value);
        }
    }

    public final class StringTripleAction extends Lambda implements Function1 {
        public final RgbColor color;
        public final String name;

        public StringTripleAction(String str, RgbColor color) {
            super(1);
            this.name = str;
            this.color = color;
        }

        @Override
        public /* bridge */ /* synthetic */ Object invoke(Object o) {
            c(((Number) o).intValue());
            return Unit.INSTANCE;
        }

        public final void c(int i2) {
            RenderCalls.g2(i2, this.name, (int) this.color.k(), (int) this.color.j(), (int) this.color.i());
        }
    }
}
