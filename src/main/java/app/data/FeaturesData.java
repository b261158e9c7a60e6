/*
 * What a feature gets to process: when its window opens and closes (ms after process is called)
 * and the named values it passes on unchanged.
 */
package app.data;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class FeaturesData {
    private long startDelay;
    private long endDelay;
    @NotNull
    private Map<String, Object> values;

    public FeaturesData() {
        this(0L, 0L, new LinkedHashMap<>());
    }

    public FeaturesData(long startDelay, long endDelay, Map<String, Object> values) {
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.values = values == null ? new LinkedHashMap<>() : values;
    }

    public final long getStartDelay() {
        return startDelay;
    }

    public final long getEndDelay() {
        return endDelay;
    }

    @NotNull
    public final Map<String, Object> getValues() {
        // A Gson-made instance may carry null here.
        if (values == null) {
            values = new LinkedHashMap<>();
        }
        return values;
    }
}
