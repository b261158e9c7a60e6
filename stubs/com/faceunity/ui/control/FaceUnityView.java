/*
 * Stand-in for the FaceUnity beauty SDK's control panel view (com.faceunity.ui.control, not on
 * any Maven registry). The real panel drives the beauty renderer; here it is an empty container
 * that the stream page's layout binding can hold, with no renderer behind it.
 */
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FaceUnityView extends FrameLayout {
    public FaceUnityView(Context context) {
        super(context);
    }

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
