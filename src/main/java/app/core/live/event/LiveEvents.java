/*
 * Live room events carried on LiveEventBus: profileUserEvent asks the room to show a user's
 * profile (posted when the host header's avatar is tapped).
 */
package app.core.live.event;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;

public final class LiveEvents {

    public static final LiveEvents INSTANCE = new LiveEvents();

    private static final String KEY_PROFILE_USER = "live_event_profile_user";

    private LiveEvents() {
    }

    public Observable<ProfileUserData> profileUserEvent() {
        return LiveEventBus.get(KEY_PROFILE_USER, ProfileUserData.class);
    }
}
