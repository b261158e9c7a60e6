/*
 * Replacement of an unidentified image-viewer library's large-image loader base (obfuscated
 * g.o.a.a.g.c, not served): c(Context) makes the SubsamplingScaleImageView that shows a large
 * picture, i(View, File) hands it the downloaded file. Only what ScaleImageLoader overrides.
 */
package g.o.a.a.g;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class c_2 {

    public SubsamplingScaleImageView c(Context context) {
        return new SubsamplingScaleImageView(context);
    }

    public void i(View view, File file) {
        if (view instanceof SubsamplingScaleImageView && file != null) {
            ((SubsamplingScaleImageView) view).setImage(ImageSource.uri(Uri.fromFile(file)));
        }
    }
}
