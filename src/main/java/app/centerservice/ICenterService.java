/*
 * The center module's service as CenterServiceUtil reaches it through ARouter
 * (/obbevo_center/service): the recharge dialogs of CenterService plus the BOB dialog without a
 * source.
 */
package app.centerservice;

import android.content.Context;

import com.lxj.xpopup.impl.FullScreenPopupView;

import org.jetbrains.annotations.NotNull;

public interface ICenterService extends CenterService {
    @NotNull
    FullScreenPopupView showBOBDialog(@NotNull Context context, boolean isFinish);
}
