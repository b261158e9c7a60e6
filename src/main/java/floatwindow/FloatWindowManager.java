package floatwindow;

import android.content.Context;
import android.content.Intent;

import com.obbevo.chatlive.databus.R;

import app.databus.UserSession;
import app.drawable.DisplayUtils;
import floatwindow.view.AbstractFloatWindowView;
import floatwindow.view.FloatWindowView;
import com.obbevo.chatlive.live.view.LivePlayerManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 6, 0},
        k = 1,
        xi = 48,
        d1 = {"\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\t\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001e\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00160\u001aH\u0007J\u0006\u0010\u001b\u001a\u00020\u0016J&\u0010\u001c\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u001d\u001a\u00020\u001e2\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00160\u001aH\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\u0005\u001a\u00020\u00068BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u0007\u0010\bR\u000e\u0010\u000b\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001b\u0010\r\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\n\u001a\u0004\b\u000e\u0010\u000fR\u001b\u0010\u0011\u001a\u00020\f8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0013\u0010\n\u001a\u0004\b\u0012\u0010\u000fR\u000e\u0010\u0014\u001a\u00020\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001f"},
        d2 = {"Lcom/obbevo/chatlive/live/view/floatwindow/FloatWindowManager;", "", "()V", "floatWindowView", "Lcom/obbevo/chatlive/live/view/floatwindow/view/AbstractFloatWindowView;", "floatingWindowHelper", "Lcom/obbevo/chatlive/live/view/floatwindow/FloatingWindowHelper;", "getFloatingWindowHelper", "()Lcom/obbevo/chatlive/live/view/floatwindow/FloatingWindowHelper;", "floatingWindowHelper$delegate", "Lkotlin/Lazy;", "height", "", "screenHeight", "getScreenHeight", "()I", "screenHeight$delegate", "screenWidth", "getScreenWidth", "screenWidth$delegate", "width", "hideVideoFloatWindow", "", "context", "Landroid/content/Context;", "exit", "Lkotlin/Function0;", "removeFloatWindowView", "showVideoFloatWindow", "param", "Landroid/content/Intent;", "qfstream_release"}
)
public final class FloatWindowManager {
    @org.jetbrains.annotations.NotNull
    public static final FloatWindowManager instance = new FloatWindowManager();
    private static int width = DisplayUtils.dp2px(UserSession.getInstance().getContext(), 100.0F);
    private static int height = DisplayUtils.dp2px(UserSession.getInstance().getContext(), 140.0F);
    @org.jetbrains.annotations.NotNull
    private static final Lazy screenWidth$delegate;
    @org.jetbrains.annotations.NotNull
    private static final Lazy screenHeight$delegate;
    @org.jetbrains.annotations.NotNull
    private static final Lazy floatingWindowHelper$delegate;
    @Nullable
    private static AbstractFloatWindowView floatWindowView;
    
    private final int getScreenWidth() {
        return ((Number)screenWidth$delegate.getValue()).intValue();
    }
    
    private final int getScreenHeight() {
        return ((Number)screenHeight$delegate.getValue()).intValue();
    }
    
    private final FloatingWindowHelper getFloatingWindowHelper() {
        return (FloatingWindowHelper)floatingWindowHelper$delegate.getValue();
    }
    
    @JvmStatic
    public static final void showVideoFloatWindow(@org.jetbrains.annotations.NotNull
                                                          Context context, @org.jetbrains.annotations.NotNull
                                                  Intent param, @org.jetbrains.annotations.NotNull
                                                  final Function0<Unit> exit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(exit, "exit");
        FloatWindowManager.width = context.getResources().getDimensionPixelSize(R.dimen.dp_100);
        FloatWindowManager.height = context.getResources().getDimensionPixelSize(R.dimen.dp_140);
        instance.removeFloatWindowView();
        @Metadata(
                mv = {1, 6, 0},
                k = 3,
                xi = 48,
                d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
                d2 = {"<anonymous>", "", "invoke"}
        )
        final class ExitCallback extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                runExit();
                return Unit.INSTANCE;
            }

            public final void runExit() {
                instance.removeFloatWindowView();
                exit.invoke();
            }

            public ExitCallback() {
                super(0);
            }
        }

        floatWindowView = (new FloatWindowView(context,param, new ExitCallback()));
        int startX = instance.getScreenWidth() - width;
        int startY = (instance.getScreenHeight() - height) / 2;
        instance.getFloatingWindowHelper().addViewSized(floatWindowView, startX, startY, true, width, height);
    }
    
    @JvmStatic
    public static final void hideVideoFloatWindow(@org.jetbrains.annotations.NotNull
                                                          Context context, @org.jetbrains.annotations.NotNull
                                                  Function0<Unit> exit) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(exit, "exit");
        LivePlayerManager.getInstance().stop();
        instance.removeFloatWindowView();
        exit.invoke();
    }
    
    public final void removeFloatWindowView() {
        if(floatWindowView != null) {
            getFloatingWindowHelper().removeView(floatWindowView);
        }
        floatWindowView = null;
    }
    
    private FloatWindowManager() {
    }
    
    static {
        screenWidth$delegate = LazyKt.lazy(ScreenWidthProvider.INSTANCE);
        screenHeight$delegate = LazyKt.lazy(ScreenHeightProvider.INSTANCE);
        floatingWindowHelper$delegate = LazyKt.lazy(HelperFactory.INSTANCE);
    }
}
