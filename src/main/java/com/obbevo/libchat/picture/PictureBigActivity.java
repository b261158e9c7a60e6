/*
 * A chat picture at full size (route /obbevo_chat/picture_big, extra url), in the picture page's
 * layout: the progress shows while the file downloads, then the zoomable view shows it; a failed
 * download shows the broken-image mark instead.
 */
package com.obbevo.libchat.picture;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.obbevo.libchat.databinding.RcFrImageBinding;
import com.obbevo.libuikit.LanguageActivity;

import java.io.File;

@Route(path = "/obbevo_chat/picture_big")
public class PictureBigActivity extends LanguageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RcFrImageBinding binding = RcFrImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The broken-image mark starts hidden and is only shown by onLoadFailed.
        binding.rcFailImage.setVisibility(View.GONE);
        // A tap on the picture closes the screen.
        binding.rcPhotoView.setOnClickListener(v -> finish());
        // downloadOnly hands back the downloaded file instead of a decoded bitmap, so the zoomable
        // view can decode the picture itself from the path.
        Glide.with(this).downloadOnly().load(getIntent().getStringExtra("url")).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File file, @Nullable Transition<? super File> transition) {
                binding.rcProgress.setVisibility(View.GONE);
                // The progress is hidden before the picture is set, so the two never show
                // together.
                binding.rcPhotoView.setImage(ImageSource.uri(file.getAbsolutePath()));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                binding.rcProgress.setVisibility(View.GONE);
                binding.rcFailImage.setVisibility(View.VISIBLE);
            }

            // Nothing is held to release here, because the file path was passed straight to the
            // view.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
