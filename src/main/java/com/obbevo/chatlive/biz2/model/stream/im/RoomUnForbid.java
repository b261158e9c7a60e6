/*
 * Room message whose getItemType always reports the fixed value 0.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomUnForbid extends BaseRoomMessage {

    @Override
    public int getItemType() {
        return 0;
    }
}
