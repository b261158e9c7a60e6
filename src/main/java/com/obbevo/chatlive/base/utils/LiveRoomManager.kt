/*
 * State one live room shares between its fragment, its views and its dialogs, under the names the
 * room's Kotlin files use: the link-mic manager in use, and EventBusHolder's link, half-screen and
 * game-loading flags and channels (user card, like total), plus the floating-window request.
 */
package com.obbevo.chatlive.base.utils

import app.live.stream.EventBusHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.obbevo.chatlive.mc.view.manager.SytaToManager

object LiveRoomManager {
    private var sytaToManager: SytaToManager? = null

    @JvmStatic fun setSytaToManager(manager: SytaToManager?) { sytaToManager = manager }

    /** True while the viewer is linked to the host's mic. */
    @JvmStatic fun isSytaToOn(): Boolean = EventBusHolder.isLinked

    @JvmStatic fun setGameLoading(loading: Boolean) = EventBusHolder.setHalfGameLoading(loading)

    @JvmStatic fun setHalfWebShowing(showing: Boolean) = EventBusHolder.setHalfScreenShowing(showing)

    /** A user id whose card is to be shown. */
    @JvmStatic fun userCardEvent(): Observable<Long> = EventBusHolder.userCardEvent()

    @JvmStatic fun likeTotalEvent(): Observable<Long> = EventBusHolder.likeTotalEvent()

    /** 0 opens the floating window; another value is a group chat to open first. */
    @JvmStatic fun floatWindowEvent(): Observable<Long> = LiveEventBus.get("live_room_float_window", Long::class.javaObjectType)
}
