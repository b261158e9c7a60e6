/*
 * Chat room data shared through UserSession for the whole login session. init empties the gift
 * table and start marks the state as running; UserSession calls both once, after the first login.
 * getGiftInfo looks a gift up by id and never returns null: an id that is not in the table gives an
 * entry with an empty name, so banner text can still be built before gift data has arrived.
 */
package app.databus.chatroom;

import java.util.HashMap;
import java.util.Map;

public class ChatRoomState {

    /**
     * One gift as the room shows it; name is the display name used in banner text.
     */
    public static class GiftInfo {
        public String name;

        public GiftInfo(String name) {
            this.name = name;
        }
    }

    private final Map<Long, GiftInfo> giftInfos = new HashMap<>();
    private boolean started = false;

    public synchronized void init() {
        giftInfos.clear();
        started = false;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized GiftInfo getGiftInfo(long giftId) {
        GiftInfo info = giftInfos.get(giftId);
        return info != null ? info : new GiftInfo("");
    }
}
