/*
 * Within the delay window from the features data, copies the data's values into this feature
 * through putValues and adds nothing else.
 */
package app.feature.mapvalues;

import app.data.FeaturesData;
import app.feature.FeatureBase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MapValuesFeature extends FeatureBase {
    public MapValuesFeature() {
    }

    @Override
    public void process(@NotNull final FeaturesData featuresData) {
        execute(featuresData.getStartDelay(), featuresData.getEndDelay(), () -> {
            putValues(featuresData.getValues());
            return Unit.INSTANCE;
        });
    }
}
