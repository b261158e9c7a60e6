/*
 * Extends the parent loader so that every SubsamplingScaleImageView it creates runs its loading
 * work on one shared executor.
 */
package image.subsampling;

import android.content.Context;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import g.o.a.a.g.c_2;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ScaleImageLoader extends c_2 {

    // Single-threaded executor shared by every view this loader creates
    public static final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Takes the view built by the parent and installs the shared executor, so loads from all views
     * queue one after another.
     */
    @Override
    public SubsamplingScaleImageView c(Context context) {
        SubsamplingScaleImageView subsamplingScaleImageView = super.c(context);
        subsamplingScaleImageView.setExecutor(executor);
        return subsamplingScaleImageView;
    }

    @Override
    public void i(View view, File file) {
        // Adds nothing and delegates straight to the parent.
        super.i(view, file);
    }
}
