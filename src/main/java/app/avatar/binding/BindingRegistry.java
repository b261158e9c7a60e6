package app.avatar.binding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import m.f0;
import m.f2;
import m.x2.v.a;

import r.f.b.d_2;

@f0(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\u0010\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\b\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b)\u0010*RU\u0010\u000b\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\nRU\u0010\u000f\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\b\u001a\u0004\b\u000e\u0010\nRU\u0010\u0013\u001a>\u0012\u0004\u0012\u00020\u0010\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0010\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\b\u001a\u0004\b\u0012\u0010\nR\u0085\u0001\u0010\u0017\u001an\u0012\u0004\u0012\u00020\u0003\u0012,\u0012*\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u0002j\u0014\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u0014`\u00060\u0002j6\u0012\u0004\u0012\u00020\u0003\u0012,\u0012*\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u00140\u0002j\u0014\u0012\u0004\u0012\u00020\f\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00150\u0014`\u0006`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000e\u0010\b\u001a\u0004\b\u0016\u0010\nR)\u0010\u001d\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0004j\b\u0012\u0004\u0012\u00020\u0018`\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0019\u0010\u001a\u001a\u0004\b\u001b\u0010\u001cRU\u0010\u001f\u001a>\u0012\u0004\u0012\u00020\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0018\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001e\u0010\b\u001a\u0004\b\u001e\u0010\nR)\u0010!\u001a\u0012\u0012\u0004\u0012\u00020\u00180\u0004j\b\u0012\u0004\u0012\u00020\u0018`\u00058\u0006@\u0006\u00a2\u0006\f\n\u0004\b \u0010\u001a\u001a\u0004\b\r\u0010\u001cR5\u0010#\u001a\u001e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"0\u0002j\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0016\u0010\b\u001a\u0004\b\u0019\u0010\nR5\u0010$\u001a\u001e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"0\u0002j\u000e\u0012\u0004\u0012\u00020\f\u0012\u0004\u0012\u00020\"`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0012\u0010\b\u001a\u0004\b\u0007\u0010\nRU\u0010%\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\f0\u0004j\b\u0012\u0004\u0012\u00020\f`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\b\u001a\u0004\b \u0010\nRU\u0010'\u001a>\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u00050\u0002j\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0014\u0012\u0012\u0012\u0004\u0012\u00020\u00030\u0004j\b\u0012\u0004\u0012\u00020\u0003`\u0005`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\b\u001a\u0004\b&\u0010\nR5\u0010(\u001a\u001e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u00030\u0002j\u000e\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0003`\u00068\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010\b\u001a\u0004\b\u0011\u0010\n\u00a8\u0006+", d2 = {"Lg/m/a/b/d/a;", "", "Ljava/util/LinkedHashMap;", "", "Ljava/util/ArrayList;", "Lkotlin/collections/ArrayList;", "Lkotlin/collections/LinkedHashMap;", "e", "Ljava/util/LinkedHashMap;", "k", "()Ljava/util/LinkedHashMap;", "sceneUnbindAvatarMap", "", "i", "l", "sceneUnbindHandleMap", "Lg/m/a/b/d/e;", "j", "a", "avatarBindHandleMap", "Lkotlin/Function0;", "Lm/f2;", "b", "avatarParamsMap", "Lg/m/a/b/d/f;", "d", "Ljava/util/ArrayList;", "f", "()Ljava/util/ArrayList;", "sceneAddList", "h", "sceneBindHandleMap", "c", "sceneRemoveList", "", "bundleAddMap", "bundleRemoveMap", "avatarUnbindHandleMap", "g", "sceneBindAvatarMap", "sceneReplaceAvatarMap", "<init>", "()V", "fu_core_release"}, k = 1, mv = {1, 4, 0})
public final class BindingRegistry {
    @d_2
    private final LinkedHashMap<String, Integer> bundleRemoveMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<String, Integer> bundleAddMap = new LinkedHashMap<>();
    @d_2
    private final ArrayList<SceneInfo> sceneRemoveList = new ArrayList<>();
    @d_2
    private final ArrayList<SceneInfo> sceneAddList = new ArrayList<>();
    @d_2
    private final LinkedHashMap<Long, ArrayList<Long>> sceneUnbindAvatarMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<Long, ArrayList<Long>> sceneBindAvatarMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<Long, Long> sceneReplaceAvatarMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<SceneInfo, ArrayList<String>> sceneBindHandleMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<Long, ArrayList<String>> sceneUnbindHandleMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<BindHandle, ArrayList<String>> avatarBindHandleMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<Long, ArrayList<String>> avatarUnbindHandleMap = new LinkedHashMap<>();
    @d_2
    private final LinkedHashMap<Long, LinkedHashMap<String, a<f2>>> avatarParamsMap = new LinkedHashMap<>();

    @d_2
    public final LinkedHashMap<BindHandle, ArrayList<String>> getAvatarBindHandleMap() {
        return this.avatarBindHandleMap;
    }

    @d_2
    public final LinkedHashMap<Long, LinkedHashMap<String, a<f2>>> getAvatarParamsMap() {
        return this.avatarParamsMap;
    }

    @d_2
    public final LinkedHashMap<Long, ArrayList<String>> getAvatarUnbindHandleMap() {
        return this.avatarUnbindHandleMap;
    }

    @d_2
    public final LinkedHashMap<String, Integer> getBundleAddMap() {
        return this.bundleAddMap;
    }

    @d_2
    public final LinkedHashMap<String, Integer> getBundleRemoveMap() {
        return this.bundleRemoveMap;
    }

    @d_2
    public final ArrayList<SceneInfo> getSceneAddList() {
        return this.sceneAddList;
    }

    @d_2
    public final LinkedHashMap<Long, ArrayList<Long>> getSceneBindAvatarMap() {
        return this.sceneBindAvatarMap;
    }

    @d_2
    public final LinkedHashMap<SceneInfo, ArrayList<String>> getSceneBindHandleMap() {
        return this.sceneBindHandleMap;
    }

    @d_2
    public final ArrayList<SceneInfo> getSceneRemoveList() {
        return this.sceneRemoveList;
    }

    @d_2
    public final LinkedHashMap<Long, Long> getSceneReplaceAvatarMap() {
        return this.sceneReplaceAvatarMap;
    }

    @d_2
    public final LinkedHashMap<Long, ArrayList<Long>> getSceneUnbindAvatarMap() {
        return this.sceneUnbindAvatarMap;
    }

    @d_2
    public final LinkedHashMap<Long, ArrayList<String>> getSceneUnbindHandleMap() {
        return this.sceneUnbindHandleMap;
    }
}
