/*
 * Room chat message carrying msg text; getItemType always reports 1.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomMessage extends BaseRoomMessage {
    public String msg = "";

    @Override
    public int getItemType() {
        return 1;
    }
}
