/*
 * A request to jump to a live room, posted on the marquee bus when a gift banner or marquee is
 * tapped. Only roomId is needed for the jump; the other fields describe the room when known
 * (empty or 0 otherwise).
 */
package com.obbevo.chatlive.biz2.model.stream;

public class LiveMarqueeEntity {
    public final Long roomId;
    public final int liveType;
    public final String title;
    public final String cover;
    public final boolean isGame;

    public LiveMarqueeEntity(Long roomId, int liveType, String title, String cover, boolean isGame) {
        this.roomId = roomId;
        this.liveType = liveType;
        this.title = title;
        this.cover = cover;
        this.isGame = isGame;
    }
}
