/*
 * After a request succeeds, copies a sticker point's operation, id, image, size, position, type
 * and text into a paster message and sends it to the activity's chat room with the given user
 * info. Nothing is sent when the user info is null or the request fails.
 */
package com.obbevo.chatlive.stream.view.activity

import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LivePasterMsg
import com.obbevo.chatlive.biz2.model.login.response.UserInfo
import com.obbevo.chatlive.biz2.model.stream.LiveStickPoint
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener
import chat.socket.IMSocketImpl

class PasterRequestListener (
        private val info : UserInfo?,
        private val point : LiveStickPoint,
        private val activity: StreamActivity
    ) : RequestListener<BaseModel> {

    override fun onSuccess(reqId: String?, result: BaseModel?) {
        info?.run {
            val pasterMsg = LivePasterMsg()
            pasterMsg.operateType = point.operateType
            pasterMsg.pasterId = point.stickId
            pasterMsg.pasterUrl = point.imageUrl
            pasterMsg.pasterWidth = point.width
            pasterMsg.pasterHeight = point.height
            pasterMsg.coorX = point.xPercent
            pasterMsg.coorY = point.yPercent
            pasterMsg.type = point.type
            // A null sticker text is sent as an empty string.
            pasterMsg.pasterText = point.pasterText ?: ""
            // The activity's streamID is read when the request succeeds, not when the listener is
            // built.
            IMSocketImpl.getInstance().sendChatRoomMessage(activity.streamID, pasterMsg, info, PasterSendCallback())
        }
    }

    override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
    }
}
