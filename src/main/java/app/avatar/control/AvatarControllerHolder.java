package app.avatar.control;

import app.avatar.binding.AvatarController;
import app.avatar.AppContainer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0006\n\u0002\u0010\u000b\n\u0002\b\t\b&\u0018\0 \n2\u00020\u0001:\u0001\u0017B\u0007\u00a2\u0006\u0004\b\u0015\u0010\u0016R\u001d\u0010\u0007\u001a\u00020\u00028@@\0X\u0080\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\"\u0010\u000e\u001a\u00020\b8\0@\0X\u0080\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\t\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\"\u0010\u0014\u001a\u00020\u000f8\u0004@\u0004X\u0084\u000e\u00a2\u0006\u0012\n\u0004\b\f\u0010\u0010\u001a\u0004\b\u0003\u0010\u0011\"\u0004\b\u0012\u0010\u0013\u00a8\u0006\u0018", d2 = {"Lg/m/a/b/b/a;", "", "Lg/m/a/b/d/b;", "c", "Lm/a0;", "d", "()Lg/m/a/b/d/b;", "mAvatarController", "", "J", "b", "()J", "e", "(J)V", "avatarId", "", "Z", "()Z", "f", "(Z)V", "hasLoaded", "<init>", "()V", "a", "fu_core_release"}, k = 1, mv = {1, 4, 0})
public abstract class AvatarControllerHolder {
    public static final Companion Companion = new Companion(null);
    @NotNull
    private static final String TAG = ("KIT_PTA_" + Companion.getClass().getName());
    @NotNull
    private final Lazy mAvatarController = LazyKt.lazy(AvatarControllerFactory.INSTANCE);
    private long avatarId = -1;
    private boolean hasLoaded;

    // Lazily supplies the avatar controller from the app container
    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lg/m/a/b/d/b;", "c", "()Lg/m/a/b/d/b;"}, k = 3, mv = {1, 4, 0})
    public static final class AvatarControllerFactory extends Lambda<AvatarController> implements Function0<AvatarController> {
        public static final AvatarControllerFactory INSTANCE = new AvatarControllerFactory();

        public AvatarControllerFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final AvatarController invoke() {
            return AppContainer.AppContext.getInstance().getAvatarController();
        }
    }

    public final long getAvatarId() {
        return this.avatarId;
    }

    public final boolean getHasLoaded() {
        return this.hasLoaded;
    }

    public final void setAvatarId(long avatarId) {
        this.avatarId = avatarId;
    }

    public final void setHasLoaded(boolean hasLoaded) {
        this.hasLoaded = hasLoaded;
    }

    @NotNull
    public final AvatarController getAvatarController() {
        return (AvatarController) this.mAvatarController.getValue();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0019\u0010\u0003\u001a\u00020\u00028\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"g/m/a/b/b/a$a", "", "", "TAG", "Ljava/lang/String;", "a", "()Ljava/lang/String;", "<init>", "()V", "fu_core_release"}, k = 1, mv = {1, 4, 0})
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final String getTag() {
            return AvatarControllerHolder.TAG;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
