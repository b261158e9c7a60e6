/*
 * My contribution rank (route /obbevo_center/account/rank, the Me menu's contribute_rank row):
 * the signed-in user's day, month and total rank pages (MineContributionTabFragment) under a
 * title bar with a back button.
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityMineContributionBinding;

import app.databus.UserSession;

@Route(path = "/obbevo_center/account/rank")
public final class MineContributionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMineContributionBinding binding = ActivityMineContributionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(R.string.center_contribution_title);
        binding.backIcon.setOnClickListener(v -> finish());
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
            // With no signed-in user, or no user_info, the uid falls back to 0. The same uid is
            // passed for both factory arguments, so the page shows the user's own rank.
            long uid = user == null || user.getUser_info() == null ? 0L : user.getUser_info().getUserId();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, MineContributionTabFragment.factory.newInstance(uid, uid)).commit();
        }
    }
}
