/*
 * Room message whose getItemType always reports the fixed value 9.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

public class RoomRequetFollow extends BaseRoomMessage {
	@Override
	public int getItemType() {
		return 9;
	}
}
