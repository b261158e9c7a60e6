/*
 * Within the data's delay window, reads the display metrics and puts edge_distance 0.1 only on
 * tall screens, and otherwise puts nothing.
 */
package app.feature.edgedistance;

import android.util.DisplayMetrics;

import app.core.AppHolder;
import app.data.FeaturesData;
import app.feature.FeatureBase;
import app.drawable.DisplayUtils;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class EdgeDistanceFeature extends FeatureBase {
    public EdgeDistanceFeature() {
    }

    private final void applyEdgeDistance() {
        DisplayUtils displayUtils = DisplayUtils.INSTANCE;
        DisplayMetrics displayMetrics = displayUtils.getDisplayMetrics(AppHolder.Companion.getContext());
        // Height over width, so landscape gives below 1 and sets nothing; 2400x1080 gives about
        // 2.22 and sets it, while 1920x1080 gives exactly 1.7777778 and does not.
        float ratio = (float) displayMetrics.heightPixels / displayMetrics.widthPixels;
        // screens taller than 16:9
        if (ratio > 1.7777778f) {
            putValue("edge_distance", 0.1D);
        }
    }

    @Override
    public void process(@NotNull final FeaturesData featuresData) {
        execute(featuresData.getStartDelay(), featuresData.getEndDelay(), () -> {
            applyEdgeDistance();
            return Unit.INSTANCE;
        });
    }
}
