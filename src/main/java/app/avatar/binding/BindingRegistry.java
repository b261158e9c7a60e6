package app.avatar.binding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b)\u0010*RU\u0010\u000b\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\nRU\u0010\u000f\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000e\u0010\nRU\u0010\u0013\u001a>\u0012\u0004\u0012\u00020\u0010\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0010\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\b\u001a\u0004\b\u0012\u0010\nR\u0085\u0001\u0010\u0017\u001an\u0012\u0004\u0012\u00020\u0003\u0012,\u0012*\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u0002j\u0014\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u0014`\u00060\u0002j6\u0012\u0004\u0012\u00020\u0003\u0012,\u0012*\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u0002j\u0014\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u0014`\u0006`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\b\u001a\u0004\b\u0016\u0010\nR)\u0010\u001d\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0004j\b\u0012\u0004\u0012\u00020\u0018`\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001cRU\u0010\u001f\u001a>\u0012\u0004\u0012\u00020\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\b\u001a\u0004\b\u001e\u0010\nR)\u0010!\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0004j\b\u0012\u0004\u0012\u00020\u0018`\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u0010\u001a\u001a\u0004\b\r\u0010\u001cR5\u0010#\u001a\u001e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"0\u0002j\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0016\u0010\b\u001a\u0004\b\u0019\u0010\nR5\u0010$\u001a\u001e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"0\u0002j\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\b\u001a\u0004\b\u0007\u0010\nRU\u0010%\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\b\u001a\u0004\b \u0010\nRU\u0010'\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\b\u001a\u0004\b&\u0010\nR5\u0010(\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u0002j\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010\b\u001a\u0004\b\u0011\u0010\n\u00a8\u0006+", d2 = {"Lg/m/a/b/d/a;", "", "Ljava/util/LinkedHashMap;", "", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "Lkotlin/collections/LinkedHashMap;", "e", "Ljava/util/LinkedHashMap;", "k", "()Ljava/util/LinkedHashMap;", "sceneUnbindAvatarMap", "", "i", "l", "sceneUnbindHandleMap", "Lg/m/a/b/d/e;", "j", "a", "avatarBindHandleMap", "Lkotlin/Function0;", "Lm/f2;", "b", "avatarParamsMap", "Lg/m/a/b/d/f;", "d", "Ljava/util/ArrayList;", "f", "()Ljava/util/ArrayList;", "sceneAddList", "h", "sceneBindHandleMap", "c", "sceneRemoveList", "", "bundleAddMap", "bundleRemoveMap", "avatarUnbindHandleMap", "g", "sceneBindAvatarMap", "sceneReplaceAvatarMap", "<init>", "()V", "fu_core_release"}, k = 1, mv = {1, 4, 0})
public final class BindingRegistry {
    @NotNull
    private final LinkedHashMap<String, Integer> bundleRemoveMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<String, Integer> bundleAddMap = new LinkedHashMap<>();
    @NotNull
    private final ArrayList<SceneInfo> sceneRemoveList = new ArrayList<>();
    @NotNull
    private final ArrayList<SceneInfo> sceneAddList = new ArrayList<>();
    @NotNull
    private final LinkedHashMap<Long, ArrayList<Long>> sceneUnbindAvatarMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<Long, ArrayList<Long>> sceneBindAvatarMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<Long, Long> sceneReplaceAvatarMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<SceneInfo, ArrayList<String>> sceneBindHandleMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<Long, ArrayList<String>> sceneUnbindHandleMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<BindHandle, ArrayList<String>> avatarBindHandleMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<Long, ArrayList<String>> avatarUnbindHandleMap = new LinkedHashMap<>();
    @NotNull
    private final LinkedHashMap<Long, LinkedHashMap<String, Function0<Unit>>> avatarParamsMap = new LinkedHashMap<>();

    @NotNull
    public final LinkedHashMap<BindHandle, ArrayList<String>> getAvatarBindHandleMap() {
        return this.avatarBindHandleMap;
    }

    @NotNull
    public final LinkedHashMap<Long, LinkedHashMap<String, Function0<Unit>>> getAvatarParamsMap() {
        return this.avatarParamsMap;
    }

    @NotNull
    public final LinkedHashMap<Long, ArrayList<String>> getAvatarUnbindHandleMap() {
        return this.avatarUnbindHandleMap;
    }

    @NotNull
    public final LinkedHashMap<String, Integer> getBundleAddMap() {
        return this.bundleAddMap;
    }

    @NotNull
    public final LinkedHashMap<String, Integer> getBundleRemoveMap() {
        return this.bundleRemoveMap;
    }

    @NotNull
    public final ArrayList<SceneInfo> getSceneAddList() {
        return this.sceneAddList;
    }

    @NotNull
    public final LinkedHashMap<Long, ArrayList<Long>> getSceneBindAvatarMap() {
        return this.sceneBindAvatarMap;
    }

    @NotNull
    public final LinkedHashMap<SceneInfo, ArrayList<String>> getSceneBindHandleMap() {
        return this.sceneBindHandleMap;
    }

    @NotNull
    public final ArrayList<SceneInfo> getSceneRemoveList() {
        return this.sceneRemoveList;
    }

    @NotNull
    public final LinkedHashMap<Long, Long> getSceneReplaceAvatarMap() {
        return this.sceneReplaceAvatarMap;
    }

    @NotNull
    public final LinkedHashMap<Long, ArrayList<Long>> getSceneUnbindAvatarMap() {
        return this.sceneUnbindAvatarMap;
    }

    @NotNull
    public final LinkedHashMap<Long, ArrayList<String>> getSceneUnbindHandleMap() {
        return this.sceneUnbindHandleMap;
    }
}
