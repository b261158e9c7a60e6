/*
 * Stand-in for the beauty (FaceUnity-based) SDK: a bundle file an effect is loaded from, named by
 * its path. The renderer is not present; the path is only kept.
 */
package sdk.beauty.core.entity;

public class ControlBundle {
    private final String path;

    public ControlBundle(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
