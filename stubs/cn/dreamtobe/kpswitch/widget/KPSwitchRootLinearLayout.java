/*
 * Replacement for JKeyboardPanelSwitch's root layout (cn.dreamtobe.kpswitch): the vertical
 * root of a send-message bar that switches between soft keyboard and panel. The project only
 * declares it in a layout binding, so it is a plain vertical LinearLayout here.
 */
package cn.dreamtobe.kpswitch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class KPSwitchRootLinearLayout extends LinearLayout {
    public KPSwitchRootLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
