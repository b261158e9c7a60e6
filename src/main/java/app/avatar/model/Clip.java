/*
 * An avatar clip: the bundles that make up one look or animation of the avatar. Switching to a
 * clip attaches its bundles and detaches those of the clip it replaces.
 */
package app.avatar.model;

import java.util.ArrayList;
import java.util.List;

public class Clip {
    private final String name;
    private final List<ControlBundle> bundles;

    public Clip(String name, List<ControlBundle> bundles) {
        this.name = name;
        this.bundles = bundles == null ? new ArrayList<>() : new ArrayList<>(bundles);
    }

    public final String getName() {
        return name;
    }

    public final List<ControlBundle> getBundles() {
        return bundles;
    }
}
