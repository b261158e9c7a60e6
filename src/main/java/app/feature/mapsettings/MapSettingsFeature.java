/*
 * Copies the features data's values through putValues inside execute, timed by the data's start
 * and end delays, and does nothing else.
 */
package app.feature.mapsettings;

import app.data.FeaturesData;
import app.feature.FeatureBase;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class MapSettingsFeature extends FeatureBase {
    public MapSettingsFeature() {
    }

    @Override
    public void process(@NotNull final FeaturesData featuresData) {
        execute(featuresData.getStartDelay(), featuresData.getEndDelay(), () -> {
            putValues(featuresData.getValues());
            return Unit.INSTANCE;
        });
    }
}
