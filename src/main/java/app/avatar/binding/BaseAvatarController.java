/*
 * Base of the avatar controllers. Owns the render instance the avatar is drawn in and a render
 * thread: every command for the renderer runs there, in order, optionally after a delay.
 * Keeps the bundles loaded into the renderer (key -> render handle, see getRegistry()), the
 * bundles this avatar uses (trackEntry/untrackEntry) and, per avatar handle, a BindingRegistry
 * of the bundle additions and removals still to be applied.
 */
package app.avatar.binding;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.avatar.bridge.AvatarBridge;
import app.avatar.model.Clip;
import app.avatar.model.ControlBundle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BaseAvatarController {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final long SYNC_WAIT_MS = 5000L;

    /* Render handles of the bundles loaded into the renderer, by bundle key. */
    public static final class BundleHandles {
        private final LinkedHashMap<String, Integer> ids = new LinkedHashMap<>();

        /* The render handle of a loaded bundle, or 0 when it is not loaded. */
        public synchronized int lookupId(String key) {
            Integer id = ids.get(key);
            return id == null ? 0 : id;
        }

        synchronized int loadIfAbsent(String key) {
            Integer id = ids.get(key);
            if (id == null) {
                id = NEXT_ID.getAndIncrement();
                ids.put(key, id);
            }
            return id;
        }
    }

    private final int instanceId = NEXT_ID.getAndIncrement();
    private final long handle = instanceId;
    private final BundleHandles registry = new BundleHandles();
    private final LinkedHashSet<String> trackedKeys = new LinkedHashSet<>();
    private final LinkedHashMap<Long, BindingRegistry> bindings = new LinkedHashMap<>();
    private Handler renderHandler;

    public final long getHandle() {
        return handle;
    }

    public final int getInstanceId() {
        return instanceId;
    }

    public final BundleHandles getRegistry() {
        return registry;
    }

    /* Marks a bundle as used by this avatar. */
    public final synchronized void trackEntry(String key) {
        trackedKeys.add(key);
    }

    public final synchronized void untrackEntry(String key) {
        trackedKeys.remove(key);
    }

    public final synchronized boolean isTracked(String key) {
        return trackedKeys.contains(key);
    }

    public final synchronized BindingRegistry getBindingRegistry(long avatarHandle) {
        BindingRegistry r = bindings.get(avatarHandle);
        if (r == null) {
            r = new BindingRegistry();
            bindings.put(avatarHandle, r);
        }
        return r;
    }

    /* Loads a bundle into the renderer (once) and returns its render handle. */
    public final int loadBundle(String key) {
        return registry.loadIfAbsent(key);
    }

    private synchronized Handler renderHandler() {
        if (renderHandler == null) {
            HandlerThread thread = new HandlerThread("avatar-render");
            thread.start();
            renderHandler = new Handler(thread.getLooper());
        }
        return renderHandler;
    }

    /* Runs a block on the render thread. */
    public final void queue(Function0<?> block) {
        renderHandler().post(block::invoke);
    }

    /* Records a bundle to add for an avatar handle (count defaults to 1 when mask bit 4 is set). */
    public static void addEntry(BaseAvatarController c, long avatarHandle, String key, int count, int mask, Object marker) {
        if ((mask & 4) != 0) {
            count = 1;
        }
        BindingRegistry r = c.getBindingRegistry(avatarHandle);
        synchronized (r) {
            r.getBundleRemoveMap().remove(key);
            Integer old = r.getBundleAddMap().get(key);
            r.getBundleAddMap().put(key, old == null ? count : old + count);
        }
    }

    /* Records a bundle to remove for an avatar handle (count defaults to 1 when mask bit 4 is set). */
    public static void removeEntry(BaseAvatarController c, long avatarHandle, String key, int count, int mask, Object marker) {
        if ((mask & 4) != 0) {
            count = 1;
        }
        BindingRegistry r = c.getBindingRegistry(avatarHandle);
        synchronized (r) {
            r.getBundleAddMap().remove(key);
            Integer old = r.getBundleRemoveMap().get(key);
            r.getBundleRemoveMap().put(key, old == null ? count : old + count);
        }
    }

    /* Splits a clip into bundles to attach (not yet used) and used bundles it does not contain. */
    public static void collectNodes(BaseAvatarController c, Clip clip, ArrayList toAdd, ArrayList toRemove) {
        List<String> keys = new ArrayList<>();
        for (ControlBundle bundle : clip.getBundles()) {
            keys.add(bundle.getKey());
            if (!c.isTracked(bundle.getKey())) {
                toAdd.add(bundle);
            }
        }
        synchronized (c) {
            for (String key : c.trackedKeys) {
                if (!keys.contains(key)) {
                    toRemove.add(new ControlBundle(key));
                }
            }
        }
    }

    public static void collectClipData(BaseAvatarController c, Clip clip, ArrayList toAdd, ArrayList toRemove) {
        collectNodes(c, clip, toAdd, toRemove);
    }

    /* Loads the bundles to attach and books both lists for this avatar. */
    public static void prepareNodes(BaseAvatarController c, ArrayList toAdd, ArrayList toRemove) {
        for (Object o : toAdd) {
            String key = ((ControlBundle) o).getKey();
            c.loadBundle(key);
            addEntry(c, c.getHandle(), key, 0, 4, null);
        }
        for (Object o : toRemove) {
            removeEntry(c, c.getHandle(), ((ControlBundle) o).getKey(), 0, 4, null);
        }
    }

    public static void prepareClipData(BaseAvatarController c, ArrayList toAdd, ArrayList toRemove) {
        prepareNodes(c, toAdd, toRemove);
    }

    /* Runs the callback with the render instance id on the render thread after delayMs. */
    public static void scheduleAfter(BaseAvatarController c, long delayMs, Function1 callback) {
        c.renderHandler().postDelayed(() -> callback.invoke(c.getInstanceId()), Math.max(0L, delayMs));
    }

    public static void runWithHandle(BaseAvatarController c, long delayMs, Function1 callback) {
        scheduleAfter(c, delayMs, callback);
    }

    /* Like scheduleAfter, but the caller waits until the callback has run. */
    public static void scheduleAfterSync(BaseAvatarController c, long delayMs, Function1 callback) {
        Handler h = c.renderHandler();
        if (Looper.myLooper() == h.getLooper()) {
            if (delayMs > 0) {
                try {
                    Thread.sleep(delayMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            callback.invoke(c.getInstanceId());
            return;
        }
        CountDownLatch latch = new CountDownLatch(1);
        h.postDelayed(() -> {
            try {
                callback.invoke(c.getInstanceId());
            } finally {
                latch.countDown();
            }
        }, Math.max(0L, delayMs));
        try {
            latch.await(Math.max(0L, delayMs) + SYNC_WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /* Detaches the removed bundles, attaches the added ones; a non-null flag sets the avatar visible or hidden. */
    public static void applyNodes(BaseAvatarController c, int id, ArrayList toAdd, ArrayList toRemove, Boolean flag, int mask, Object marker) {
        if ((mask & 8) != 0) {
            flag = null;
        }
        for (Object o : toRemove) {
            String key = ((ControlBundle) o).getKey();
            int h = c.getRegistry().lookupId(key);
            if (h > 0) {
                AvatarBridge.RenderCalls.detachNodes(id, new int[]{h});
            }
            c.untrackEntry(key);
        }
        for (Object o : toAdd) {
            String key = ((ControlBundle) o).getKey();
            int h = c.getRegistry().lookupId(key);
            if (h > 0) {
                AvatarBridge.RenderCalls.attachNodes(id, new int[]{h});
                c.trackEntry(key);
            }
        }
        if (flag != null) {
            AvatarBridge.RenderCalls.setVisible(id, flag);
        }
    }

    public static void B0(BaseAvatarController c, int id, ArrayList toAdd, ArrayList toRemove, Boolean flag, int mask, Object marker) {
        applyNodes(c, id, toAdd, toRemove, flag, mask, marker);
    }

    public static void applyNodesWithFlag(BaseAvatarController c, int id, ArrayList toAdd, ArrayList toRemove, Boolean flag) {
        applyNodes(c, id, toAdd, toRemove, flag, 0, null);
    }

    public static void applyClipData(BaseAvatarController c, int id, ArrayList toAdd, ArrayList toRemove, Boolean flag) {
        applyNodes(c, id, toAdd, toRemove, flag, 0, null);
    }

    /* Makes a clip's bundles current for the render instance: attaches the loaded ones and refreshes. */
    public static void applyClip(BaseAvatarController c, int id, Clip clip) {
        for (ControlBundle bundle : clip.getBundles()) {
            int h = c.getRegistry().lookupId(bundle.getKey());
            if (h > 0 && !c.isTracked(bundle.getKey())) {
                AvatarBridge.RenderCalls.attachNodes(id, new int[]{h});
                c.trackEntry(bundle.getKey());
            }
        }
        AvatarBridge.RenderCalls.refresh(id);
    }

    /* Applies each clip of a list in turn. */
    public static void g0(BaseAvatarController c, int id, ArrayList clips) {
        for (Object o : clips) {
            if (o instanceof Clip) {
                applyClip(c, id, (Clip) o);
            }
        }
    }
}
