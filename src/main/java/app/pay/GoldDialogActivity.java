/*
 * Target of /obbevo_pay/gold/dialog (Navigator.openGoldDialog: the room's chat input and the web
 * page's "recharge" request), which the app opens without an activity context: a see-through
 * screen that shows the center service's recharge popup with the caller's fromSource and closes
 * with it (the popup closes itself once a purchase is verified).
 */
package app.pay;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.libuikit.LanguageActivity;

import app.centerservice.CenterServiceUtil;

@Route(path = "/obbevo_pay/gold/dialog")
public class GoldDialogActivity extends LanguageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String fromSource = getIntent().getStringExtra("fromSource");
        CenterServiceUtil.INSTANCE.showRechargeDialog(this, true, fromSource == null ? 0 : Integer.parseInt(fromSource))
                .getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        finish();
                    }
                });
    }
}
