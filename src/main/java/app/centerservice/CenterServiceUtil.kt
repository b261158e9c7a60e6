/*
 * Forwards each dialog request to an ICenterService and returns the popup view it builds. The
 * service is looked up by its path string on every call.
 */
package app.centerservice

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.impl.FullScreenPopupView

object CenterServiceUtil {
    private fun getCenterService(): ICenterService {
        // The lookup is repeated on each call, and nothing is cached. The cast throws if the
        // returned object is not an ICenterService.
        return ARouter.getInstance().build("/obbevo_center/service").navigation() as ICenterService
    }

    fun showBOBDialog(context: Context, isFinish: Boolean): FullScreenPopupView {
        return getCenterService().showBOBDialog(context, isFinish)
    }

    fun showBOBDialog(
        context: Context,
        isFinish: Boolean,
        fromSource: Int
    ): FullScreenPopupView {
        return getCenterService().showBOBDialog(context, isFinish, fromSource)
    }

    fun showJIDDialog(context: Context, isFinish: Boolean): FullScreenPopupView {
        return getCenterService().showJIDDialog(context, isFinish)
    }

    // Names the live room calls: the bobi (primary) recharge dialog and the other one.
    fun showPrimaryDialog(context: Context, isFinish: Boolean) = showBOBDialog(context, isFinish)

    fun showDialog(context: Context, isFinish: Boolean) = showJIDDialog(context, isFinish)

    fun showRechargeDialog(context: Context, isFinish: Boolean, fromSource: Int) = showBOBDialog(context, isFinish, fromSource)
}
