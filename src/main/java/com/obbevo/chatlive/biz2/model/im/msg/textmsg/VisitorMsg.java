/*
 * System notice that someone visited your profile; the visitor is the sender, nothing else is
 * carried.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

public class VisitorMsg extends BaseMsg.MsgBody {
}
