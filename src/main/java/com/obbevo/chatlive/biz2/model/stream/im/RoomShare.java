/*
 * Room message whose getItemType always reports the fixed value 4.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomShare extends BaseRoomMessage {

    @Override
    public int getItemType() {
        return 4;
    }
}
