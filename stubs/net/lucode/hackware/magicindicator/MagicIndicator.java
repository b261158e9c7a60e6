/*
 * Replacement for MagicIndicator (net.lucode.hackware.magicindicator, not served by any Maven
 * registry): the frame a tab indicator is drawn in, which a pager feeds its scroll events to.
 * Only what the project calls.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
