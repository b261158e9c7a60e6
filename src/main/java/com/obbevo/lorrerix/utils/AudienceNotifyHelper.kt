/*
 * What a tap on a user in the room's chat asks for (chat with, act on, mention, light board) and a
 * changed follow state, as LiveEventBus channels the live room fragment observes.
 */
package com.obbevo.lorrerix.utils

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData

object AudienceNotifyHelper {
    @JvmStatic fun chatUserEvent(): Observable<ProfileUserData> = LiveEventBus.get("audience_chat_user", ProfileUserData::class.java)
    @JvmStatic fun operateUserEvent(): Observable<ProfileUserData> = LiveEventBus.get("audience_operate_user", ProfileUserData::class.java)
    @JvmStatic fun mentionUserEvent(): Observable<ProfileUserData> = LiveEventBus.get("audience_mention_user", ProfileUserData::class.java)
    @JvmStatic fun lightBoardEvent(): Observable<ProfileUserData> = LiveEventBus.get("audience_light_board", ProfileUserData::class.java)
    // The same channels under the game room's names.
    @JvmStatic fun profileEvent() = operateUserEvent()
    @JvmStatic fun atUserEvent() = mentionUserEvent()
    @JvmStatic fun followEvent() = followStateEvent()
    @JvmStatic fun followStateEvent(): Observable<Boolean> = LiveEventBus.get("audience_follow_state", Boolean::class.javaObjectType)
}
