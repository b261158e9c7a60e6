/*
 * Delivers one conversation as a RoomListItem on success, or the Throwable that stopped the
 * lookup.
 */
package im.callback;

import app.chat.model.RoomListResponse;

import org.jetbrains.annotations.NotNull;

public interface GetConversationCallback {
    void onSuccess(@NotNull RoomListResponse.RoomListItem myConversation);

    void onFail(@NotNull Throwable throwable);
}
