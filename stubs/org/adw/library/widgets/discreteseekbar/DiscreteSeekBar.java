/*
 * Replacement for DiscreteSeekBar (org.adw.library:discrete-seekbar, not served by any Maven
 * registry): a seek bar with whole-number steps. The project only declares it in a layout
 * binding, so the platform SeekBar stands in for it.
 */
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class DiscreteSeekBar extends SeekBar {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
