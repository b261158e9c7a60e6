/*
 * Serves as the send callback for the paster chat-room message, and neither a successful send nor
 * a failure triggers any follow-up.
 */
package com.obbevo.chatlive.stream.view.activity

import com.obbevo.chatlive.biz2.model.im.ImErrorCode
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg
import im.callback.SendMessageCallback
import io.rong.imlib.model.Message

class PasterSendCallback : SendMessageCallback {
    override fun onSuccess(message: Message, msgBody: BaseMsg.MsgBody?) {
    }

    override fun onFail(errorCode: ImErrorCode) {
    }

}
