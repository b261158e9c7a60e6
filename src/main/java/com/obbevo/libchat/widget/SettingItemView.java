/*
 * One row of a settings page: its title (android:text), a value on the right with an arrow, or a
 * switch when the row is android:checkable. setChecked shows a state without calling the switch's
 * listener, so only the user's own toggles reach it.
 */
package com.obbevo.libchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.obbevo.libchat.R;

public class SettingItemView extends LinearLayout {
    private final TextView valueView;
    private final ImageView rightImage;
    private final Switch switchView;
    private CompoundButton.OnCheckedChangeListener switchListener;

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 16dp to pixels; at density 2.0 the sides get 32 px, top and bottom 16 px, and
        // the arrow is 32 by 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        // Index 0 of the array is text and index 1 is checkable, matching the getText(0) and
        // getBoolean(1) reads that come before recycle.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        TextView title = new TextView(context);
        title.setText(a.getText(0));
        // Zero width with weight 1 lets the title take all spare space, pushing the value, arrow
        // and switch to the right edge.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        valueView = new TextView(context);
        addView(valueView);
        rightImage = new ImageView(context);
        rightImage.setImageResource(R.drawable.chat_ic_operate_check);
        addView(rightImage, new LayoutParams(pad, pad));
        switchView = new Switch(context);
        // The switch keeps this one forwarder, which reads switchListener on each change, so
        // setChecked can mute it by clearing the field.
        switchView.setOnCheckedChangeListener((button, checked) -> {
            if (switchListener != null) {
                switchListener.onCheckedChanged(button, checked);
            }
        });
        addView(switchView);
        boolean checkable = a.getBoolean(1, false);
        a.recycle();
        // Exactly one of the switch and the arrow is visible, chosen by checkable.
        switchView.setVisibility(checkable ? View.VISIBLE : View.GONE);
        rightImage.setVisibility(checkable ? View.GONE : View.VISIBLE);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public String getValue() {
        return valueView.getText().toString();
    }

    public void setChecked(boolean checked) {
        // The listener is set aside around setChecked and put back afterwards, so a state set from
        // code never reaches it.
        CompoundButton.OnCheckedChangeListener listener = switchListener;
        switchListener = null;
        switchView.setChecked(checked);
        switchListener = listener;
    }

    public void setRightImageVisibility(int visibility) {
        rightImage.setVisibility(visibility);
    }

    /**
     * May be called before or after setChecked, since the forwarder picks up whatever listener is
     * stored at each toggle.
     */
    public void setSwitchCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchListener = listener;
    }
}
