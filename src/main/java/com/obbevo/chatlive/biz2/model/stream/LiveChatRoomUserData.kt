/*
 * Holds a LiveChatRoomUserRes under data, inheriting BaseModel; copy duplicates only data.
 */
package com.obbevo.chatlive.biz2.model.stream

import com.obbevo.chatlive.net2.BaseModel

data class LiveChatRoomUserData(
    val data: LiveChatRoomUserRes
) : BaseModel()
