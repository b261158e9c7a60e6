/*
 * A user's profile page (route /obbevo_center/user/info, extra user_id), loaded through
 * UserInfoViewModel: nickname, id, signature, levels. On someone else's page the follow button
 * follows or unfollows them and "more" puts them on the black list or takes them off it; on one's
 * own page the edit button opens the profile editor. A visitor who follows or blocks is sent to
 * the login page instead.
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.biz2.model.im.request.BlacklistRequest;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveUserRes;
import com.obbevo.chatlive.center.mine.ui.viewmodel.UserInfoViewModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityUserInfoBinding;
import com.obbevo.libuikit.SimpleActivity;

import java.util.Collections;

import android.widget.TextView;

import app.databus.UserSession;
import app.drawable.ToastUtils2;
import app.router.Navigator;
import mine.util.MineClickManager;

@Route(path = "/obbevo_center/user/info")
public final class UserInfoActivity extends SimpleActivity {
    private ActivityUserInfoBinding binding;
    private UserInfoViewModel viewModel;
    /**
     * Taken from the "user_id" extra, and 0 when the extra is missing.
     */
    private long userId;
    /**
     * 0 when the session has no user, so a missing extra with no session user also counts as one's
     * own page.
     */
    private long myId;
    /**
     * Set from the home answer and from follow or unfollow successes. It chooses which call the
     * next tap makes.
     */
    private boolean following;
    /**
     * Starts false on each opening and changes only after an add or remove succeeds. It chooses
     * the next blacklist call.
     */
    private boolean blocked;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initViews() {
        binding = ActivityUserInfoBinding.bind(contentView);
        viewModel = getViewModel(UserInfoViewModel.class);
        userId = getIntent().getLongExtra("user_id", 0L);
        UserInfo me = UserSession.getInstance().getUserInfoLive().getValue();
        myId = me == null || me.getUser_info() == null ? 0L : me.getUser_info().getUserId();
        // Decides which controls show: the edit container on one's own page, and follow and more
        // on anyone else's.
        boolean own = userId == myId;
        binding.containerOwnOtherUi.setVisibility(own ? View.VISIBLE : View.GONE);
        binding.containerFollow.setVisibility(own ? View.GONE : View.VISIBLE);
        binding.more.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        binding.containerOwnOtherUi.setOnClickListener(v -> Navigator.openEditUser(this));
        binding.containerFollow.setOnClickListener(v -> {
            // A true return ends the tap before any request is made.
            if (MineClickManager.companion.interceptIfVisitor()) {
                return;
            }
            if (following) {
                // The shown user goes first and the session user second, in both calls.
                viewModel.liveFollowsDel(userId, myId);
            } else {
                viewModel.liveFollows(userId, myId);
            }
        });
        binding.more.setOnClickListener(v -> {
            if (MineClickManager.companion.interceptIfVisitor()) {
                return;
            }
            // The same request, listing only this user's id as text, is used both to add and to
            // remove.
            BlacklistRequest request = new BlacklistRequest("user", null, null, Collections.singletonList(String.valueOf(userId)));
            if (blocked) {
                viewModel.removeBlacklist(request);
            } else {
                viewModel.addBlacklist(request);
            }
        });
        viewModel.getLiveUserHomeSuccess().observe(this, result -> showUser(result.getData()));
        viewModel.getLiveUserHomeError().observe(this, error -> ToastUtils2.showToast(error.getMsg()));
        // The button changes only on a server success; a failure keeps the old state and shows the
        // message.
        viewModel.getLiveFollowsSuccess().observe(this, result -> showFollowing(true));
        viewModel.getLiveFollowsDelSuccess().observe(this, result -> showFollowing(false));
        viewModel.getLiveFollowsError().observe(this, error -> ToastUtils2.showToast(error.getMsg()));
        viewModel.getLiveFollowsDelError().observe(this, error -> ToastUtils2.showToast(error.getMsg()));
        viewModel.getAddBlacklistSuccess().observe(this, result -> {
            blocked = true;
            ToastUtils2.showToast(R.string.center_user_blocked);
        });
        viewModel.getRemoveBlacklistSuccess().observe(this, result -> {
            blocked = false;
            ToastUtils2.showToast(R.string.mine_userinfo_remove_block_success);
        });
        viewModel.getAddBlacklistError().observe(this, error -> ToastUtils2.showToast(error.getMsg()));
        viewModel.getRemoveBlacklistError().observe(this, error -> ToastUtils2.showToast(error.getMsg()));
    }

    @Override
    public void initData() {
        // The follow state comes from this answer, through showUser.
        viewModel.getUserHome(userId);
    }

    private void showUser(LiveUserRes user) {
        binding.nickName.setText(user.getNickname());
        binding.bobId.setText(getString(R.string.center_mine_id, String.valueOf(user.getUserId())));
        binding.informationContent.setText(user.getSignature());
        // A null level is shown as 0.
        binding.cellUserLevel.setUserLevel(user.getUserLevel() == null ? 0 : user.getUserLevel());
        binding.cellAnchorLevel.setAnchorLevel(user.getAnchorLevel() == null ? 0 : user.getAnchorLevel());
        // A null follow flag counts as not following.
        showFollowing(Boolean.TRUE.equals(user.isFollows()));
    }

    /**
     * Keeps the field and the label in step. The label names the next action, so while following
     * it reads unfollow.
     */
    private void showFollowing(boolean following) {
        this.following = following;
        ((TextView) findViewById(R.id.follow_tv)).setText(following ? R.string.center_user_unfollow : R.string.center_user_follow);
    }
}
