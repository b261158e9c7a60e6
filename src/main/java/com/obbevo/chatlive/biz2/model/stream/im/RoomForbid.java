/*
 * Room message whose getItemType always reports the fixed value 10.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomForbid extends BaseRoomMessage {

    @Override
    public int getItemType() {
        return 10;
    }
}
