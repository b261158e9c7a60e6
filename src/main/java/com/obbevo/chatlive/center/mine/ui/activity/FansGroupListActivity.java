/*
 * The fans-group list page the Me menu's "group_fans" row opens: the title bar over one
 * FansGroupFragment in fans-group mode (a tap on a group opens its chat).
 */
package com.obbevo.chatlive.center.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.libcenter.databinding.ActivityFansGroupListBinding;
import com.obbevo.libuikit.SimpleActivity;
import com.obbevo.lorrerix.ui.FansGroupFragment;

@Route(path = "/obbevo_center/fansgroup_list_activity")
public class FansGroupListActivity extends SimpleActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fans_group_list;
    }

    @Override
    public void initData() {
        ActivityFansGroupListBinding binding = ActivityFansGroupListBinding.bind(contentView);
        titleBar.setTitle(getString(R.string.fans_group_list_title));
        getSupportFragmentManager().beginTransaction()
                .replace(binding.frameLayout.getId(), FansGroupFragment.Companion.newInstance(FansGroupFragment.FANS_GROUP))
                .commit();
    }
}
