/*
 * Extends the general image loader with two portrait hooks, one for conversation-list items and
 * one for message bubbles. Each receives the conversation or message, so an implementation can
 * choose a default image by its type.
 */
package com.app.libchat;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.app.libchat.image.loader.ImageLoader;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface AvatarLoader  extends ImageLoader {
    /**
     * 会话列表加载头像
     */
    void loadConversationPortrait(@NonNull Context context,
                                  @NonNull String portraitUrl,
                                  @NonNull ImageView imageView,
                                  Conversation conversation);

    void loadMessagePortrait(@NonNull Context context,
                             @NonNull String portraitUrl,
                             @NonNull ImageView imageView,
                             Message message);
}
