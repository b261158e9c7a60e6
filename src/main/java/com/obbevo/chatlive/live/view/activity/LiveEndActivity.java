/*
 * What a viewer sees when the live he watched ends (/obbevo_stream/stream_live_end_activity), on
 * the qf_stream_activity_live_end binding: the host's avatar, name and how long the live ran; a
 * viewer who does not follow the host may follow him here (LiveEndViewModel). The close image and
 * the return button leave it.
 */
package com.obbevo.chatlive.live.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.live.viewmodel.LiveEndViewModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.databinding.QfStreamActivityLiveEndBinding;
import com.obbevo.libuikit.LanguageActivity;

import java.util.Locale;

import app.drawable.ToastUtils2;
import app.image.ImageLoader;

@Route(path = "/obbevo_stream/stream_live_end_activity")
public class LiveEndActivity extends LanguageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QfStreamActivityLiveEndBinding binding = QfStreamActivityLiveEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImageLoader.load(this, getIntent().getStringExtra("avatar"), binding.avatar, R.drawable.shape_placeholder_image);
        ImageLoader.load(this, getIntent().getStringExtra("pic"), binding.coverBg, R.drawable.shape_placeholder_image);
        binding.nameTxt.setText(getIntent().getStringExtra("nickName"));
        long seconds = getIntent().getLongExtra("time", 0);
        binding.timeTxt.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        binding.followTxt.setVisibility(getIntent().getBooleanExtra("follow", false) ? View.GONE : View.VISIBLE);
        LiveEndViewModel viewModel = new ViewModelProvider(this).get(LiveEndViewModel.class);
        viewModel.getFollowAddLiveData().observe(this, result -> {
            if (result.errCode == 0) {
                binding.followTxt.setVisibility(View.GONE);
                ToastUtils2.showToast(R.string.follow_success_tip);
            } else {
                ToastUtils2.showToast(result.errMsg);
            }
        });
        binding.followTxt.setOnClickListener(v -> viewModel.addFollow(getIntent().getLongExtra("anchorId", 0)));
        binding.closeImg.setOnClickListener(v -> finish());
        binding.returnMainBtn.setOnClickListener(v -> finish());
    }
}
