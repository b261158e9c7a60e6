/*
 * Copies the "title" and "content" string extras from the target activity's intent into its
 * fields.
 */
package com.obbevo.libgift.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GiftDescActivity$$ARouter$$Autowired implements ISyringe {
	private SerializationService serializationService;

	@Override
	public void inject(Object target) {
		serializationService = ARouter.getInstance().navigation(SerializationService.class);
		GiftDescActivity substitute = (GiftDescActivity) target;
		// A missing extra overwrites the activity's empty-string default with null.
		substitute.title = substitute.getIntent().getStringExtra("title");
		substitute.content = substitute.getIntent().getStringExtra("content");
	}
}
