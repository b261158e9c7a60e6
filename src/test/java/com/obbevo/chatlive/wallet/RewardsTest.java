/*
 * Covers two reward flows through the UI. The first buys the first-recharge gift bag from a room
 * banner with a paid Play purchase. It then equips the bag from the success dialog, confirms that
 * through the backpack query, and checks that the offer does not open again. The second logs a
 * phone member in and restarts the app so that the daily sign-in popup appears. It signs in, then
 * asks the server directly for the sign-in state and for a second sign-in on the same day.
 */
package com.obbevo.chatlive.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayTestAccount;
import com.obbevo.chatlive.biz2.model.mine.request.PackGoodsListRequest;
import com.obbevo.chatlive.biz2.model.mine.response.PackGoodsListModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInMarkModel;
import com.obbevo.chatlive.libcenter.R;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.lorrerix.dialog.SignInDialog;
import com.obbevo.lorrerix.dialog.SignInSuccessDialog;
import com.obbevo.lorrerix.widget.SignInView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.firstbuy.dialog.FirstBuyDialog;
import mine.api.MineBiz;

/** The first-recharge gift bag and the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest extends WalletSupport {

    @Test
    public void firstRechargeGiftBagIsPaidVerifiedAndEquippedWithOneKey() throws Exception {
        Activity room = openRoom(launch(), "", 0);
        // The banner's visibility is the test's signal: it is visible before the purchase and gone
        // once the purchase is done.
        View banner = roomView(room, com.obbevo.chatlive.stream.R.id.liveRoomFirstRechargeCloseLayout);
        View open = roomView(room, com.obbevo.chatlive.stream.R.id.liveRoomFirstRechargeImg);
        assertEquals(View.VISIBLE, banner.getVisibility());

        open.performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof FirstBuyDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // Marked paid before the offer's buy area is pressed; the bag credits 60 BoBi along with
        // its items.
        PlayTestAccount.setPaid(true);
        offer.findViewById(R.id.bottomLayout).performClick();
        settle(() -> banner.getVisibility() == View.GONE);
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(offer.isShowing());
        assertEquals(60, server.wallet.bobi(uid()));

        // After the purchase the latest dialog is the success dialog, whose one-key button equips
        // what was bought.
        Dialog success = ShadowDialog.getLatestDialog();
        success.findViewById(R.id.oneKeyEquipmentTv).performClick();
        settle(() -> !success.isShowing());
        assertFalse(success.isShowing());
        PackGoodsListModel[] cars = new PackGoodsListModel[1];
        // Reads the backpack from the server; its first entry being in use shows that the one-key
        // equip took effect.
        MineBiz.INSTANCE.packGoodsList(new PackGoodsListRequest(1, 1, 20), new RequestListener<PackGoodsListModel>() {
            @Override
            public void onSuccess(String reqId, PackGoodsListModel model) {
                cars[0] = model;
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
            }
        });
        settle(() -> cars[0] != null);
        assertTrue(cars[0].getData().getList().get(0).is_in_use());

        // bought once: the offer no longer shows
        Dialog last = ShadowDialog.getLatestDialog();
        open.performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() == last);
    }

    @Test
    public void memberSignsInOnceADayFromThePopupOnMain() throws Exception {
        // The phone account is registered on the test server first, so the login below has an
        // account to match.
        server.registerPhone("+1", "5550001111", "secret1");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        Activity login = AppSession.open(intent);
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText("5550001111");
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("secret1");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        // Login finishes asynchronously, so the wait is on the session no longer being a visitor.
        settle(() -> !app.databus.UserSession.getInstance().isVisitor2());
        // the member's next start (the main screen the login opens is left to it)
        AppSession.closeAll();
        // Pending activity starts are cleared on both the login activity and the application, so
        // the launch below is a fresh start as the member.
        shadowOf(login).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity main = launch();
        settle(() -> !find(main.getWindow().getDecorView(), SignInDialog.class).isEmpty());
        SignInDialog popup = find(main.getWindow().getDecorView(), SignInDialog.class).get(0);

        RecyclerView wheel = find(popup.findViewById(R.id.sign_view), RecyclerView.class).get(0);
        // Pressing row 4 of the sign-in wheel starts the sign-in.
        row(wheel, 4).performClick();
        // Each round advances the main looper by 50 ms and sleeps 20 ms of real time so background
        // work can post back; 200 rounds allow about 10 s of looper time.
        for (int i = 0; i < 200 && find(main.getWindow().getDecorView(), SignInSuccessDialog.class).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertFalse(find(main.getWindow().getDecorView(), SignInSuccessDialog.class).isEmpty());
        // The sign-in popup closes once the success dialog shows.
        assertTrue(find(main.getWindow().getDecorView(), SignInDialog.class).isEmpty());

        SignInContentModel[] data = new SignInContentModel[1];
        MineBiz.INSTANCE.signInInitData(new RequestListener<SignInContentModel>() {
            @Override
            public void onSuccess(String reqId, SignInContentModel model) {
                data[0] = model;
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
            }
        });
        String[] refusal = new String[1];
        // A second sign-in on the same day: onFailure keeps the server's message, and onSuccess
        // records "accepted" so the check below would fail.
        MineBiz.INSTANCE.signInMark(new RequestListener<SignInMarkModel>() {
            @Override
            public void onSuccess(String reqId, SignInMarkModel model) {
                refusal[0] = "accepted";
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                refusal[0] = msg;
            }
        });
        // Both requests are sent before one wait that covers both.
        settle(() -> data[0] != null && refusal[0] != null);
        // After the first sign-in the server reports day 1 and state 1, and it refuses the repeat
        // with the message below.
        assertEquals(1, data[0].getData().getSign_in_day());
        assertEquals(1, data[0].getData().getSignin_state());
        assertEquals("Already signed in today", refusal[0]);
    }
}
