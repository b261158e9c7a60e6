/*
 * Within the data's delay window, stores the GL version from GlUtils as glVer, then copies the
 * data's own values.
 */
package app.feature.glversion;

import app.data.FeaturesData;
import app.feature.FeatureBase;
import app.util.GlUtils;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class GlVersionFeature extends FeatureBase {
    public GlVersionFeature() {
    }

    @Override
    public void process(@NotNull final FeaturesData featuresData) {
        execute(featuresData.getStartDelay(), featuresData.getEndDelay(), () -> {
            putValue("glVer", (double) GlUtils.getGlVersion());
            // Called second, so the data's values are put after glVer in the same block.
            putValues(featuresData.getValues());
            return Unit.INSTANCE;
        });
    }
}
