/*
 * Drives the app end to end under Robolectric against an in-process backend, as a viewer who opens
 * live rooms, swipes between them, chats, likes, pays, follows and leaves. One `ApiServer` and one
 * host account are created once for the class and shared by every test; each test starts its own
 * rooms on that server. Before each test the app's server URLs are aimed at the backend, and after
 * it every activity is closed. The static helpers launch the app, open rooms and find views,
 * dialogs and sheet rows. `settle` alternates the main looper with real sleeps so the backend's
 * answers reach the UI.
 */
package com.obbevo.chatlive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.obbevo.chatlive.chat.ChatTestBase.row;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.obbevo.chatlive.base.view.dialog.AnnouncementDialog;

import com.obbevo.chatlive.live.view.LivePlayerManager;
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity;
import com.obbevo.chatlive.live.view.fragment.LiveRoomFragment;
import com.obbevo.chatlive.live.view.floatwindow.FloatWindowsService;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.chatlive.live.view.layout.VerticalViewPager;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.chatlive.stream.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import chat.socket.IMSocketImpl;
import com.google.gson.JsonObject;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.chat.ImPeer;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.Navigator;
import backend.ApiServer;
import backend.LiveApi;

/** A viewer in live rooms: opened from a list, swiped on, watched, left. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    /**
     * Created in `startBackend` and stopped in `stopBackend`, so all tests in the class share this
     * one server and whatever state it has built up.
     */
    static ApiServer server;
    static LiveApi live;
    /**
     * The account that starts every room in these tests unless a test registers another host; it
     * is registered once, before any test runs.
     */
    static long host;
    /**
     * The address `server.start` returned; `pointAppAt` writes it into the app's URLs before each
     * test.
     */
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        // The returned URL is where the app under test is later pointed.
        url = server.start(0);
        live = LiveApi.of(server);
        host = server.registerPhone("+1", "5550000001", "hostpw");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        // Robolectric gives each test a new application, so the URLs and the router context are
        // reset here before every test and not only once.
        pointAppAt(url);
    }

    static void pointAppAt(String url) throws Exception {
        // The chained assignment gives the live, user, IM and account URLs the same value, so all
        // four services are answered by the one test server.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.accountUrl = url;
        // ARouter keeps the first test's application for routes opened without a context
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private, so access must be forced before `set`. Passing null to `set` works
        // because the field is static.
        context.setAccessible(true);
        // Without this, routes opened without a context would start activities in an application
        // left over from an earlier test.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void closeApp() {
        // Closing everything here means the next test starts with no screens, and no pending
        // timers from screens that are still alive.
        AppSession.closeAll();
    }

    /** Runs the main looper (its clock too) for millis of real time while the backend answers. */
    static void settle(int millis) throws Exception {
        // The loop is bounded by wall-clock time, not looper time. Each pass advances the looper
        // clock by 50 ms but sleeps only 20 ms, so the app's clock runs ahead of real time. For
        // example, `settle(1500)` gives about 1.5 s of real time for the backend and a good deal
        // more time on the app's timers.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep lets the backend's threads and network replies arrive between looper
            // passes; idling alone would never wait for them.
            Thread.sleep(20);
        }
    }

    /** The app starts (a visitor logs in) and a list opens rooms as its items do. */
    static LiveRoomActivity openRooms(long first, long... rooms) throws Exception {
        // The launch intent is built the way the system launcher builds one, so the splash screen
        // runs its normal start-up, which logs a visitor in when no member session exists.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        // The list mimics what a room list would pass. For example, `first` 7 and `rooms` {8} give
        // `[{"id":7,"anchorId":H},{"id":8,"anchorId":H}]`, where H is `host`. The pager can then
        // swipe from room 7 to room 8.
        StringBuilder json = new StringBuilder("[{\"id\":" + first + ",\"anchorId\":" + host + "}");
        for (long room : rooms) {
            json.append(",{\"id\":").append(room).append(",\"anchorId\":").append(host).append('}');
        }
        // The room to show first is passed both as an item of the list and as the separate id
        // argument; the host id is passed too.
        Navigator.openLiveRoomWithData(json.append(']').toString(), String.valueOf(first), String.valueOf(host), "1", false);
        // `follow` moves from the splash screen to the activity that the navigator started, so
        // this cast fails if some other screen opened instead.
        LiveRoomActivity activity = (LiveRoomActivity) AppSession.follow(main);
        // Gives the room time to join on the backend and start playback before the caller asserts
        // anything.
        settle(1500);
        return activity;
    }

    static long viewerId() {
        // The viewer is whoever the app logged in as, visitor or member. The id is read back from
        // the session so that server-side lists can be checked against it; a non-numeric id would
        // throw here.
        return Long.parseLong(UserSession.getInstance().getUserId2());
    }

    /**
     * Returns the first `LiveRoomFragment` the activity's fragment manager holds, or null if there
     * is none. The callers that dereference the result assume the room page has been built.
     */
    static LiveRoomFragment roomFragment(LiveRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveRoomFragment) {
                return (LiveRoomFragment) f;
            }
        }
        return null;
    }

    @Test
    public void openRoomThenSwipeToTheNext() throws Exception {
        long first = live.startRoom(host);
        long second = live.startRoom(host);
        LiveRoomActivity activity = openRooms(first, second);
        assertNotNull(roomFragment(activity));
        // The player's current stream id equals the room id, so this checks which room is actually
        // playing, not just which page is shown.
        assertEquals(String.valueOf(first), LivePlayerManager.getInstance().getPlayingStreamId());
        assertTrue(live.viewers(first).contains(viewerId()));

        ((VerticalViewPager) activity.findViewById(R.id.vpPager)).setCurrentItem(1, false);
        settle(1500);
        assertEquals(String.valueOf(second), LivePlayerManager.getInstance().getPlayingStreamId());
        assertTrue(live.viewers(second).contains(viewerId()));
        // Swiping must also leave the first room on the server, so the viewer is counted in
        // exactly one room.
        assertFalse(live.viewers(first).contains(viewerId()));
    }

    @Test
    public void roomThatEndedMovesOnToTheNextRoom() throws Exception {
        long ended = live.startRoom(host);
        long next = live.startRoom(host);
        // The room is ended before the app opens it, so the first page the app shows is already
        // over.
        live.endRoom(ended);
        LiveRoomActivity activity = openRooms(ended, next);
        settle(1500);
        // Index 1 is the second room of the list, so the app skipped past the ended room on its
        // own.
        assertEquals(1, ((VerticalViewPager) activity.findViewById(R.id.vpPager)).getCurrentItem());
    }

    /** A room opened by its id alone (a push, a banner) that has ended still gets its pages. */
    @Test
    public void roomOpenedByIdAfterItEndedStillBuildsThePages() throws Exception {
        long ended = live.startRoom(host);
        // The second room is started but never used by id; the ended room is the only one passed
        // to the navigator.
        live.startRoom(host);
        live.endRoom(ended);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        // Only the room id is passed, with no list, unlike `openRooms`, so the app has to build
        // the pager's pages from the id alone.
        Navigator.openLiveRoom(String.valueOf(ended), "6", false);
        LiveRoomActivity activity = (LiveRoomActivity) AppSession.follow(main);
        // This waits twice as long as `openRooms`, since building the pages from the id alone
        // takes at least one more round trip to the backend.
        settle(3000);
        assertNotNull(((VerticalViewPager) activity.findViewById(R.id.vpPager)).getAdapter());
        assertNotNull(roomFragment(activity));
    }

    @Test
    public void closeButtonLeavesTheRoom() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        // The close button is looked up through the fragment's view cache, not the activity, so it
        // is found even when several room pages exist.
        View close = roomFragment(activity).findCachedView(R.id.iv_close_master_play);
        close.performClick();
        settle(1000);
        assertTrue(activity.isFinishing());
        // Closing must also remove the viewer from the room's list on the server, not just finish
        // the screen.
        assertFalse(live.viewers(room).contains(viewerId()));
    }

    /** The app's dialog on the screen (pay, recharge, login): a loading dialog may come and go after it. */
    public static Dialog shownDiyDialog() {
        // Each showing dialog that matches replaces the earlier choice, so the last one listed
        // wins. A loading dialog has no `diy_dialog_ok` button, so it is never picked.
        Dialog pay = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.diy_dialog_ok) != null) {
                pay = d;
            }
        }
        // Null when no matching dialog is showing; callers that chain calls on the result assume
        // one is present.
        return pay;
    }

    static View view(LiveRoomActivity activity, int id) {
        // Looks the view up through the room fragment, so it throws if no `LiveRoomFragment` is
        // attached.
        return roomFragment(activity).findCachedView(id);
    }

    static BaseMsg.MsgBody.From user(long id) {
        // Builds the sender block for messages injected into the room. The nickname `"User" + id`
        // is what the assertions later expect to see, for example "User900001".
        BaseMsg.MsgBody.From from = new BaseMsg.MsgBody.From();
        from.userId = String.valueOf(id);
        from.nickname = "User" + id;
        // An empty avatar is set so the field is a string rather than null.
        from.avatar = "";
        return from;
    }

    @Test
    public void leavingAfterAMinuteAsksToFollowFirst() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        // Moves the looper clock just past one minute without real waiting, so the app treats the
        // viewer as having watched a minute before leaving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        view(activity, R.id.iv_close_master_play).performClick();
        // Once a minute has passed, closing shows an exit dialog instead of finishing at once; the
        // latest dialog is assumed to be it.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.liveExitLeave).performClick();
        settle(1000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveEndMessageOpensTheEndPage() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        LiveEndMsg end = new LiveEndMsg();
        end.roomId = room;
        end.from = user(host);
        end.liveDuration = 3725;
        // The end message is pushed straight into the room's IM callback, as if it had come over
        // the socket, so the backend is not involved.
        IMSocketImpl.getInstance().roomCallbacks(String.valueOf(room)).end.setValue(end);
        settle(500);
        assertTrue(activity.isFinishing());
        // Ending the room finishes the room screen and opens the end page, which `follow` returns.
        Activity page = AppSession.follow(activity);
        assertEquals("User" + host, ((TextView) page.findViewById(R.id.liveEndNameTxt)).getText().toString());
        // `liveDuration` 3725 s is 3600 + 120 + 5, that is 1 h 2 min 5 s, which shows as
        // "01:02:05".
        assertEquals("01:02:05", ((TextView) page.findViewById(R.id.liveEndTimeTxt)).getText().toString());
        page.findViewById(R.id.liveEndFollowTxt).performClick();
        settle(800);
        // The follow button on the end page has to reach the server, not just change the view.
        assertTrue(live.followsOf(viewerId()).contains(host));
    }

    @Test
    public void paidRoomChargesOnceAfterThePreview() throws Exception {
        long room = live.startRoom(host, "once", 30, 3, 1);
        LiveRoomActivity activity = openRooms(room);
        // Credit is added after the room opens, but before the charge dialog is answered.
        live.credit(viewerId(), 100);
        long balance = live.balance(viewerId());
        // Four seconds of looper time pass so that the paid room's charge prompt comes up; the
        // `settle` that follows lets its request complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        settle(1500);
        Dialog pay = shownDiyDialog();
        assertTrue(pay.isShowing());
        assertTrue(((TextView) pay.findViewById(R.id.diy_dialog_msg)).getText().toString().contains("30"));
        // While payment is pending, the cover hides the stream.
        assertEquals(View.VISIBLE, view(activity, R.id.liveStreamCovercontainer).getVisibility());
        pay.findViewById(R.id.diy_dialog_ok).performClick();
        settle(1500);
        // The balance is read before paying, and exactly 30 must be taken off once; the cover must
        // then go.
        assertEquals(balance - 30, live.balance(viewerId()));
        assertEquals(View.GONE, view(activity, R.id.liveStreamCovercontainer).getVisibility());
    }

    @Test
    public void shortBalanceChargesNothing() throws Exception {
        long room = live.startRoom(host, "once", 30, 0, 1);
        LiveRoomActivity activity = openRooms(room);
        // Tops up by the difference, so the balance is exactly 10 whatever it was before. Ten is
        // below the price of 30.
        live.credit(viewerId(), 10 - live.balance(viewerId()));
        shownDiyDialog().findViewById(R.id.diy_dialog_ok).performClick();
        settle(1500);
        // The refused charge leaves the balance at 10, and the cover stays over the stream.
        assertEquals(10, live.balance(viewerId()));
        assertEquals(View.VISIBLE, view(activity, R.id.liveStreamCovercontainer).getVisibility());
    }

    @Test
    public void minuteRoomChargesAtOnce() throws Exception {
        long room = live.startRoom(host, "minute", 10, 0, 1);
        openRooms(room);
        // Sets the balance to 25. Confirming the prompt should take off the price of 10 at once,
        // leaving 15.
        live.credit(viewerId(), 25 - live.balance(viewerId()));
        shownDiyDialog().findViewById(R.id.diy_dialog_ok).performClick();
        settle(1500);
        assertEquals(15, live.balance(viewerId()));
    }

    /** A line reaches the room and shows in its chat, as another's does; a long-pressed line is translated. */
    @Test
    public void chatSendsTextAndRefusesEmptyAndTranslatesALongPressedLine() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        // A second IM client joins the same chat room, so it can both receive the viewer's line
        // and send one back.
        ImPeer other = new ImPeer(url);
        JsonObject join = new JsonObject();
        join.addProperty("roomId", String.valueOf(room));
        other.im("/rc/chatroom/join", join);
        EditText input = (EditText) view(activity, R.id.room_message_input);
        View send = view(activity, R.id.room_message_sent);
        // Sending with an empty input must be refused with a toast, not sent.
        send.performClick();
        assertEquals(activity.getString(R.string.message_room_chat_empty), ShadowToast.getTextOfLatestToast());
        input.setText("hello room");
        send.performClick();
        RecyclerView chat = view(activity, R.id.danmaku_list).findViewById(R.id.room_message_list);
        // Polls for up to 90 settles of 100 ms until the viewer's own line shows up as row 0.
        for (int i = 0; i < 90 && chat.getAdapter().getItemCount() < 1; i++) {
            settle(100);
        }
        // The input is cleared once the line has been sent.
        assertEquals("", input.getText().toString());
        // Each row reads "nickname: text", with the viewer's nickname taken from the session's
        // live user info.
        assertEquals(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getNickname() + ": hello room",
                ((TextView) row(chat, 0)).getText().toString());
        // The other client receives the line, so it went through the server and not only into the
        // local list.
        assertTrue(other.poll().toString().contains("hello room"));

        TxtMsg line = new TxtMsg();
        line.content = "bonjour";
        line.from = user(Long.parseLong(other.userId));
        other.send("CHATROOM", String.valueOf(room), line);
        // Waits in the same way for the other client's line to appear as row 1.
        for (int i = 0; i < 90 && chat.getAdapter().getItemCount() < 2; i++) {
            settle(100);
        }
        View theirs = row(chat, 1);
        assertEquals("User" + other.userId + ": bonjour", ((TextView) theirs).getText().toString());
        // A long press offers a translation, confirmed through the app's dialog. The translation
        // is added as row 2.
        theirs.performLongClick();
        shownDiyDialog().findViewById(R.id.diy_dialog_ok).performClick();
        // Row 2 first shows the "translating" placeholder; the loop waits until its text has
        // changed from that.
        for (int i = 0; i < 90 && ((TextView) row(chat, 2).findViewById(R.id.tv_tran_result)).getText().toString()
                .equals(activity.getString(R.string.live_public_chat_area_translating)); i++) {
            settle(100);
        }
        View translation = row(chat, 2);
        assertEquals("bonjour", ((TextView) translation.findViewById(R.id.tv_target_text)).getText().toString());
        // The row keeps the source text, and the result ends with " bonjour", the text returned
        // for this line.
        assertTrue(((TextView) translation.findViewById(R.id.tv_tran_result)).getText().toString().endsWith(" bonjour"));
    }

    @Test
    public void likesAreSentInABatch() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View like = view(activity, R.id.liveRoomBottomZanImg);
        // Three taps are made in quick succession, and nothing is sent between them.
        for (int i = 0; i < 3; i++) {
            like.performClick();
        }
        // After waiting, the server counts exactly 3 likes, so taps are neither lost nor counted
        // twice when they are sent together.
        settle(3500);
        assertEquals(3, live.likes(room));
    }

    @Test
    public void likesTappedJustBeforeLeavingAreStillSent() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View like = view(activity, R.id.liveRoomBottomZanImg);
        like.performClick();
        like.performClick();
        // Closing every screen straight after the taps checks that likes not yet sent are flushed
        // when the room is torn down.
        AppSession.closeAll();
        settle(1500);
        assertEquals(2, live.likes(room));
    }

    /** The link-mic badge counts who waits to link: the count on entering, then each change the room hears of. */
    @Test
    public void linkMicBadgeCountsWhoWaitsToLink() throws Exception {
        long room = live.startRoom(host);
        // The first applicant applies before the viewer enters, so the count must come from the
        // state the room is entered with.
        server.stream.applyLink(room, server.registerPhone("+1", "5550000021", "firstpw"));
        LiveRoomActivity activity = openRooms(room);
        TextView badge = (TextView) view(activity, R.id.liveRoomApplyNumTxt);
        // Polls up to 90 times for the badge to read "1"; `contentEquals` compares the
        // `CharSequence` without converting it.
        for (int i = 0; i < 90 && !"1".contentEquals(badge.getText()); i++) {
            settle(100);
        }
        assertEquals("1", badge.getText().toString());
        // The second applicant applies while the viewer is in the room, so the badge must update
        // from a change pushed to it.
        server.stream.applyLink(room, server.registerPhone("+1", "5550000022", "secondpw"));
        for (int i = 0; i < 90 && !"2".contentEquals(badge.getText()); i++) {
            settle(100);
        }
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void onlineStripCountsWhoJoins() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        for (long id = 900001; id <= 900005; id++) {
            LiveJoinRoomMsg join = new LiveJoinRoomMsg();
            join.from = user(id);
            // `total` runs 2 to 6 as `id` runs 900001 to 900005. The last message carries 6, which
            // the strip must show as the online count.
            join.total = id - 900000 + 1;
            // All five joins are set synchronously, and `settle` afterwards lets the UI catch up.
            IMSocketImpl.getInstance().roomCallbacks(String.valueOf(room)).joinRoom.setValue(join);
        }
        settle(300);
        TextView count = (TextView) view(activity, R.id.tvOnline4);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("6", count.getText().toString());
    }

    /** A phone account logs in on the login page; the app's next start is that member. */
    static void logIn(String phone) throws Exception {
        // The account must exist on the server before the login form can use it.
        server.registerPhone("+1", phone, "memberpw");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // The splash screen runs first so that the app is in its normal started state before the
        // login page opens.
        AppSession.follow(AppSession.open(launch));
        // The login activity is opened directly by class name, without going through a route.
        LoginActivity login = (LoginActivity) AppSession.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName()));
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText(phone);
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("memberpw");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        settle(1500);
        // Closes the login flow so the next `openRooms` launches the app anew, now as the member.
        AppSession.closeAll();
        // Each call takes one queued start request off the application's list, so the loop empties
        // it. Without this, a later `follow` could pick up a screen that the login flow asked for.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the closed screens asked for is gone with them
        }
    }

    @Test
    public void memberFollowsTheHostFromHisHeader() throws Exception {
        logIn("5550000010");
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View follow = activity.findViewById(R.id.hostInfoFollowImg);
        follow.performClick();
        settle(1000);
        assertTrue(live.followsOf(viewerId()).contains(host));
        // Once the follow succeeds, the header hides its follow button.
        assertEquals(View.GONE, follow.getVisibility());
    }

    @Test
    public void visitorTappingFollowIsAskedToLogIn() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.hostInfoFollowImg).performClick();
        settle(300);
        // A visitor gets the app's login dialog instead of a follow, and the title identifies it
        // as that dialog.
        TextView title = shownDiyDialog().findViewById(R.id.diy_dialog_title);
        assertEquals(activity.getString(R.string.stream_live_login_title), title.getText().toString());
        // Nothing is followed on the server for a visitor.
        assertFalse(live.followsOf(viewerId()).contains(host));
    }

    @Test
    public void hostAvatarOpensHisCard() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.iv_room_master_headimg).performClick();
        settle(300);
        // The card is searched from the window's decor view, since it is not part of the room
        // fragment's views.
        TextView role = activity.getWindow().getDecorView().findViewById(R.id.liveCardRole);
        assertEquals(activity.getString(R.string.live_card_host), role.getText().toString());
    }

    @Test
    public void fansClubBadgeOpensTheHostsLightBoard() throws Exception {
        // This test logs in first; the board is opened as a member.
        logIn("5550000013");
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.hostInfoFansClubImg).performClick();
        settle(300);
        TextView board = activity.getWindow().getDecorView().findViewById(R.id.liveBoardName);
        // The board shows the host's nickname as the server holds it.
        assertEquals(server.center.user(host).get("nickname"), board.getText().toString());
    }

    @Test
    public void minimisedRoomFloatsAndATapReopensIt() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        // Overlay permission is granted before minimising; the floating window needs it.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.liveRoomBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.liveToolsMinimize).performClick();
        settle(300);
        // Minimising finishes the room screen and asks for the float service to start.
        assertTrue(activity.isFinishing());
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not run services that are started, so the requested intent is taken and
        // the service is built from it and started with id 1.
        org.robolectric.android.controller.ServiceController<FloatWindowsService> service =
                org.robolectric.Robolectric.buildService(FloatWindowsService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        // The window manager shadow lists the views added to it, and the overlay is taken to be
        // the last one added.
        View overlay = windows.getViews().get(windows.getViews().size() - 1);
        assertTrue(overlay instanceof floatwindow.view.FloatWindowView);

        overlay.performClick();
        LiveRoomActivity again = (LiveRoomActivity) AppSession.follow(activity);
        // Tapping the overlay reopens the room screen for the same stream.
        assertEquals(String.valueOf(room), again.getIntent().getStringExtra("stream_id"));
        // The reopen asks the service again; that intent is delivered with start id 2. After
        // destroy, the overlay must have been removed.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2).destroy();
        assertFalse(windows.getViews().contains(overlay));
    }

    /** The floating window follows a drag and, let go on the screen's left half, snaps to the left edge. */
    @Test
    public void floatingWindowDragsAndSnapsToTheNearerEdge() throws Exception {
        LiveRoomActivity activity = openRooms(live.startRoom(host));
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.liveRoomBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.liveToolsMinimize).performClick();
        settle(300);
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ServiceController<FloatWindowsService> service =
                org.robolectric.Robolectric.buildService(FloatWindowsService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(app.getSystemService(android.content.Context.WINDOW_SERVICE));
        View overlay = windows.getViews().get(windows.getViews().size() - 1);
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) overlay.getLayoutParams();
        // The window's starting position is recorded, so the drag can be checked as an offset from
        // it.
        int x = params.x, y = params.y;
        long t = android.os.SystemClock.uptimeMillis();
        // The touch goes down 10 px right of and 10 px below the window's corner.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x + 10, y + 10, 0));
        // The move goes to x 20, so the window's new x is x + (20 - (x + 10)) = 10. The y offset
        // of 50 moves it from y to y + 50.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 20, y + 60, 0));
        assertEquals(10, params.x);
        assertEquals(y + 50, params.y);
        // Letting go at x 20 means the window is released on the screen's left half.
        overlay.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 20, y + 60, 0));
        settle(500);
        // After the snap, x is 0, the left edge, while y keeps its dragged value.
        assertEquals(0, ((android.view.WindowManager.LayoutParams) overlay.getLayoutParams()).x);
        assertEquals(y + 50, ((android.view.WindowManager.LayoutParams) overlay.getLayoutParams()).y);
        assertTrue(windows.getViews().contains(overlay));
        // The overlay's own close button removes it from the window manager straight away, with no
        // settle before the check.
        overlay.findViewById(R.id.liveFloatClose).performClick();
        assertFalse(windows.getViews().contains(overlay));
        service.destroy();
    }

    /** The row of the showing bottom sheet that reads text. */
    /** The row of the bottom sheet showing last that reads text (null while no sheet shows it). */
    public static View sheetRow(String text) {
        // Returns null when no dialog has been shown, or when the latest one is not a material
        // bottom sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        android.view.ViewGroup rows = sheet == null ? null : (android.view.ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (rows == null) {
            return null;
        }
        // The rows are the children of the sheet's first child, and each one is cast to
        // `TextView`, so a row of any other view type would throw here.
        rows = (android.view.ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    /** The host's mute and unmute reach the viewer's room, whose chat button turns off and on again. */
    @Test
    public void aViewerTheHostMutesCannotChatUntilUnmuted() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View chat = roomFragment(activity).getView().findViewById(R.id.liveRoomBottomChatImg);
        assertTrue(chat.isEnabled());
        // The host mutes this viewer through the server, so the change reaches the app only as a
        // room message.
        server.roomCards.mute(String.valueOf(room), host, java.util.List.of(viewerId()), true);
        // Polls until the chat button turns off, for up to 90 settles of 100 ms.
        for (int i = 0; i < 90 && chat.isEnabled(); i++) {
            settle(100);
        }
        assertFalse(chat.isEnabled());
        // The unmute must turn the button back on in the same way.
        server.roomCards.mute(String.valueOf(room), host, java.util.List.of(viewerId()), false);
        for (int i = 0; i < 90 && !chat.isEnabled(); i++) {
            settle(100);
        }
        assertTrue(chat.isEnabled());
    }

    /** A member mentions, follows, reports and blocks the host from his card. */
    @Test
    public void hostCardLoadsAndActsOnHim() throws Exception {
        logIn("5550000012");
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View decor = activity.getWindow().getDecorView();
        View avatar = activity.findViewById(R.id.iv_room_master_headimg);
        avatar.performClick();
        // Waits for the card to load the host's profile from the server before its name is read.
        settle(800);
        String name = (String) server.center.user(host).get("nickname");
        assertEquals(name, ((TextView) decor.findViewById(R.id.liveCardName)).getText().toString());
        decor.findViewById(R.id.liveCardMention).performClick();
        settle(300);
        // Mentioning puts "@name " into the chat input, with a trailing space, ready for typing.
        assertEquals("@" + name + " ", ((EditText) view(activity, R.id.room_message_input)).getText().toString());

        // The card is opened again for each action, since the earlier one is assumed gone after
        // the mention.
        avatar.performClick();
        settle(800);
        View follow = decor.findViewById(R.id.liveCardFollow);
        follow.performClick();
        settle(800);
        assertTrue(live.followsOf(viewerId()).contains(host));
        assertEquals(View.GONE, follow.getVisibility());

        decor.findViewById(R.id.liveCardOperate).performClick();
        settle(800);
        // For this viewer the operate sheet has no mute row at all.
        assertEquals(null, sheetRow(activity.getString(R.string.chat_group_member_mute)));
        sheetRow(activity.getString(R.string.chat_group_report)).performClick();
        // Report leads to a second sheet of reasons, of which abuse is chosen.
        sheetRow(activity.getString(R.string.chat_report_abuse)).performClick();
        settle(800);
        // The first report stored on the server is taken; a report from any earlier test would
        // come first here.
        java.util.Map<String, Object> report = server.groups.reports.get(0);
        assertEquals(String.valueOf(host), report.get("target_id"));
        assertEquals("chatroom", report.get("type"));

        avatar.performClick();
        settle(800);
        decor.findViewById(R.id.liveCardOperate).performClick();
        settle(800);
        sheetRow(activity.getString(R.string.live_operate_block)).performClick();
        settle(800);
        // Blocking puts the host on the viewer's blacklist on the server.
        assertTrue(server.center.blacklists.get(viewerId()).contains(host));
    }

    @Test
    public void toolsSheetSharesTheRoomLink() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.liveRoomBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.liveToolsShare).performClick();
        // Sharing starts a chooser, whose `EXTRA_INTENT` is the send intent that carries the text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text ends with the room's link path, "/live/" followed by the room id.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/live/" + room));
    }

    @Test
    public void recommendDrawerSwitchesToAnotherRoom() throws Exception {
        long room = live.startRoom(host);
        // The other room belongs to a second host, so it is a different room from a different
        // anchor in the drawer.
        long other = live.startRoom(server.registerPhone("+1", "5550000011", "otherpw"));
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.sh_intercation).performClick();
        settle(1000);
        RecyclerView list = activity.getWindow().getDecorView().findViewById(R.id.recy);
        java.util.List<?> rooms = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int at = 0;
        // Walks the drawer's data until it reaches the other room. If that room were missing,
        // `get` would run past the end and throw.
        while (((com.obbevo.chatlive.biz2.model.main.LiveMainEntity) rooms.get(at)).getLive().getId() != other) {
            at++;
        }
        // Scrolling first makes sure a view holder exists at that position before it is clicked.
        list.scrollToPosition(at);
        settle(100);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // The tap starts a room screen; `follow` moves to it before the playing stream is checked.
        AppSession.follow(activity);
        settle(1500);
        assertEquals(String.valueOf(other), LivePlayerManager.getInstance().getPlayingStreamId());
    }

    @Test
    public void incomeLineRanksWhoPaidInTheRoom() throws Exception {
        long room = live.startRoom(host, "once", 30, 0, 1);
        // A different account spends 25 with the host before the viewer enters, so the income line
        // has a known amount to show on entry.
        live.spend(server.registerPhone("+1", "5550000031", "earlierpw"), host, 25);
        LiveRoomActivity activity = openRooms(room);
        // the line shows what viewers have spent with the host so far
        TextView income = activity.findViewById(R.id.liveRoomInfoIncomeTxt);
        for (int i = 0; i < 90 && !"25".contentEquals(income.getText()); i++) {
            settle(100);
        }
        assertEquals("25", income.getText().toString());
        // Credit is added so that the charge for the paid room succeeds when it is confirmed.
        live.credit(viewerId(), 100);
        shownDiyDialog().findViewById(R.id.diy_dialog_ok).performClick();
        settle(1500);
        // Opening the income line shows the contribution page, listing who paid in the room.
        activity.findViewById(R.id.liveRoomInfoIncomeLayout).performClick();
        settle(1500);
        RecyclerView rows = activity.findViewById(R.id.liveContributionPage).findViewById(com.obbevo.chatlive.libcenter.R.id.rvList);
        assertEquals(1, rows.getAdapter().getItemCount()); // the header holds the top three
    }

    @Test
    public void onlineStripOpensTheRoomsMembers() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        activity.findViewById(R.id.llOnlineLayout).performClick();
        settle(1500);
        // With only the viewer in the room, the member list has one row.
        RecyclerView rows = activity.findViewById(R.id.liveContributionPage).findViewById(R.id.rvList);
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void noticeLineShowsTheRoomsAnnouncementsAndMoreListsThemAll() throws Exception {
        long room = live.startRoom(host);
        for (String text : new String[]{"Songs at nine", "Quiz at ten", "Bye at eleven"}) {
            // Three announcements are posted for the host's chatroom before the room opens.
            live.announce("chatroom", String.valueOf(host), text);
        }
        LiveRoomActivity activity = openRooms(room);
        View notice = activity.findViewById(R.id.liveRoomInfoNoticeLayout);
        // The notice line is tapped twice before the popup is read.
        notice.performClick();
        notice.performClick();
        settle(1000);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = popup.findViewById(R.id.announcementLiveRecyclerView);
        // The popup lists two of the three announcements.
        assertEquals(2, list.getAdapter().getItemCount());

        // "More" opens the whole list, without the host's publish page
        popup.findViewById(R.id.announcementLiveMoreTxt).performClick();
        AnnouncementDialog page = (AnnouncementDialog) AppSession.follow(activity);
        // The page has a single tab, and its list holds all three announcements.
        assertEquals(1, ((ViewPager) page.findViewById(R.id.announcementViewpager)).getAdapter().getCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.announcementRecyclerView)).getAdapter().getItemCount());
    }

    /** Whether the room's mute callback holds the strip's own observer. */
    static boolean holdsStripObserver(String room, View strip) throws Exception {
        // Both fields are private, so they are read through reflection: the callback's observer
        // list, and the strip's own mute observer.
        java.lang.reflect.Field observers = com.obbevo.chatlive.arch.LiveCallback.class.getDeclaredField("observers");
        java.lang.reflect.Field mine = strip.getClass().getDeclaredField("bannedObserver");
        observers.setAccessible(true);
        mine.setAccessible(true);
        // The check compares the room's mute callback list against the strip's observer; it says
        // nothing of any other observer.
        return ((java.util.List<?>) observers.get(IMSocketImpl.getInstance().roomCallbacks(room).banned)).contains(mine.get(strip));
    }

    /** The chat bar's interaction strip leaves an earlier room's mute callback, and takes none after it left the window. */
    @Test
    public void interactionStripLeavesEarlierRoomsMuteCallbacks() throws Exception {
        long room = live.startRoom(host);
        String next = String.valueOf(live.startRoom(host));
        String later = String.valueOf(live.startRoom(host));
        LiveRoomActivity activity = openRooms(room);
        View strip = roomFragment(activity).getView().findViewById(R.id.internal_layout);
        // On entering, the strip is registered on the first room's mute callback.
        assertTrue(holdsStripObserver(String.valueOf(room), strip));
        com.obbevo.chatlive.base.viewmodel.IMLiveViewModel im = new androidx.lifecycle.ViewModelProvider(roomFragment(activity))
                .get(com.obbevo.chatlive.base.viewmodel.IMLiveViewModel.class);
        // Changing the stream id as a swipe would must move the strip's observer from the old room
        // to the new one.
        im.streamIdData.setNewValue(next);
        assertFalse(holdsStripObserver(String.valueOf(room), strip));
        assertTrue(holdsStripObserver(next, strip));
        ((android.view.ViewGroup) strip.getParent()).removeView(strip);
        // Once the strip is detached from its parent, a further change must not register it
        // anywhere, and it must have left the room before too.
        im.streamIdData.setNewValue(later);
        assertFalse(holdsStripObserver(next, strip));
        assertFalse(holdsStripObserver(later, strip));
    }
}
