/*
 * Room message whose getItemType always reports the fixed value 5.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomAddAdmin extends BaseRoomMessage {
    @Override
    public int getItemType() {
        return 5;
    }
}
