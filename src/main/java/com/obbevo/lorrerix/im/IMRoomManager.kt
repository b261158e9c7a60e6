/*
 * The messages of one chat room, by the names the live room reads, over the room channels that
 * IMSocketImpl dispatches incoming messages to.
 */
package com.obbevo.lorrerix.im

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import chat.socket.IMSocketImpl
import com.obbevo.chatlive.arch.LiveCallback

class IMRoomManager private constructor() {

    class Channel<T>(private val callback: LiveCallback<T>) {
        fun observeMsg(owner: LifecycleOwner, observer: Observer<T>) = callback.observe(owner, observer)
        fun observeMsgForever(observer: Observer<T>) = callback.observeForever(observer)
        fun removeMsgObserver(observer: Observer<T>) = callback.removeObserver(observer)
    }

    class Room(callbacks: IMSocketImpl.RoomCallbacks) {
        val liveEnd = Channel(callbacks.end)
        val audienceNotify = Channel(callbacks.audienceNotification)
        val sytaToApplyNum = Channel(callbacks.sytaToApplyNum)
        val joinRoom = Channel(callbacks.joinRoom)
        val leaveRoom = Channel(callbacks.leaveRoom)
        val kickPeople = Channel(callbacks.kickPeople)
    }

    fun getRoom(roomId: String?): Room = Room(IMSocketImpl.getInstance().roomCallbacks(roomId))

    companion object {
        private val INSTANCE = IMRoomManager()
        @JvmStatic fun getInstance() = INSTANCE
    }
}
