package com.obbevo.chatlive.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.PlayTestAccount;
import com.obbevo.chatlive.biz2.model.mine.request.BoBiRechargeRequest;
import com.obbevo.chatlive.biz2.model.mine.response.BoBiRechargeModel;
import com.obbevo.chatlive.net2.RequestListener;
import com.obbevo.chatlive.live.view.fragment.LiveRoomFragment;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.pay.google.GooglePayManager;
import app.router.Navigator;
import backend.ApiServer;
import backend.LiveApi;
import mine.api.MineBiz;

/** Shared set-up of the wallet tests: own backend, a device with Google Play, the app started. */
abstract class WalletSupport {
    static ApiServer server;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        url = server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void prepare() {
        // a new process: UtilCode follows this application's activities (its manifest provider does this on a device)
        Utils.init(RuntimeEnvironment.getApplication());
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(play);
        PlayTestAccount.reset();
        // stored preferences outlive a test here: each test starts as a new visitor with no cached orders
        UserSession.getInstance().clearUserInfo();
        SPUtils.getInstance("sp_save").clear();
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
        PlayTestAccount.reset();
    }

    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return AppSession.follow(AppSession.open(intent));
    }

    static Activity route(Activity from, String path) throws Exception {
        Navigator.navigate(from, path);
        return AppSession.follow(from);
    }

    private static int hosts;

    /** A new host's room (pay terms as LiveApi takes them), opened as a list's item opens it. */
    static Activity openRoom(Activity from, String payType, long price) throws Exception {
        long host = server.registerPhone("+1", "55500090" + hosts++, "hostpw");
        long room = LiveApi.of(server).startRoom(host, payType, price, 0, 1);
        Navigator.openLiveRoomWithData("[{\"id\":" + room + ",\"anchorId\":" + host + "}]", String.valueOf(room), String.valueOf(host), "1", false);
        Activity activity = AppSession.follow(from);
        // the room page and the room's terms come a moment later (the main clock moves on here)
        for (int i = 0; i < 75; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return activity;
    }

    /** A view of the page (LiveRoomFragment) that the room shows. */
    static View roomView(Activity room, int id) {
        for (Fragment page : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (page instanceof LiveRoomFragment) {
                return ((LiveRoomFragment) page).findCachedView(id);
            }
        }
        return null;
    }

    static long uid() {
        return Long.parseLong(UserSession.getInstance().getUserId2());
    }

    /** Runs the main looper (network answers arrive there) until the condition holds or 5 s pass. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** A server order for a Play product, as the recharge screens create it. */
    static BoBiRechargeModel.DataBean order(String productId, String type) throws InterruptedException {
        BoBiRechargeModel.DataBean[] out = new BoBiRechargeModel.DataBean[1];
        MineBiz.INSTANCE.boBiRecharge(new BoBiRechargeRequest("google_pay", productId, type), new RequestListener<BoBiRechargeModel>() {
            @Override
            public void onSuccess(String reqId, BoBiRechargeModel model) {
                out[0] = model.getData();
            }

            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                throw new AssertionError(msg);
            }
        });
        settle(() -> out[0] != null);
        return out[0];
    }

    /** BoBi bought with a (test-paid) Google Play purchase through the app's payment manager. */
    static void buyBobi(String productId) throws InterruptedException {
        BoBiRechargeModel.DataBean order = order(productId, "bobi");
        long before = server.wallet.bobi(uid());
        PlayTestAccount.setPaid(true);
        GooglePayManager.getInstance().startPayment(order.getOrder_id(), order.getOuter_product_id());
        settle(() -> server.wallet.bobi(uid()) > before);
        PlayTestAccount.setPaid(false);
    }
}
