/*
 * The chat module's image loading contract: a plain image, a rounded or plain thumbnail and a GIF,
 * each loaded from a url into an ImageView. AvatarLoader adds the portrait loads on top of it.
 */
package com.app.libchat.image.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoader {
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView iv);

    void loadRoundedThumbnail(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    void loadThumbnail(@NonNull Context context, @NonNull String thumbnailUrl, @NonNull ImageView imgView);

    void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView view);
}
