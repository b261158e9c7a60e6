/*
 * Notified with a chat room id and its new ChatRoomStatus; both are declared not null.
 */
package im.callback;

import com.obbevo.chatlive.biz2.model.im.constants.ChatRoomStatus;

import org.jetbrains.annotations.NotNull;

public interface ChatRoomStatusCallback {
    void onStatusChanged(@NotNull String chatRoomId, @NotNull ChatRoomStatus status);
}
