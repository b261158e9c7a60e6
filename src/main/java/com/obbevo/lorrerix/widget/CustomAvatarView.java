/*
 * Avatar view: loads a portrait picture from a URL with Glide, showing a placeholder while it
 * loads or when it fails, optionally cropped to a circle.
 */
package com.obbevo.lorrerix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class CustomAvatarView extends AppCompatImageView {

    public CustomAvatarView(Context context) {
        this(context, null);
    }

    public CustomAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAvatarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * Loads the avatar at url; placeholder is shown while loading and on error. circle crops the
     * picture to a circle.
     */
    public void bindAvatarFrame(@Nullable String url, @DrawableRes int placeholder, boolean circle) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (circle) {
            options = options.circleCrop();
        } else {
            options = options.centerCrop();
        }
        Glide.with(this).load(url).apply(options).into(this);
    }

    /** Round avatar, the default avatar shown until it has loaded. */
    public void bindAvatarFrame(@Nullable String url) {
        bindAvatarFrame(url, com.obbevo.lorrerix.R.drawable.icon_default_avatar, true);
    }

    /** Round picture with the decoration frame (e.g. a shop avatar frame) laid over it. */
    public void bindContent(@Nullable String content, @Nullable String frame) {
        bindContent(content, frame, true, 0, false);
    }

    /**
     * Loads content (avatar or goods cover) and lays frame over it as the foreground; a null
     * frame clears it. fitCenter shows the whole picture instead of cropping it.
     */
    public void bindContent(@Nullable String content, @Nullable String frame, boolean circle,
                            @DrawableRes int placeholder, boolean fitCenter) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (circle) {
            options = options.circleCrop();
        } else if (fitCenter) {
            options = options.fitCenter();
        } else {
            options = options.centerCrop();
        }
        Glide.with(this).load(content).apply(options).into(this);
        if (android.os.Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (android.text.TextUtils.isEmpty(frame)) {
            setForeground(null);
            return;
        }
        Glide.with(this).load(frame).into(new com.bumptech.glide.request.target.CustomViewTarget<CustomAvatarView, android.graphics.drawable.Drawable>(this) {
            @Override
            public void onResourceReady(@androidx.annotation.NonNull android.graphics.drawable.Drawable resource,
                                        @Nullable com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
                view.setForeground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                view.setForeground(null);
            }

            @Override
            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                view.setForeground(null);
            }
        });
    }

    /**
     * Loads avatar into view (null view is ignored) inset by paddingDp, with placeholder and the
     * optional frame on top.
     */
    public static void loadAvatar(@Nullable CustomAvatarView view, @Nullable String avatar, @DrawableRes int placeholder,
                                  boolean fitCenter, int paddingDp, @Nullable String frame) {
        if (view == null) {
            return;
        }
        int padding = (int) (paddingDp * view.getResources().getDisplayMetrics().density + 0.5f);
        view.setPadding(padding, padding, padding, padding);
        view.bindContent(avatar, frame, true, placeholder, fitCenter);
    }
}
