/*
 * Stand-in for the RongCloud IM SDK chat room member change: one user and whether that user joined
 * or left the room.
 */
package io.rong.imlib.model;

public class ChatRoomMemberAction {
    private final String userId;
    private final ChatRoomMemberActionType actionType;

    public ChatRoomMemberAction(String userId, ChatRoomMemberActionType actionType) {
        this.userId = userId;
        this.actionType = actionType;
    }

    public String getUserId() {
        return userId;
    }

    public ChatRoomMemberActionType getChatRoomMemberActionType() {
        return actionType;
    }

    public enum ChatRoomMemberActionType {
        CHAT_ROOM_MEMBER_JOIN,
        CHAT_ROOM_MEMBER_QUIT
    }
}
