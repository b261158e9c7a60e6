/*
 * On/off switch of the chat settings rows: the kyleduo SwitchButton under the package the layouts
 * name.
 */
package com.obbevo.libchat.widget.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
