/*
 * Stand-in for the beauty SDK's per-effect render result. No renderer runs here: it only records
 * the parameter sets handed to it, so callers and tests can see what the effect was told.
 */
package sdk.beauty.core.service.result;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelResult {
    private final Map<String, Object> applied = new LinkedHashMap<>();

    public void apply(String key, Object value) {
        applied.put(key, value);
    }

    public Map<String, Object> getApplied() {
        return applied;
    }
}
