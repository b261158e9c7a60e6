/*
 * A scene of the avatar renderer, by its id; key of the scene lists and maps in BindingRegistry.
 */
package app.avatar.binding;

public final class SceneInfo {
    private final long sceneId;

    public SceneInfo(long sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SceneInfo && ((SceneInfo) o).sceneId == sceneId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(sceneId);
    }
}
