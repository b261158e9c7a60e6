/*
 * Injects ARouter autowired fields into SearchActivity: it fetches the serialization service and
 * copies the int "type" extra into the activity's type field.
 */
package com.obbevo.chatlive.main.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // A missing extra keeps the field's current value, which is 1 by default.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
