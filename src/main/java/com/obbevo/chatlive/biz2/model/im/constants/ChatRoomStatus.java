/*
 * States a chat room can report to a ChatRoomStatusCallback: joined, its data reset, left by the
 * user, or destroyed by the server.
 */
package com.obbevo.chatlive.biz2.model.im.constants;

public enum ChatRoomStatus {
    JOINED,
    RESET,
    QUITED,
    DESTROYED
}
