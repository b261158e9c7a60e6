/*
 * The viewer's room title banner in the live room (qf_stream_live_layout_intercation_fix). It
 * needs no content of its own: the room passes the title to setTitel, which slides it in, runs the
 * marquee and fades it out (RoomTitleView2).
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import app.live.view.RoomTitleView2;

public class RoomTitleView extends RoomTitleView2 {

    public RoomTitleView(Context context) {
        super(context);
    }

    public RoomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupContent(Context context) {
    }
}
