/*
 * Copies the panel's route arguments (groupId, receiverId, scene, liveId, receiverName) from the
 * target activity's intent into its fields; a missing extra keeps the field's default.
 */
package com.obbevo.libgift.view.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class GiftDialogActivity$$ARouter$$Autowired implements ISyringe {
	@Override
	public void inject(Object target) {
		GiftDialogActivity substitute = (GiftDialogActivity) target;
		substitute.groupId = substitute.getIntent().getLongExtra("groupId", substitute.groupId);
		substitute.receiverId = substitute.getIntent().getLongExtra("receiverId", substitute.receiverId);
		substitute.scene = substitute.getIntent().getExtras() == null ? substitute.scene : substitute.getIntent().getExtras().getString("scene", substitute.scene);
		substitute.liveId = substitute.getIntent().getLongExtra("liveId", substitute.liveId);
		substitute.receiverName = substitute.getIntent().getExtras() == null ? substitute.receiverName : substitute.getIntent().getExtras().getString("receiverName", substitute.receiverName);
	}
}
