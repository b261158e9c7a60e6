/*
 * ImageView that draws its picture cropped to a circle (used for round portraits).
 */
package com.obbevo.libuikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every constructor runs init after the super constructor, so these two settings win over any oval
 * or scale type given in XML.
 */
public class CircleImageView extends RoundedImageView {

    public CircleImageView(Context context) {
        super(context);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // setOval draws the picture in an oval, which is a circle only when the view is square.
        setOval(true);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
