/*
 * Copies the routed position extra into a ContactListActivity and keeps the field's current value
 * when the intent lacks that key. The target must be that activity, or the cast throws.
 */
package com.obbevo.chatlive.center.mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ContactListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val instance = target as ContactListActivity
        instance.position = instance.intent.getIntExtra("position", instance.position)
    }
}
