package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;

/**
 * arouter-api 1.5.2's Postcard.withOptionsCompat takes the support-v4 type and reads toBundle();
 * this one carries androidx's options under that name.
 */
public class ActivityOptionsCompat {
    private final androidx.core.app.ActivityOptionsCompat options;

    private ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public static ActivityOptionsCompat makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return new ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat.makeCustomAnimation(context, enterResId, exitResId));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
