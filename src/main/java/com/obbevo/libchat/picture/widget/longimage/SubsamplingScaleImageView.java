/*
 * The chat picture viewer's long-image view: the subsampling-scale-image-view library view under
 * the package the layouts name.
 */
package com.obbevo.libchat.picture.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;

public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
