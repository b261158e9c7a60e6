/*
 * Drives gift flows end to end against an in-process ApiServer, which each test starts fresh and
 * points every service URL at. A test first logs a phone member in through the login screen and
 * reaches MainActivity through the splash screen; startAsMember records the member's id in `me`
 * for later wallet and bag checks. A panel then opens either from a live room's gift button or
 * from a hand-built GiftPanelLogic. The test checks the views and toasts, and also the backend's
 * wallet, sent-gift records, bags and served files. The helpers find, shows and pick walk view
 * trees, and waitFor pumps the main looper between checks.
 */
package com.obbevo.chatlive.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.gif.GifListBean;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.stream.view.dialog.GifListDialog;
import com.obbevo.chatlive.center.mine.library.dialog.RechargeBOBDialog;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.libgift.R;
import com.obbevo.libgift.view.activity.GiftDescActivity;
import com.obbevo.libgift.view.activity.GiftDialogActivity;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.databus.event.EventBus;
import backend.ApiServer;
import backend.LiveApi;
import app.router.Navigator;
import chat.gift.ui.GiftPanelLogic;
import chat.socket.IMSocketImpl;

/**
 * Gifts: the panel a live room's gift button opens (send, quantity), the one a chat's gift button
 * opens (shortfall offering recharge, lucky gift help page), effect files pre-downloaded at the
 * main screen, a gift message in a chat playing its full-screen effect. The chat screens are not in
 * this build yet: those tests hold the chat's own GiftPanelLogic on the main screen, as the chat
 * screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    /**
     * A new backend for each test, so wallets, bags and sent-gift records start empty every time.
     */
    private ApiServer server;
    private String url;
    /**
     * The logged-in member's id, set only by startAsMember; tests that read it must call that
     * first.
     */
    private long me;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        // start returns the base URL that every service address below is set to.
        url = server.start(0);
        // Each app service goes to the same backend, so one server answers live, user, IM, gift
        // and resource requests alike.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.giftUrl = ServerUrls.thingsUrl = url;
        // Logs out and clears the process-wide session before the test, so the login screen
        // actually runs in startAsMember.
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        // Activities are closed while the backend is still up, then the server stops.
        AppSession.closeAll();
        server.stop();
        // the session is a process-wide singleton: later test classes start as a new visitor
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    /**
     * Polls up to 300 rounds, each running due main-looper tasks and then sleeping 30 ms, which is
     * roughly nine seconds at most. With a condition that never holds, such as () -> false, it
     * always runs all 300 rounds and acts as a fixed drain.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        // One more idle after the loop, so work posted by the last background answer runs even
        // when the condition held on the first check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs a phone member in, then opens the app to its main screen. */
    private MainActivity startAsMember(long coins) throws Exception {
        me = server.registerPhone("+1", "5551112222", "secret1");
        // Gives the member a balance of coins in the wallet's first field; the tests below compare
        // it with bobi(me).
        server.wallet.set(me, coins, 0, 0);
        Activity login = AppSession.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName()));
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText("5551112222");
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("secret1");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        // The login request completes in the background, so the test polls until the shared
        // session reports logged in.
        waitFor(() -> UserSession.getInstance().isLoggedIn());
        // The login task is closed, so launchMain starts from the launcher on its own.
        AppSession.closeAll();
        return launchMain();
    }

    private static MainActivity launchMain() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // follow returns the activity the splash starts; the cast assumes a logged-in start leads
        // to MainActivity and throws ClassCastException otherwise.
        return (MainActivity) AppSession.follow(AppSession.open(intent));
    }

    /** Taps the chat's gift button (GiftPanelLogic for a private chat with receiver) and waits for the panel's gifts. */
    private static GiftDialogActivity openPanel(MainActivity main, long receiver) throws Exception {
        // A plain detached View stands in for the chat's gift button; GiftPanelLogic takes it as
        // the view whose click opens the panel.
        View button = new View(main);
        // The receiver id is passed as both the chat target and the receiver; the last two
        // arguments are null because no effect view is needed here.
        GiftPanelLogic logic = new GiftPanelLogic(main, String.valueOf(receiver), String.valueOf(receiver), button, null, null);
        logic.setReceiverName("Bob");
        logic.bindObservers();
        // The click comes after bindObservers, so the logic is fully set up before the panel
        // activity starts.
        button.performClick();
        GiftDialogActivity panel = (GiftDialogActivity) AppSession.follow(main);
        // The panel is ready only once its gift list has loaded and a cell labelled "Rose" exists.
        waitFor(() -> find(panel.getWindow().getDecorView(), "Rose") != null);
        return panel;
    }

    /**
     * Depth-first search that also tests the root itself; it is true as soon as any descendant is
     * an instance of type.
     */
    private static boolean shows(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), type)) {
                return true;
            }
        }
        return false;
    }

    private static TextView find(View v, String text) {
        // contentEquals compares by characters, so styled or Spannable text still matches; the
        // match must be the whole text exactly.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        // Returns null when no view matches, so callers can use it directly as a waitFor
        // condition.
        return null;
    }

    /** Taps the gift cell that shows name. */
    private static void pick(GiftDialogActivity panel, String name) throws Exception {
        // Throws NullPointerException when no cell shows name, because cell is dereferenced on the
        // next line.
        View cell = find(panel.getWindow().getDecorView(), name);
        // The label sits inside the cell's layout, so the walk climbs until it reaches the
        // RecyclerView's direct child, the item view that carries the click listener.
        while (!(cell.getParent() instanceof RecyclerView)) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // Drains the looper for the full wait so the panel's reaction to the selection has run
        // before the test goes on.
        waitFor(() -> false);
    }

    /** Opens a host's live room from the app, as a room list item does, and waits for its gift button. */
    private static Activity openRoom(MainActivity main, long host, long room) throws Exception {
        // Passes a JSON list with this single room; the same room and host ids are also given as
        // the strings the opener takes.
        Navigator.openLiveRoomWithData("[{\"id\":" + room + ",\"anchorId\":" + host + "}]", String.valueOf(room), String.valueOf(host), "1", false);
        Activity live = AppSession.follow(main);
        View gift = null;
        // Up to 100 rounds, each advancing the looper clock by 50 ms and sleeping 20 ms, until the
        // gift button exists and has a click listener. It returns even if the button never
        // appears.
        for (int i = 0; i < 100 && (gift == null || !gift.hasOnClickListeners()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            gift = live.findViewById(com.obbevo.chatlive.stream.R.id.liveRoomBottomGiftImg);
        }
        return live;
    }

    /** Taps the room's gift button and waits for the panel's gifts. */
    private static GiftDialogActivity openRoomPanel(Activity live) throws Exception {
        // Throws NullPointerException if openRoom never found the gift button.
        live.findViewById(com.obbevo.chatlive.stream.R.id.liveRoomBottomGiftImg).performClick();
        GiftDialogActivity panel = (GiftDialogActivity) AppSession.follow(live);
        waitFor(() -> find(panel.getWindow().getDecorView(), "Rose") != null);
        return panel;
    }

    @Test
    public void theRoomGiftButtonSendsTheChosenGiftAndQuantityToTheHost() throws Exception {
        long host = server.registerPhone("+1", "5553334444", "pw");
        long room = LiveApi.of(server).startRoom(host);
        GiftDialogActivity panel = openRoomPanel(openRoom(startAsMember(120), host, room));
        // The balance label shows the 120 coins that startAsMember put in the wallet.
        assertEquals("120", ((TextView) panel.findViewById(R.id.tvBobi)).getText().toString());
        assertEquals("Gifts", ((TabLayout) panel.findViewById(R.id.tabLayout)).getTabAt(0).getText());
        pick(panel, "Rose");
        panel.findViewById(R.id.viewNumBg).performClick();
        // The quantity choices are shown in a popup window; its content view is taken to be a
        // LinearLayout of option labels.
        LinearLayout options = (LinearLayout) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        find(options, "10").performClick();
        assertEquals("10", ((TextView) panel.findViewById(R.id.tvSelectNum)).getText().toString());
        panel.findViewById(R.id.tvSendGift).performClick();
        // Sending closes the panel, so its finishing marks the moment the request has gone out.
        waitFor(panel::isFinishing);

        assertTrue(panel.isFinishing());
        // 120 − 20 = 100 coins taken for ten roses, so each rose costs 10.
        assertEquals(20, server.wallet.bobi(me));
        // This is the first record; the host receives it, with gift key 1 (the key the bag test
        // maps to "Rose") and quantity 10 in fields 1, 2 and 3.
        long[] last = server.gift.sent.get(0);
        assertEquals(host, last[1]);
        assertEquals(1, last[2]);
        assertEquals(10, last[3]);
    }

    @Test
    public void aWorldGiftSentInARoomShowsItsBannerInTheRoom() throws Exception {
        long host = server.registerPhone("+1", "5553334444", "pw");
        long room = LiveApi.of(server).startRoom(host);
        Activity live = openRoom(startAsMember(1000), host, room);
        GiftDialogActivity panel = openRoomPanel(live);
        pick(panel, "Sports Car");
        panel.findViewById(R.id.tvSendGift).performClick();
        ViewGroup banners = live.findViewById(com.obbevo.chatlive.stream.R.id.bcLayout);
        waitFor(() -> banners.getChildCount() > 0);
        // The expected sender name ends in the same four digits as the member's phone number,
        // 5551112222.
        assertEquals("User2222", ((TextView) banners.findViewById(com.obbevo.chatlive.stream.R.id.tvFromUserName)).getText().toString());
        assertEquals("x1", ((TextView) banners.findViewById(com.obbevo.chatlive.stream.R.id.tvGiftNum)).getText().toString());
        // Advances the looper clock by six seconds so the banner's timed removal runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("the banner goes after a while", 0, banners.getChildCount());
    }

    @Test
    public void tappingTheBannerOfAWorldGiftSentElsewhereOpensThatRoom() throws Exception {
        // A second live room under a different host is where the world gift is said to have been
        // sent.
        long other = LiveApi.of(server).startRoom(server.registerPhone("+1", "5553335555", "pw"));
        long host = server.registerPhone("+1", "5553334444", "pw");
        long room = LiveApi.of(server).startRoom(host);
        // The viewer has 0 coins, because the gift comes from the server rather than from them.
        Activity live = openRoom(startAsMember(0), host, room);
        java.util.Map<String, Object> sent = new java.util.LinkedHashMap<>();
        sent.put("room_id", other);
        sent.put("gift_name", "Sports Car");
        sent.put("num", 1);
        sent.put("from", java.util.Map.of("user_id", "9", "nickname", "Ann"));
        // Pushes a "station_gift_msg" command to every open room, as if the server had announced a
        // gift sent elsewhere. The sender map uses a user_id and nickname that no registered
        // member has.
        backend.ImApi.of(server).sendToAllRooms("system", backend.ImApi.command("station_gift_msg", "chatroom", sent));
        ViewGroup banners = live.findViewById(com.obbevo.chatlive.stream.R.id.bcLayout);
        waitFor(() -> banners.getChildCount() > 0);
        // Tapping the banner's row leaves the current room, which finishes, and opens the one
        // named in room_id.
        banners.findViewById(com.obbevo.chatlive.stream.R.id.rl_visitor_in).performClick();
        Activity next = AppSession.follow(live);
        assertTrue(live.isFinishing());
        assertEquals(String.valueOf(other), next.getIntent().getStringExtra("stream_id"));
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAndRechargeIsOffered() throws Exception {
        long bob = server.registerPhone("+1", "5553334444", "pw");
        // 5 coins is less than a rose's price of 10 (see the first test), so the shortfall path is
        // taken.
        MainActivity main = startAsMember(5);
        GiftDialogActivity panel = openPanel(main, bob);
        // Nothing has been picked yet, so sending only shows the empty-selection toast and the
        // panel stays open.
        panel.findViewById(R.id.tvSendGift).performClick();
        waitFor(() -> false);
        assertEquals(panel.getString(R.string.gift_panel_check_gift_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isFinishing());

        pick(panel, "Rose");
        panel.findViewById(R.id.tvSendGift).performClick();
        waitFor(() -> false);
        // The tap right after the pick still leaves the empty-selection toast as the latest one,
        // so that tap was not acted on.
        assertEquals("a second tap at once is not sent", panel.getString(R.string.gift_panel_check_gift_empty), ShadowToast.getTextOfLatestToast());
        // Advances the looper clock two seconds so the third tap is taken as a new send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        panel.findViewById(R.id.tvSendGift).performClick();
        waitFor(panel::isFinishing);
        assertTrue(panel.isFinishing());
        assertEquals(panel.getString(R.string.gift_panel_check_gift_amount_empty), ShadowToast.getTextOfLatestToast());
        // The balance stays at 5 and no gift is recorded, so the refusal happens before any
        // charge.
        assertEquals(5, server.wallet.bobi(me));
        assertTrue(server.gift.sent.isEmpty());
        // The recharge offer appears on the main screen, which is under the panel that has closed.
        waitFor(() -> shows(main.getWindow().getDecorView(), RechargeBOBDialog.class));
        assertTrue("BoBi recharge offered", shows(main.getWindow().getDecorView(), RechargeBOBDialog.class));
    }

    @Test
    public void aGiftFromTheBagIsSentAndTheBagCountDrops() throws Exception {
        long bob = server.registerPhone("+1", "5553334444", "pw");
        MainActivity main = startAsMember(0);
        // The bag holds three of gift key 1 for the member. It is wrapped in a ConcurrentHashMap
        // because the backend lowers the count, which the immutable Map.of would refuse.
        server.gift.bags.put(me, new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of(1L, 3)));
        GiftDialogActivity panel = openPanel(main, bob);
        TabLayout tabs = panel.findViewById(R.id.tabLayout);
        assertEquals("Bag", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).select();
        // Bag cells label the gift with its count, so the tab is ready once "Rose x3" appears.
        waitFor(() -> find(panel.getWindow().getDecorView(), "Rose x3") != null);
        pick(panel, "Rose x3");
        panel.findViewById(R.id.tvSendGift).performClick();
        waitFor(panel::isFinishing);
        assertTrue(panel.isFinishing());
        // The bag goes from 3 to 2 for one sent; the coin balance of 0 was never needed.
        assertEquals(2, (int) server.gift.bags.get(me).get(1L));
        assertEquals(bob, server.gift.sent.get(0)[1]);
    }

    @Test
    public void aLuckyGiftShowsTheLuckyTextsAndItsHelpPage() throws Exception {
        MainActivity main = startAsMember(0);
        // Receiver 0 is enough here, because the test sends nothing.
        GiftDialogActivity panel = openPanel(main, 0);
        // The lucky texts start INVISIBLE, not GONE, and appear only for a lucky gift.
        assertEquals(View.INVISIBLE, panel.findViewById(R.id.gpLucky).getVisibility());
        pick(panel, "Lucky Star");
        assertEquals(View.VISIBLE, panel.findViewById(R.id.gpLucky).getVisibility());
        assertEquals("Lucky gift", ((TextView) panel.findViewById(R.id.tvLuckyTitle)).getText().toString());

        panel.findViewById(R.id.ivLuckyDesc).performClick();
        // The help icon opens GiftDescActivity, which follow returns.
        GiftDescActivity desc = (GiftDescActivity) AppSession.follow(panel);
        assertEquals("Lucky gifts", ((TextView) desc.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) desc.findViewById(R.id.tvContent)).getText().toString().startsWith("Each lucky gift"));
    }

    @Test
    public void theMainScreenPreDownloadsNewEffectFilesOnce() throws Exception {
        // a fresh install: UtilCode's SPUtils holds the preferences of the process's first application
        SPUtils.getInstance().clear();
        startAsMember(0);
        File dir = new File(PathUtils.getInternalAppCachePath(), "player_resource");
        // The main screen fetches two effect files into player_resource in the cache folder.
        waitFor(() -> dir.list() != null && dir.list().length == 2);
        assertEquals(2, dir.list().length);
        // Each stored time is the one the backend reports for its resource kind.
        assertEquals(2000, SPUtils.getInstance().getLong("car_resource_time", 0));
        assertEquals(1000, SPUtils.getInstance().getLong("gift_resource_time", 0));
        // Empties the folder so that any second download would show up as files again.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        AppSession.closeAll();
        launchMain();
        waitFor(() -> false);
        Thread.sleep(500);
        // The relaunch finds the times it stored earlier and downloads nothing, so the folder
        // stays empty.
        assertEquals(0, dir.list().length);
    }

    @Test
    public void aBigGiftMessageInAChatPlaysItsEffectFromThePackageFetchedAhead() throws Exception {
        SPUtils.getInstance().clear();
        MainActivity main = startAsMember(0);
        File ahead = new File(PathUtils.getInternalAppCachePath(), "player_resource");
        // Waits for the pre-download, so the package is already on disk before the gift message
        // arrives.
        waitFor(() -> ahead.list() != null && ahead.list().length == 2);
        // The effect view is attached to the content view so it can play.
        GiftLargerAnimPlayView play = new GiftLargerAnimPlayView(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(play);
        // This logic is bound to chat "bob-chat" with no button or receiver name; its last
        // argument is the view that plays effects.
        new GiftPanelLogic(main, "bob-chat", "0", null, null, play).bindObservers();
        GiftMsg msg = new GiftMsg();
        msg.giftLevel = "2";
        msg.num = 1;
        // The resource URL points at the same car.zip that the main screen fetched ahead.
        msg.giftResources = List.of(url + "/files/car.zip");
        msg.from = new BaseMsg.MsgBody.From();
        msg.from.userId = "424242";
        msg.from.nickname = "Bob";
        // Setting the value on the chat's gift LiveData delivers the message just as an incoming
        // socket message would.
        IMSocketImpl.getInstance().targetCallbacks("bob-chat").gift.setValue(msg);

        // mp4Player is private; reflection reads it, and it is non-null only while an effect
        // plays.
        java.lang.reflect.Field player = GiftLargerAnimPlayView.class.getDeclaredField("mp4Player");
        player.setAccessible(true);
        // Up to 40 rounds of 500 ms of looper time, so at most 20 s of clock, until playback
        // starts.
        for (int i = 0; i < 40 && player.get(play) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        assertNotNull("effect playing", player.get(play));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull("effect ended", player.get(play));
        // The server served car.zip only once, during the pre-download, so the effect played from
        // the cached package.
        assertEquals("fetched once, ahead", Integer.valueOf(1), server.gift.served.get("car.zip"));
    }

    private static RecyclerView gifGrid(Activity picker) {
        return picker.findViewById(com.obbevo.chatlive.stream.R.id.gifRecyclerView);
    }

    private static GifListDialog openGifPicker(MainActivity main, String target, String fromSource) throws Exception {
        Navigator.openGiftList(main, target, fromSource);
        GifListDialog picker = (GifListDialog) AppSession.follow(main);
        // The picker is ready when its grid holds all 12 GIFs the backend lists.
        waitFor(() -> gifGrid(picker) != null && gifGrid(picker).getAdapter().getItemCount() == 12);
        RecyclerView grid = gifGrid(picker);
        // Lays the grid out at 720×1280 so it creates item views; before a layout pass,
        // findViewHolderForAdapterPosition returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        return picker;
    }

    @Test
    public void aGifPickedInARoomIsSentToTheRoomAndOneInAPrivateChatGoesToTheChat() throws Exception {
        MainActivity main = startAsMember(0);
        List<GifMsg> room = new ArrayList<>();
        // Collects GIF messages that the picker sends to "room-7"; this observer stays attached
        // for the rest of the test.
        IMSocketImpl.getInstance().roomCallbacks("room-7").gif.observeForever(room::add);
        // Source "3" makes the picker send into the room named by the target.
        GifListDialog picker = openGifPicker(main, "room-7", "3");
        gifGrid(picker).findViewHolderForAdapterPosition(2).itemView.findViewById(com.obbevo.chatlive.stream.R.id.gifItemImg).performClick();
        waitFor(() -> !room.isEmpty());
        // Position 2 carries gif id 3 and gif3.gif; with position 0 giving id 1 below, each id is
        // its position plus one.
        assertEquals(3, room.get(0).gifId);
        assertTrue(room.get(0).gifUrl.endsWith("/files/gif3.gif"));
        AppSession.closeAll();

        List<Object> picked = new ArrayList<>();
        EventBus.getInstance().with("im_gif_click").observeForever(picked::add);
        // Source "4" makes a pick go to the private chat "bob" through the event bus rather than
        // to a room.
        picker = openGifPicker(launchMain(), "bob", "4");
        gifGrid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(com.obbevo.chatlive.stream.R.id.gifItemImg).performClick();
        waitFor(() -> !picked.isEmpty());
        // The latest event on "im_gif_click" is a GifItemBean carrying the pick and its target.
        GifListBean.GifItemBean gif = (GifListBean.GifItemBean) picked.get(picked.size() - 1);
        assertEquals(1, gif.gif_id);
        assertEquals("bob", gif.targetId);
        // The room still holds only the first GIF, so the private-chat pick never reached it.
        assertEquals(1, room.size());
    }
}
