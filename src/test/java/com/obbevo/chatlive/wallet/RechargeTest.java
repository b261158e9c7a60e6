/*
 * Drives the recharge flows through the real screens and checks each result twice: once on the
 * page labels and once on the balance that server.wallet holds for uid(). PlayTestAccount decides
 * what the billing side reports. setPaid makes the purchases that follow succeed, own leaves a
 * purchase owned for restorePurchases to pick up, and paidOn returns the purchase JSON for an
 * order. Orders made with order(...) carry the order id that ties a Play purchase to a server
 * order. MissOrderCache holds result requests that are still to be sent, and restorePurchases
 * resends them. Every case starts from launch(), and settle is given a condition wherever the
 * result arrives later.
 */
package com.obbevo.chatlive.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayTestAccount;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeResultRequest;
import com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceRes;
import com.obbevo.chatlive.biz2.model.mine.response.AccountBalanceResData;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.center.mine.library.dialog.RechargeBOBDialog;
import com.obbevo.chatlive.center.mine.ui.activity.RechargeActivity;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.dialog.SignInDialog;
import com.obbevo.chatlive.game.GameTest;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.webview.WebViewActivity;
import com.obbevo.chatlive.webview.jsinterface.JsCallbackResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.billing.orders.OrderPoller;
import app.pay.GoldDialogActivity;
import app.pay.google.GooglePayManager;
import app.pay.google.MissOrderCache;
import mine.api.MineBiz;

