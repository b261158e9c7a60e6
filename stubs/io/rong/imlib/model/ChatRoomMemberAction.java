/*
 * Stand-in for the RongCloud IM SDK chat room member change: one user who joined or left the room.
 * The stand-in reports none.
 */
package io.rong.imlib.model;

public class ChatRoomMemberAction {
}
