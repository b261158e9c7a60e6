/*
 * Waits 200 ms and then posts 1 on the NOTIFY_NEXT_PAGER event channel, so it must be called from
 * a coroutine.
 */
package com.obbevo.chatlive.live.view.fragment

import app.eventbus.LiveEventBusUtil
import app.eventbus.LiveEventKeys
import kotlinx.coroutines.delay

suspend fun liveRoomGameNotifyNextPagerCoroutine() {
    delay(200)
    LiveEventBusUtil.getObservable(LiveEventKeys.NOTIFY_NEXT_PAGER)
        .post(1)
}
