/*
 * An avatar placed in a scene (scene id + avatar id); key of the avatar bindings in BindingRegistry.
 */
package app.avatar.binding;

public final class BindHandle {
    private final long sceneId;
    private final long avatarId;

    public BindHandle(long sceneId, long avatarId) {
        this.sceneId = sceneId;
        this.avatarId = avatarId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BindHandle && ((BindHandle) o).sceneId == sceneId && ((BindHandle) o).avatarId == avatarId;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(sceneId) + Long.hashCode(avatarId);
    }
}
