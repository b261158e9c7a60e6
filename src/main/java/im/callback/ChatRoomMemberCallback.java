/*
 * Receives a chat room id and its list of member actions when membership changes; neither may be
 * null.
 */
package im.callback;

import io.rong.imlib.model.ChatRoomMemberAction;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 聊天室成員異動回調
 */
public interface ChatRoomMemberCallback {
    void onMembersChanged(@NotNull String chatRoomId, @NotNull List<? extends ChatRoomMemberAction> chatRoomMemberActions);
}
