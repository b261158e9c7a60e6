/*
 * Loads avatars, thumbnails, plain images and GIFs into ImageViews with Glide. Both portrait
 * methods follow one path: they choose a default drawable as placeholder and error image, then
 * apply the circle crop returned by getTransformation. Thumbnails use fixed target sizes with
 * center crop and full disk caching, and the rounded variant uses a custom target that rounds the
 * corners.
 */
package com.app.libchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.obbevo.libchat.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongAvatarLoader implements AvatarLoader {
    /**
     * One CircleCrop instance is reused by every portrait request and is read only through
     * getTransformation, so overriding that method changes the shape of both portrait kinds.
     */
    private Transformation<Bitmap> transformation = new CircleCrop();
    @Override
    public void loadConversationPortrait(@NonNull Context context, @NonNull String portraitUrl, @NonNull ImageView imageView, Conversation conversation) {
        int defaultPortraitId = R.drawable.rc_default_portrait;
        // GROUP and CHATROOM get their own default, while private chats and every other type keep
        // the generic portrait.
        switch (conversation.getConversationType()) {
            case GROUP:
                defaultPortraitId = R.drawable.rc_default_group_portrait;
                break;
            case CHATROOM:
                defaultPortraitId = R.drawable.rc_default_chatroom_portrait;
                break;
            default:
                break;
        }
        // Glide.with(imageView) ties the request to the view's lifecycle. The default drawable
        // shows while loading and again if the URL fails.
        RequestBuilder requestBuilder = Glide.with(imageView)
                .load(portraitUrl)
                .placeholder(defaultPortraitId)
                .error(defaultPortraitId)
                .apply(RequestOptions.bitmapTransform(getTransformation()));

        requestBuilder.into(imageView);
    }

    @Override
    public void loadRoundedThumbnail(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        RequestBuilder<Bitmap> requestBuilder;
        // Decodes to a 180x180 bitmap with center crop, and thumbnail(0.5f) first shows a
        // half-size version of the same request while the full one loads.
        requestBuilder = Glide.with(context)
                .asBitmap()
                .override(180, 180)
                .centerCrop()
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(url);

        // A custom target wraps the bitmap in a RoundedBitmapDrawable with an 8-pixel corner
        // radius instead of the circle crop used for portraits.
        requestBuilder.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap resource) {
                //Bitmap目标 bitmap
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                //圆角像素
                circularBitmapDrawable.setCornerRadius(8);
                //设置
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView iv) {
        // There is no placeholder, and a failed load shows the broken-thumbnail image.
        Glide.with(context)
                .load(url)
                .error(R.drawable.rc_received_thumb_image_broken)
                .into(iv);
    }

    @Override
    public void loadMessagePortrait(@NonNull Context context, @NonNull String portraitUrl, @NonNull ImageView imageView, Message message) {
        int defaultPortraitId = R.drawable.rc_default_portrait;
        // The switch has only a default branch, so every message portrait falls back to the
        // generic default drawable.
        switch (message.getConversationType()) {
            default:
                break;
        }
        RequestBuilder requestBuilder = Glide.with(imageView)
                .load(portraitUrl)
                .placeholder(defaultPortraitId)
                .error(defaultPortraitId)
                .apply(RequestOptions.bitmapTransform(getTransformation()));

        requestBuilder.into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, @NonNull String thumbnailUrl, @NonNull ImageView imgView) {
        // Works like the rounded thumbnail but at 200x200, with no half-size preview and no corner
        // rounding.
        Glide.with(context)
                .load(thumbnailUrl)
                .override(200, 200)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);
    }

    @Override
    public void loadGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView view) {
        // asGif makes Glide decode the URL as an animated GIF.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(view);
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }
}
