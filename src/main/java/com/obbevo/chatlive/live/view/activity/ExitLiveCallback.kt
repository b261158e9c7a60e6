/* Answer to the leave-room request sent when a room's page slides away: nothing waits for it. */
package com.obbevo.chatlive.live.view.activity

import app.logging.file.LogUtils
import com.obbevo.chatlive.net2.BaseModel
import com.obbevo.chatlive.net2.RequestListener

class ExitLiveCallback : RequestListener<BaseModel> {
    override fun onSuccess(reqId: String?, result: BaseModel?) {}

    override fun onFailure(reqId: String?, errCode: String?, msg: String?) {
        LogUtils.logDebug("ExitLiveCallback", "exit room failed: $errCode $msg")
    }
}
