/*
 * Portrait of a group conversation: a square picture cropped to a circle.
 */
package com.obbevo.libchat.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every constructor calls setOval(true) after super, so the picture is drawn as a circle whether
 * the view is inflated from XML or built in code.
 */
public class GroupAvatarView extends RoundedImageView {

    public GroupAvatarView(Context context) {
        super(context);
        setOval(true);
    }

    public GroupAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOval(true);
    }

    public GroupAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOval(true);
    }
}
