/*
 * Inside execute, using the data's start and end delays, puts every value carried by the features
 * data and adds none of its own.
 */
package app.feature.mapoptions;

import app.data.FeaturesData;
import app.feature.FeatureBase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MapOptionsFeature extends FeatureBase {
    public MapOptionsFeature() {
    }

    @Override
    public void process(@NotNull final FeaturesData featuresData) {
        execute(featuresData.getStartDelay(), featuresData.getEndDelay(), () -> {
            putValues(featuresData.getValues());
            return Unit.INSTANCE;
        });
    }
}
