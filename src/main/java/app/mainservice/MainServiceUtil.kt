/*
 * Static helpers that look up the main-module service through ARouter by route path and hand tab
 * switching and module-name lookup to it.
 */
package app.mainservice

import com.alibaba.android.arouter.launcher.ARouter

object MainServiceUtil {

    @JvmStatic
    fun switchBottomTab(index: Int) {
        getMainService().switchBottomTab(index)
    }

    @JvmStatic
    fun toMainActivity() {
        // Intentionally does nothing
    }

    @JvmStatic
    fun getMainModuleName(): String {
        return getMainService().getMainModuleName()
    }

    @JvmStatic
    fun getMainService(): IMainService {
        // The service is looked up again on every call, and the cast throws if navigation yields
        // null or another type.
        return ARouter.getInstance().build("/obbevo_main1/service").navigation() as IMainService
    }
}
