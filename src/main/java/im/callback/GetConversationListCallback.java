/*
 * Delivers a whole RoomListResponse on success, or a Throwable on failure; neither is null.
 */
package im.callback;

import app.chat.model.RoomListResponse;

import org.jetbrains.annotations.NotNull;

public interface GetConversationListCallback {
    void onSuccess(@NotNull RoomListResponse conversationListBean);

    void onFail(@NotNull Throwable throwable);
}
