/*
 * Robolectric tests that send real IM messages, from ImPeer clients or as the system user, and
 * check that they reach IMSocketImpl's observers and the app's reactions. The chat-room test joins
 * a room, sees a live-end command delivered, quits, and checks that a second command is not
 * delivered. The other tests cover a group announcement recorded in SPUtils, a live-start alert
 * for a followed host on the main screen, and a background notification gated by
 * RongImServiceImpl.KEY_NOTIFICATION. Observers are attached with observeForever before anything
 * is sent, and every wait goes through ImMessagingTest.await.
 */
package com.obbevo.chatlive.chat;

import static com.obbevo.chatlive.chat.ImMessagingTest.await;
import static com.obbevo.chatlive.chat.ImMessagingTest.launchConnected;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveEndMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveStartMsg;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.rong.RongImServiceImpl;
import backend.ImApi;
import chat.socket.IMSocketImpl;
import im.callback.ResultCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** IM messages of each conversation kind reach the app's listeners (IMSocketImpl.dispatchMessage). */
@RunWith(RobolectricTestRunner.class)
public class ImDispatchTest extends ChatTestBase {
    /**
     * A callback that ignores both outcomes, for calls whose effect is checked some other way.
     */
    private static final ResultCallback IGNORE = new ResultCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFail(String code, String desc) {
        }
    };

    @Test
    public void chatRoomCommandsReachTheRoomUntilTheAppQuits() throws Exception {
        launchConnected();
        ImPeer host = new ImPeer(url);
        JsonObject room = new JsonObject();
        room.addProperty("roomId", "room-7");
        // The host also joins the room on the server, so that it can send into it.
        host.im("/rc/chatroom/join", room);
        List<LiveEndMsg> ends = new ArrayList<>();
        // observeForever needs no lifecycle owner, so deliveries are collected even without an
        // active screen.
        IMSocketImpl.getInstance().roomCallbacks("room-7").end.observeForever(ends::add);
        // A one-element array lets the anonymous callback set the flag the await reads.
        boolean[] joined = new boolean[1];
        IMSocketImpl.getInstance().joinChatRoom(false, "room-7", new ResultCallback() {
            @Override
            public void onSuccess() {
                joined[0] = true;
            }

            @Override
            public void onFail(String code, String desc) {
            }
        });
        await(() -> joined[0]);
        assertEquals("room-7", IMSocketImpl.getInstance().getCurrentRoomId());

        LiveEndMsg end = new LiveEndMsg();
        end.roomId = 7;
        end.liveDuration = 3600;
        host.send("CHATROOM", "room-7", end);
        await(() -> !ends.isEmpty());
        assertEquals(3600, ends.get(0).liveDuration);

        IMSocketImpl.getInstance().quitChatRoom("room-7", IGNORE);
        // An empty current room id marks the quit as complete.
        await(() -> "".equals(IMSocketImpl.getInstance().getCurrentRoomId()));
        host.send("CHATROOM", "room-7", end);
        // With no event to await, the main looper is drained ten times over about half a second. A
        // size of one afterwards shows that the command sent after quitting was not dispatched.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(1, ends.size());
    }

    @Test
    public void groupAnnouncementIsKeptForTheBanner() throws Exception {
        String me = launchConnected();
        ImPeer owner = new ImPeer(url);
        ImApi.of(server).addGroupMember("g-1", Long.parseLong(me));
        ImApi.of(server).addGroupMember("g-1", Long.parseLong(owner.userId));
        List<Message> got = new ArrayList<>();
        IMSocketImpl.getInstance().messageCallback.observeForever(got::add);
        AnnounceMsg announce = new AnnounceMsg();
        announce.content = "meeting at eight";
        owner.send("GROUP", "g-1", announce);
        await(() -> !got.isEmpty());
        assertEquals("g-1", got.get(0).getTargetId());
        // The announcing group's id is kept in the "group_announce" string set in SPUtils.
        assertTrue(SPUtils.getInstance().getStringSet("group_announce").contains("g-1"));
    }

    @Test
    public void liveStartOfAFollowedHostShowsTheAlertOnTheMainScreen() throws Exception {
        String me = launchConnected();
        ImPeer host = new ImPeer(url);
        // The member follows the host on the server, and the host then starts a live over HTTP
        // with the title "Evening show".
        backend.LiveApi.of(server).followsOf(Long.parseLong(me)).add(Long.parseLong(host.userId));
        host.post("/live/start?title=Evening%20show", new com.google.gson.JsonObject(), host.token);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        // The alert's content root holds a box whose first two children show the host's nickname
        // and the live title.
        ViewGroup root = (ViewGroup) alert.findViewById(android.R.id.content);
        ViewGroup box = (ViewGroup) root.getChildAt(0);
        assertEquals(server.center.user(Long.parseLong(host.userId)).get("nickname"), ((TextView) box.getChildAt(0)).getText().toString());
        assertEquals("Evening show", ((TextView) box.getChildAt(1)).getText().toString());
        // Tapping the box dismisses the alert.
        box.performClick();
        assertFalse(alert.isShowing());
    }

    @Test
    public void liveStartInTheBackgroundPostsASystemNotificationUnlessSwitchedOff() throws Exception {
        String me = launchConnected();
        AppSession.toBackground();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // With notifications switched off, a newly shown dialog is the sign that the message was
        // handled. At that point no system notification may exist.
        SPUtils.getInstance().put(RongImServiceImpl.KEY_NOTIFICATION, false);
        int dialogs = ShadowDialog.getShownDialogs().size();
        ImApi.of(server).sendAs("system", Long.parseLong(me), ImPeer.content("PRIVATE", me, liveStart()));
        await(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        // Switched back on, the same message posts exactly one notification. Its title is the
        // sender's nickname, its text is the room name, and its tap opens MainActivity.
        SPUtils.getInstance().put(RongImServiceImpl.KEY_NOTIFICATION, true);
        ImApi.of(server).sendAs("system", Long.parseLong(me), ImPeer.content("PRIVATE", me, liveStart()));
        await(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Host Anna", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Evening show", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * The sender nickname and room name set here are the title and text that the notification test
     * expects.
     */
    private static LiveStartMsg liveStart() {
        LiveStartMsg start = new LiveStartMsg();
        start.roomId = 77;
        start.roomName = "Evening show";
        start.sceneList = Collections.singletonList(1);
        start.from = new BaseMsg.MsgBody.From();
        start.from.nickname = "Host Anna";
        start.from.avatar = "";
        return start;
    }
}