/** Recharge page, Google Play purchases and their verification, the order-file poller, the BoBi popup. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends WalletSupport {

    /**
     * The row is selected before the pay button is pressed, so the payment starts for that
     * package; settle() then runs pending work before the caller asserts.
     */
    private static void pay(Activity page, int position) throws InterruptedException {
        row(page.findViewById(R.id.recy), position).performClick();
        page.findViewById(R.id.sh).performClick();
        settle();
    }

    @Test
    public void rechargePageShowsBalancesAndAnUnpaidPlayFlowCreditsNothing() throws Exception {
        Activity main = launch();
        assertTrue(find(main.getWindow().getDecorView(), SignInDialog.class).isEmpty());
        Activity page = route(main, "/obbevo_center/recharge");
        assertTrue(page instanceof RechargeActivity);
        // A new account starts at 0 BoBi, and the page offers three packages.
        assertEquals("0", text(page.getWindow().getDecorView(), R.id.count_bobi));
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.recy)).getAdapter().getItemCount());
        // PlayTestAccount.setPaid is never called here, so the Play flow ends unpaid: the server
        // balance stays 0 and no missed order is queued.
        pay(page, 1);
        assertEquals(0, server.wallet.bobi(uid()));
        assertTrue(MissOrderCache.getMissOrders().isEmpty());
    }

    @Test
    public void paidPlayPurchaseIsVerifiedThenCreditedOnce() throws Exception {
        Activity page = route(launch(), "/obbevo_center/recharge");
        // Set before pay so that the purchase pay starts is reported as paid.
        PlayTestAccount.setPaid(true);
        pay(page, 1);
        // The label changes only after the server has verified and credited the purchase, so the
        // wait is on it reading 300; position 1 is the 300 BoBi package.
        settle(() -> "300".equals(text(page.getWindow().getDecorView(), R.id.count_bobi)));
        assertEquals(300, server.wallet.bobi(uid()));
        assertEquals("300", text(page.getWindow().getDecorView(), R.id.count_bobi));
        // The server holds 300 and not a multiple of it, and the cache is empty, so the purchase
        // was credited once with nothing left to resend.
        assertTrue(MissOrderCache.getMissOrders().isEmpty());
    }

    @Test
    public void goldBeansNeedEnoughBoBi() throws Exception {
        Activity page = route(launch(), "/obbevo_center/recharge");
        // After a click on container_dou, row 0 buys gold beans with BoBi; with 0 BoBi the
        // purchase is refused with the toast.
        page.findViewById(R.id.container_dou).performClick();
        pay(page, 0);
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast());
        // After a 60 BoBi top-up the same purchase succeeds and gives 100 gold; the balance query
        // below shows 50 BoBi, so it cost 60 - 50 = 10.
        buyBobi("bobi_60");
        page.findViewById(R.id.container_dou).performClick();
        pay(page, 0);
        settle(() -> "100".equals(text(page.getWindow().getDecorView(), R.id.count_dou)));
        assertEquals("100", text(page.getWindow().getDecorView(), R.id.count_dou));
        // the balance query other screens (game hall, rooms) show
        AccountBalanceRes[] balance = new AccountBalanceRes[1];
        // The result arrives on a callback, so the one-element array carries it out and the wait
        // below ends once it is filled; onFailure leaves it null and the wait does not succeed.
        MineBiz.INSTANCE.accountBalance(new RequestListener<AccountBalanceResData>() {
            @Override
            public void onSuccess(String reqId, AccountBalanceResData data) {
                balance[0] = data.getData();
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
            }
        });
        settle(() -> balance[0] != null);
        assertEquals(50, balance[0].getBobiBalance());
        assertEquals(100, balance[0].getGoldBalance());
    }

    @Test
    public void restoreConsumesOwnedPurchasesAndResendsMissedOrdersWithoutDoubleCredit() throws Exception {
        launch();
        // Play still holds a purchase for a real server order, and restorePurchases verifies and
        // consumes it, crediting 300.
        BoBiRechargeModel.DataBean owned = order("bobi_300", "bobi");
        PlayTestAccount.own(owned.getOrder_id(), "bobi_300");
        GooglePayManager.getInstance().restorePurchases();
        settle(() -> server.wallet.bobi(uid()) == 300);
        assertEquals(300, server.wallet.bobi(uid()));

        BoBiRechargeModel.DataBean missed = order("bobi_60", "bobi");
        // This order is paid on the Play side, but its result request with that purchase token
        // exists only in MissOrderCache, so the restore sends it and adds 60, giving 360.
        String token = new org.json.JSONObject(PlayTestAccount.paidOn(missed.getOrder_id(), "bobi_60")).getString("purchaseToken");
        BoBiRechargeResultRequest request = new BoBiRechargeResultRequest(missed.getOrder_id(), "GPA.1", token, false, false);
        MissOrderCache.addMissOrder(request);
        GooglePayManager.getInstance().restorePurchases();
        settle(() -> MissOrderCache.getMissOrders().isEmpty());
        assertEquals(360, server.wallet.bobi(uid()));

        // The same request is queued again for an order that is already credited; the cache
        // empties while the balance stays at 360.
        MissOrderCache.addMissOrder(request);
        GooglePayManager.getInstance().restorePurchases();
        settle(() -> MissOrderCache.getMissOrders().isEmpty());
        assertEquals(360, server.wallet.bobi(uid()));
    }

    @Test
    public void orderFilesOfTheLoggedInUserAreVerifiedAndOnlyPaidOnesRemoved() throws Exception {
        launch();
        BoBiRechargeModel.DataBean paid = order("bobi_60", "bobi");
        BoBiRechargeModel.DataBean unpaid = order("bobi_300", "bobi");
        // The directory is OrderPoller.getOrderDir() followed by the user id; mkdirs comes first
        // because Files.write does not create missing parent directories.
        File dir = new File(OrderPoller.getOrderDir() + uid());
        dir.mkdirs();
        File paidFile = new File(dir, "inapp_1.json");
        File fakeFile = new File(dir, "inapp_2.json");
        Files.write(paidFile.toPath(), PlayTestAccount.paidOn(paid.getOrder_id(), "bobi_60").getBytes(StandardCharsets.UTF_8));
        // The second file points at a real but unpaid order and carries a made-up purchase token
        // instead of one from paidOn.
        Files.write(fakeFile.toPath(), ("{\"orderId\":\"GPA.9\",\"purchaseToken\":\"forged\",\"productId\":\"bobi_300\","
                + "\"obfuscatedAccountId\":\"" + unpaid.getOrder_id() + "\"}").getBytes(StandardCharsets.UTF_8));
        // Allows up to 60 settle rounds for the poller to process the paid file, and stops early
        // as soon as that file is gone.
        for (int i = 0; i < 60 && paidFile.exists(); i++) {
            settle();
        }
        // Only the verified file is deleted and only its 60 BoBi are credited; the forged file
        // stays on disk.
        assertFalse(paidFile.exists());
        assertTrue(fakeFile.exists());
        assertEquals(60, server.wallet.bobi(uid()));
    }

    @Test
    public void paidRoomWithShortBalanceOffersTheBoBiPopupWhichClosesAfterAVerifiedPurchase() throws Exception {
        Activity room = openRoom(launch(), "once", 30);
        // With 0 BoBi the room raises a dialog, and its OK button leads to the BoBi popup attached
        // inside the room's view tree.
        settle(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(com.obbevo.chatlive.stream.R.id.diy_dialog_ok).performClick();
        settle(() -> !find(room.getWindow().getDecorView(), RechargeBOBDialog.class).isEmpty());
        RechargeBOBDialog popup = find(room.getWindow().getDecorView(), RechargeBOBDialog.class).get(0);
        // Gives the popup's list a further settle before its item count and balance are read.
        settle();
        RecyclerView list = popup.findViewById(R.id.recy);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("0", text(popup, R.id.count));
        PlayTestAccount.setPaid(true);
        // Row 0 is the 60 BoBi package, paid because setPaid(true) comes first.
        row(list, 0).performClick();
        popup.findViewById(R.id.btn).performClick();
        // 60 BoBi bought, then the room (told of the purchase) charges its 30
        settle(() -> popup.getParent() == null && server.wallet.bobi(uid()) != 60);
        // 60 bought minus the room's 30 leaves 30, and the popup is gone from the room.
        assertEquals(30, server.wallet.bobi(uid()));
        assertTrue(find(room.getWindow().getDecorView(), RechargeBOBDialog.class).isEmpty());
    }

    @Test
    public void webPageRechargeOpensTheGoldDialogOverThePage() throws Exception {
        launch();
        // The page opens without common parameters, and its JavaScript bridge, registered as
        // ObbevoClient on the WebView, is called directly with "recharge".
        Activity page = AppSession.open(new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://pages.example/wallet").putExtra("addCommonParams", false));
        ((JsCallbackResult) shadowOf(GameTest.findWebView(page.getWindow().getDecorView())).getJavascriptInterface("ObbevoClient"))
                .onNavigate("recharge");
        Activity gold = AppSession.follow(page);
        assertTrue(gold instanceof GoldDialogActivity);
        // The gold dialog activity records the source "14". Dismissing its popup then finishes the
        // activity.
        assertEquals("14", gold.getIntent().getStringExtra("fromSource"));
        RechargeBOBDialog popup = find(gold.getWindow().getDecorView(), RechargeBOBDialog.class).get(0);
        assertEquals(3, ((RecyclerView) popup.findViewById(R.id.recy)).getAdapter().getItemCount());
        popup.dismiss();
        settle();
        assertTrue(gold.isFinishing());
    }
}
