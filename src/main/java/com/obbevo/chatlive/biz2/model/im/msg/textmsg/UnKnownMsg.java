/*
 * Body given to a message whose action this version does not know or whose JSON cannot be read.
 */
package com.obbevo.chatlive.biz2.model.im.msg.textmsg;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

public class UnKnownMsg extends BaseMsg.MsgBody {
}
