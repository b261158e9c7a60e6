/*
 * Frame that inflates a layout holding one avatar image, shows an avatar by loading a URL into
 * that image through ImageLoader, and hides itself with GONE. All three constructors inflate and
 * look up the image, so avatarView is set before any public call.
 */
package app.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.chatlive.stream.R;

import app.image.ImageLoader;

/**
 * 进入房间时显示的前景头像
 */
public class EnterRoomAvatarView extends FrameLayout {

    private ImageView avatarView;

    public EnterRoomAvatarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EnterRoomAvatarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EnterRoomAvatarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.qf_stream_enterroomforegroundview, this);
        findViews(context);
    }

    private void findViews(Context context) {
        avatarView = findViewById(R.id.iv_foreground_avatar);
    }

    public void hide() {
        // Only visibility changes; the last loaded image stays in avatarView.
        setVisibility(GONE);
    }

    public void showAvatar(String avatarUrl) {
        // Made visible before loading, so the view stays visible even when the load call throws
        // and the exception is caught.
        setVisibility(VISIBLE);
        try {
            ImageLoader.withView(avatarView)
                       .load(avatarUrl)
                       .placeholder(R.drawable.shape_placeholder_image)
                       .transform(new jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(5, -1))
                       .into(avatarView);
        } catch (Exception e) {

        }
    }
}
