/*
 * Follow message built on BaseMsg rather than BaseRoomMessage; its item type comes from
 * MessageContent.MSG_FOLLOW.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.MessageContent;

public class RoomFollow extends BaseMsg {
	@Override
	public int getItemType() {
		return MessageContent.MSG_FOLLOW.type;
	}
}
