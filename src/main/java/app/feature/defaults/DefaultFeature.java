/*
 * Applies only the data's start and end delays and supplies no block of its own.
 */
package app.feature.defaults;

import app.data.FeaturesData;
import app.feature.FeatureBase;

import org.jetbrains.annotations.NotNull;

public final class DefaultFeature extends FeatureBase {
    public DefaultFeature() {
    }

    @Override
    public void process(@NotNull FeaturesData featuresData) {
        // The third argument, which the other features fill with a block, is left to its default.
        execute$default(this, featuresData.getStartDelay(), featuresData.getEndDelay(), null, 4, null);
    }
}
