/*
 * Base of the small features that each fill a few named values (edge_distance, glVer, the data's
 * own values) for a limited time. process(data) is the feature's part; it calls execute with the
 * data's start and end delays and an optional block: after startDelay ms the window opens and the
 * block runs, after endDelay ms (when later than the start) the window closes and the values put
 * in it are dropped. Values can be read through getValues while isActive is true.
 */
package app.feature;

import android.os.Handler;
import android.os.Looper;

import app.data.FeaturesData;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FeatureBase {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, Object> values = new LinkedHashMap<>();
    private volatile boolean active;

    public FeatureBase() {
    }

    public abstract void process(@NotNull FeaturesData featuresData);

    /**
     * Opens the window after startDelay ms, runs block there, and closes it after endDelay ms.
     * A delay of 0 or less opens at once; an endDelay not past startDelay leaves it open.
     */
    public final void execute(long startDelay, long endDelay, @Nullable final Function0<Unit> block) {
        Runnable open = () -> {
            active = true;
            if (block != null) {
                block.invoke();
            }
        };
        if (startDelay > 0) {
            MAIN.postDelayed(open, startDelay);
        } else {
            open.run();
        }
        if (endDelay > startDelay) {
            MAIN.postDelayed(() -> {
                active = false;
                synchronized (values) {
                    values.clear();
                }
            }, endDelay);
        }
    }

    /**
     * Default-argument form: bit 4 of mask means no block was given.
     */
    public static void execute$default(FeatureBase feature, long startDelay, long endDelay,
                                       Function0<Unit> block, int mask, Object marker) {
        if ((mask & 4) != 0) {
            block = null;
        }
        feature.execute(startDelay, endDelay, block);
    }

    public final void putValue(@NotNull String key, double value) {
        synchronized (values) {
            values.put(key, value);
        }
    }

    public final void putValues(@Nullable Map<String, ?> map) {
        if (map == null) {
            return;
        }
        synchronized (values) {
            values.putAll(map);
        }
    }

    /**
     * A copy of the values put so far, in the order they were put.
     */
    @NotNull
    public final Map<String, Object> getValues() {
        synchronized (values) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(values));
        }
    }

    public final boolean isActive() {
        return active;
    }
}
