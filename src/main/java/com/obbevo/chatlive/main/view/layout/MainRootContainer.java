/*
 * Root view of the main screen, holding the background, the page container and the bottom tabs.
 */
package com.obbevo.chatlive.main.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MainRootContainer extends FrameLayout {
    public MainRootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
