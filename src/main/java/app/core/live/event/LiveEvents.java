/*
 * Live room events carried on LiveEventBus: profileUserEvent asks the room to show a user's
 * fans-club light board (posted when the host header's fans-club badge is tapped); it is the
 * channel the live rooms observe as AudienceNotifyHelper.lightBoardEvent.
 */
package app.core.live.event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;
import com.obbevo.lorrerix.utils.AudienceNotifyHelper;

public final class LiveEvents {

    public static final LiveEvents INSTANCE = new LiveEvents();

    private LiveEvents() {
    }

    public Observable<ProfileUserData> profileUserEvent() {
        return AudienceNotifyHelper.lightBoardEvent();
    }
}
