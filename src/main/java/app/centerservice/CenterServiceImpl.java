/*
 * Registers the center module's service at /obbevo_center/service. A BOB request shows the BoBi
 * recharge popup (RechargeBOBDialog) over the caller. A JID request opens the recharge screen on
 * the gold-bean tab (type 2) with the caller's isFinish flag, and hands back a popup bound to the
 * caller's context that draws nothing when shown, since the recharge screen is already open.
 */
package app.centerservice;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.router.Navigator;
import com.lxj.xpopup.XPopup;
import com.obbevo.chatlive.center.mine.library.dialog.RechargeBOBDialog;

@Route(path = CenterServiceRouterTable.PATH_SERVICE_CENTER_MODULE)
public class CenterServiceImpl implements ICenterService {
    private static final int TYPE_JID = 2;

    @Override
    public void init(@Nullable Context context) {
    }

    @NotNull
    @Override
    public FullScreenPopupView showJIDDialog(@NotNull Context context, boolean isFinish) {
        return openRecharge(context, isFinish, TYPE_JID);
    }

    @NotNull
    @Override
    public FullScreenPopupView showJIDDialog2(@NotNull Context context, boolean isFinish) {
        return openRecharge(context, isFinish, TYPE_JID);
    }

    @NotNull
    @Override
    public FullScreenPopupView showBOBDialog(@NotNull Context context, boolean isFinish, int fromSource) {
        return showBOBDialog(context, isFinish);
    }

    @NotNull
    @Override
    public FullScreenPopupView showBOBDialog(@NotNull Context context, boolean isFinish) {
        RechargeBOBDialog dialog = new RechargeBOBDialog(context, isFinish);
        new XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(dialog).show();
        return dialog;
    }

    private FullScreenPopupView openRecharge(Context context, boolean isFinish, int type) {
        Navigator.openRechargeWithType(context, isFinish, type);
        return new RechargeRedirectPopup(context);
    }

    private static final class RechargeRedirectPopup extends FullScreenPopupView {
        RechargeRedirectPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        public BasePopupView show() {
            return this;
        }
    }
}
