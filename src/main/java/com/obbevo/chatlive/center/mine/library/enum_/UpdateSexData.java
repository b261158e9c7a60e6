/*
 * One choice of the gender picker on the profile editor: the gender value sent to the server
 * (1 man, 2 woman, 0 other) and the label shown for it.
 */
package com.obbevo.chatlive.center.mine.library.enum_;

import com.app.widget.picker.OptionPickerDialog;

public class UpdateSexData implements OptionPickerDialog.Item {
    private final int value;
    private final String content;

    public UpdateSexData(int value, String content) {
        this.value = value;
        this.content = content;
    }

    public int getValue() {
        return value;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String getPickerText() {
        return content;
    }
}
