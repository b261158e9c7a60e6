/*
 * Avatar controller driven by the FaceUnity renderer: loads bundles by name, queues work on the
 * render thread and shows a loaded bundle.
 */
package app.avatar.binding;

import app.avatar.bridge.AvatarBridge;
import kotlin.jvm.functions.Function0;

public abstract class FuAiController extends BaseAvatarController {

    /* Loads the named bundle into the renderer. */
    public final void g(String bundleName) {
        loadBundle(bundleName);
    }

    /* Runs a block on the render thread. */
    public final void k(Function0<?> block) {
        queue(block);
    }

    /* Attaches the named bundle, when loaded, to this avatar and shows it. */
    public final void h(String bundleName) {
        int h = getRegistry().lookupId(bundleName);
        if (h > 0) {
            AvatarBridge.RenderCalls.attachNodes(getInstanceId(), new int[]{h});
            trackEntry(bundleName);
            AvatarBridge.RenderCalls.show(getInstanceId());
        }
    }
}
