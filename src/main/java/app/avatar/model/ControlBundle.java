/*
 * A bundle file loaded into the avatar renderer (a body part, outfit, animation ...), named by its
 * key (the bundle path); the controller keeps one render handle per loaded key.
 */
package app.avatar.model;

public class ControlBundle {
    private final String key;

    public ControlBundle(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
