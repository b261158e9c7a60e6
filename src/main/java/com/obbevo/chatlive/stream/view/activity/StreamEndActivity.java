/*
 * The host's summary page after a live ends (/obbevo_stream/stream_end_activity), on the
 * qf_stream_activity_end binding: the host's name and how long the live ran; the close image and
 * the return button leave it.
 */
package com.obbevo.chatlive.stream.view.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.stream.databinding.QfStreamActivityEndBinding;
import com.obbevo.libuikit.LanguageActivity;

import java.util.Locale;

@Route(path = "/obbevo_stream/stream_end_activity")
public class StreamEndActivity extends LanguageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QfStreamActivityEndBinding binding = QfStreamActivityEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.nameTxt.setText(getIntent().getStringExtra("nickname"));
        long seconds = getIntent().getLongExtra("duration", 0) / 1000;
        binding.timeTxt.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        binding.closeImg.setOnClickListener(v -> finish());
        binding.returnMainBtn.setOnClickListener(v -> finish());
    }
}
