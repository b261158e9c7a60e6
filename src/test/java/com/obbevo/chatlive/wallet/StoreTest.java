/*
 * Buys, equips and renews items through the store and backpack screens, and checks each step
 * against the row labels and the BoBi held by server.wallet. detail finds the open product popup.
 * buy purchases directly through MineBiz, so the backpack case can start with owned items without
 * going through the store screen. Prices follow from the balances: in the store case a 300 top-up
 * leaves 200 after one item, and in the backpack case 1200 - 300 - 100 remains after two purchases
 * and one renewal.
 */
package com.obbevo.chatlive.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.mine.request.StoreGoodsBuyRequest;
import com.obbevo.chatlive.center.mine.library.dialog.ProductDetailDialog;
import com.obbevo.chatlive.center.mine.ui.activity.BackPackActivity;
import com.obbevo.chatlive.center.mine.ui.activity.RechargeActivity;
import com.obbevo.chatlive.center.mine.ui.activity.ShopActivity;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.net2.BaseModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.run.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import mine.api.MineBiz;

/** Store, product detail with buy and renew, and the backpack. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest extends WalletSupport {

    /**
     * Returns the first ProductDetailDialog under the screen's decor view; get(0) throws if none
     * is attached, so callers settle before calling it.
     */
    private static ProductDetailDialog detail(Activity screen) {
        return find(screen.getWindow().getDecorView(), ProductDetailDialog.class).get(0);
    }

    /**
     * A failure response becomes an AssertionError carrying the server's message, and the method
     * returns once the success callback has set done.
     */
    private static void buy(long goodsId, long price) throws InterruptedException {
        boolean[] done = new boolean[1];
        MineBiz.INSTANCE.storeGoodsBuy(new StoreGoodsBuyRequest(goodsId, price, null), new RequestListener<BaseModel>() {
            @Override
            public void onSuccess(String reqId, BaseModel model) {
                done[0] = true;
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                throw new AssertionError(msg);
            }
        });
        settle(() -> done[0]);
    }

    @Test
    public void storeItemBoughtFromItsDetailOnceTheBalanceCoversIt() throws Exception {
        Activity shop = route(launch(), "/obbevo_center/shop");
        assertTrue(shop instanceof ShopActivity);
        RecyclerView list = shop.findViewById(R.id.bottom_recy);
        // The store lists two items, and the first, not yet owned, offers Buy.
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Buy", text(row(list, 0), R.id.tv));
        row(list, 0).findViewById(R.id.btn).performClick();
        settle();
        ProductDetailDialog popup = detail(shop);
        assertEquals("Red Roadster", text(popup, R.id.name));
        // Choosing option 0 and pressing buy with 0 BoBi ends in the insufficient-balance alert
        // instead of a purchase.
        row(popup.findViewById(R.id.recy), 0).performClick();
        popup.findViewById(R.id.btn).performClick();
        settle();
        // not enough BoBi: the offer to recharge opens the recharge page
        Dialog alert = ShadowDialog.getLatestDialog();
        alert.findViewById(R.id.diy_dialog_ok).performClick();
        // The alert's OK opens the recharge page on top of the shop.
        assertTrue(AppSession.follow(shop) instanceof RechargeActivity);

        buyBobi("bobi_300");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        popup.findViewById(R.id.btn).performClick();
        // 300 bought minus the item's price of 100 leaves 200; the row then offers Renew because
        // the item is owned.
        settle(() -> server.wallet.bobi(uid()) == 200);
        assertEquals(200, server.wallet.bobi(uid()));
        settle(() -> "Renew".equals(text(row(list, 0), R.id.tv)));
        assertEquals("Renew", text(row(list, 0), R.id.tv));
    }

    @Test
    public void backpackEquipsOneItemPerCategoryAndOffersRenewalOnceExpired() throws Exception {
        Activity main = launch();
        buyBobi("bobi_1200");
        // After the 1200 top-up, items 1 and 2 cost 100 and 200, leaving 900.
        buy(1, 100);
        buy(2, 200);
        Activity pack = route(main, "/obbevo_center/back/pack");
        assertTrue(pack instanceof BackPackActivity);
        RecyclerView list = pack.findViewById(R.id.bottom_recy);
        settle(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Equip", text(row(list, 0), R.id.tv));

        row(list, 0).findViewById(R.id.btn).performClick();
        settle(() -> "Unequip".equals(text(row(list, 0), R.id.tv)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.used).getVisibility());
        // Equipping row 1 turns row 0 back to Equip, so only one item per category is in use at a
        // time.
        row(list, 1).findViewById(R.id.btn).performClick();
        settle(() -> "Unequip".equals(text(row(list, 1), R.id.tv)));
        assertEquals("Equip", text(row(list, 0), R.id.tv));
        // Pressing the button again unequips row 1 and hides its in-use mark.
        row(list, 1).findViewById(R.id.btn).performClick();
        settle(() -> "Equip".equals(text(row(list, 1), R.id.tv)));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.used).getVisibility());

        // Moves the user's items 8 × 24 × 3600 × 1000 = 691,200,000 ms forward; tapping top tab
        // row 0 then reloads the list, which now shows Expired and Renew.
        server.wallet.elapse(uid(), 8 * 24 * 3600 * 1000L);
        row(pack.findViewById(R.id.top_recy), 0).performClick();
        settle(() -> "Renew".equals(text(row(list, 0), R.id.tv)));
        assertEquals("Expired", text(row(list, 0), R.id.time));
        row(list, 0).findViewById(R.id.btn).performClick();
        settle();
        ProductDetailDialog popup = detail(pack);
        assertEquals("Renew", text(popup, R.id.btn_tv));
        row(popup.findViewById(R.id.recy), 0).performClick();
        // Renewing with option 0 costs 100, so 900 - 100 = 800 remains; the renewed item goes back
        // to Equip.
        popup.findViewById(R.id.btn).performClick();
        settle(() -> "Equip".equals(text(row(list, 0), R.id.tv)));
        assertEquals("Equip", text(row(list, 0), R.id.tv));
        assertEquals(1200 - 300 - 100, server.wallet.bobi(uid()));
    }
}
