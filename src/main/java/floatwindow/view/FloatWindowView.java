/*
 * The floating window of a minimised live room (param: the intent FloatWindowsService was started
 * with, holding the room's stream and anchor ids). A tap opens the room again, recovering its
 * player; the close button stops the stream and runs exit, which takes the window away.
 */
package floatwindow.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.obbevo.chatlive.live.view.LivePlayerManager;
import com.obbevo.chatlive.stream.R;

import app.router.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FloatWindowView extends AbstractFloatWindowView {
    public FloatWindowView(Context context, Intent param, Function0<Unit> exit) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.live_float_window, this, true);
        String streamId = param.getStringExtra(LivePlayerManager.streamIdKey());
        String anchorId = param.getStringExtra(LivePlayerManager.anchorIdKey());
        setOnClickListener(v -> Navigator.openLiveRoomWithAnchor(streamId, anchorId, "float_window", true));
        findViewById(R.id.liveFloatClose).setOnClickListener(v -> {
            LivePlayerManager.getInstance().stop();
            exit.invoke();
        });
    }
}
