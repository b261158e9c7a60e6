/*
 * Room entry message with a long score; getItemType always reports 3.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomEnter extends BaseRoomMessage {
    public long score;

    @Override
    public int getItemType() {
        return 3;
    }
}
