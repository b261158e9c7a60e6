/*
 * Room message whose getItemType always reports the fixed value 6.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomRevokeAdmin extends BaseRoomMessage {
    @Override
    public int getItemType() {
        return 6;
    }
}
