/*
 * Stand-in for the beauty SDK's effect base class (the renderer is not present). A subclass names
 * its ModelResult and builds its whole parameter set; updateAttribute/updateTexture pass one
 * changed key on to that result.
 */
package sdk.beauty.core.model;

import java.util.LinkedHashMap;

import sdk.beauty.core.entity.ControlBundle;
import sdk.beauty.core.service.result.ModelResult;

public abstract class EffectBase {
    protected EffectBase(ControlBundle controlBundle) {
    }

    public abstract ModelResult getModelResult();

    public abstract LinkedHashMap<String, Object> buildParams();

    protected void updateAttribute(String key, Object value) {
        getModelResult().apply(key, value);
    }

    /** A null texture clears the key. */
    protected void updateTexture(String key, String path) {
        getModelResult().apply(key, path);
    }
}
