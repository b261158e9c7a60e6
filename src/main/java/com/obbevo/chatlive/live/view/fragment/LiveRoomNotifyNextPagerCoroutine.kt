/*
 * Waits 300 ms and then posts the value 1 on the NOTIFY_NEXT_PAGER event channel, so it must run
 * inside a coroutine.
 */
package com.obbevo.chatlive.live.view.fragment

import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import kotlinx.coroutines.delay

suspend fun liveRoomNotifyNextPagerCoroutine() {
    delay(300)
    LiveEventBusUtil.getObservable(LiveEventKeys.NOTIFY_NEXT_PAGER)
        .post(1)
}
