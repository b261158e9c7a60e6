/*
 * Copies MainActivity's push-routing fields from its launch intent when ARouter injects it: the
 * "host", "targetId" and "source" string extras go into pushHost, targetID and source, and each is
 * null when its extra is absent.
 */
package com.obbevo.chatlive.main.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    public MainActivity$$ARouter$$Autowired() {
    }

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not a MainActivity.
        MainActivity substitute = (MainActivity)target;
        substitute.pushHost = substitute.getIntent().getStringExtra("host");
        substitute.targetID = substitute.getIntent().getStringExtra("targetId");
        substitute.source = substitute.getIntent().getStringExtra("source");
    }
}
