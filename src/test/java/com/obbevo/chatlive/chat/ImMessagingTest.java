/*
 * Robolectric tests that start the app from its launcher screen, wait until the IM client reports
 * CONNECTED, and then trade private text messages with an ImPeer, a second user working through
 * the backend's HTTP endpoints. Messages coming into the app are caught by an observer on the
 * socket's messageCallback while await pumps the main looper. Messages going out are read back by
 * polling the peer. The first test uses the visitor session as it is; the second logs a registered
 * phone account in from the bottom tab bar and chats through the conversation screen.
 */
package com.obbevo.chatlive.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.Callable;

import app.chat.message.convert.RcMessageConverter;
import app.databus.UserSession;
import chat.socket.IMSocketImpl;
import im.callback.SendMessageCallback;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/** IM through the backend replacement: the app's user and a second user write to each other. */
@RunWith(RobolectricTestRunner.class)
public class ImMessagingTest extends ChatTestBase {
    /** Starts the app (visitor login, IM connect) and returns the IM user id it connected as. */
    static String launchConnected() throws Exception {
        // The id is read only after launch has waited for CONNECTED, so it is the id the client
        // connected as.
        launch();
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /** Starts the app and returns the screen it reaches once the IM client is connected. */
    static android.app.Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // follow is given the opened splash screen, and its result is the screen handed back to
        // callers.
        android.app.Activity top = AppSession.follow(AppSession.open(intent));
        // The connection is awaited after the screen is reached, so callers get both a screen and
        // a live IM client.
        await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return top;
    }

    /** Runs the main looper until done holds (or about ten seconds pass). */
    static void await(Callable<Boolean> done) throws Exception {
        // The condition is checked before each round, so one that already holds returns at once
        // without idling. The sleep gives threads other than main time to post their results.
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Checking once more after the loop turns a timeout into a failed assertion, instead of a
        // silent return.
        assertTrue("condition not reached", done.call());
    }

    /**
     * fromId may be null, as for the app's reply, where the sender goes separately as the
     * UserInfo.
     */
    static TxtMsg txt(String text, String fromId) {
        TxtMsg msg = new TxtMsg();
        msg.content = text;
        msg.from = new BaseMsg.MsgBody.From();
        msg.from.userId = fromId;
        return msg;
    }

    /**
     * The converted body is cast to TxtMsg, so a message that is not text throws
     * ClassCastException.
     */
    static String text(Message m) {
        return ((TxtMsg) RcMessageConverter.getMsgBody(m)).content;
    }

    @Test
    public void twoUsersOnOneBackendWriteToEachOther() throws Exception {
        String me = launchConnected();
        // The IM id must equal the decimal string of the session user's numeric id.
        assertEquals(String.valueOf(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId()), me);
        ImPeer peer = new ImPeer(url);
        List<Message> got = new java.util.ArrayList<>();
        // Each delivered message is appended to got. The observer is removed in finally so later
        // code does not keep filling this list.
        androidx.lifecycle.Observer<Message> observer = got::add;
        IMSocketImpl.getInstance().messageCallback.observeForever(observer);
        try {
            peer.send("PRIVATE", me, txt("hello from peer", peer.userId));
            await(() -> !got.isEmpty());
        } finally {
            IMSocketImpl.getInstance().messageCallback.removeObserver(observer);
        }
        assertEquals("hello from peer", text(got.get(0)));
        // For a received private message the target id is the other party, here the peer.
        assertEquals(peer.userId, got.get(0).getTargetId());
        assertEquals(Message.MessageDirection.RECEIVE, got.get(0).getMessageDirection());

        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
        // A one-element array lets the anonymous callback set a flag the lambda below can read.
        boolean[] sent = new boolean[1];
        IMSocketImpl.getInstance().sendPrivateMessage(peer.userId, txt("hello back", null), user, new SendMessageCallback() {
            @Override
            public void onSuccess(Message message, BaseMsg.MsgBody body) {
                sent[0] = true;
            }

            @Override
            public void onFail(com.obbevo.chatlive.biz2.model.im.ImErrorCode error) {
            }
        });
        // poll keeps what it has received, so once it is non-empty it stays so. The wait ends only
        // when the app's success callback has run and the peer holds the reply.
        await(() -> sent[0] && !peer.poll().isEmpty());
        JsonObject reply = peer.received.get(0);
        // Seen from the peer, the target is the app user and the message is one it received.
        assertEquals(me, reply.get("targetId").getAsString());
        assertEquals("RECEIVE", reply.get("direction").getAsString());
        // The content is the converter's wrapped JSON, so the text is checked by substring.
        assertTrue(reply.get("content").toString().contains("hello back"));
    }

    @Test
    public void aMemberLoggedInFromTheMeTabHearsAndRepliesUnderHisOwnId() throws Exception {
        // The account id the backend returns, as a string, is the IM id expected after login.
        String member = String.valueOf(server.registerPhone("+1", "5550002100", "secret1"));
        android.app.Activity main = launch();
        ((android.view.ViewGroup) main.findViewById(com.obbevo.live.R.id.tab_bottom_container)).getChildAt(4).performClick();
        // Clicking child 4, the fifth bottom tab, shows a page whose login entry may appear only
        // after a looper pass.
        await(() -> main.findViewById(com.obbevo.chatlive.libcenter.R.id.container_login) != null);
        main.findViewById(com.obbevo.chatlive.libcenter.R.id.container_login).performClick();
        // follow from main yields the screen the login click opened.
        android.app.Activity start = AppSession.follow(main);
        start.findViewById(com.obbevo.liblogin.R.id.container_phone).performClick();
        android.app.Activity login = AppSession.follow(start);
        ((android.widget.EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText("5550002100");
        ((android.widget.EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("secret1");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        // Login counts as done once the IM client has reconnected under the member's id, not the
        // visitor's.
        await(() -> member.equals(RongIMClient.getInstance().getCurrentUserId()));
        // Both login screens must have finished and handed control back to main.
        assertTrue(login.isFinishing() && start.isFinishing());

        ImPeer peer = new ImPeer(url);
        peer.send("PRIVATE", member, txt("hello member", peer.userId));
        com.obbevo.libchat.conversation.ConversationFragment1 chat = openChat(main, peer.userId);
        // The peer's message must reach the open chat before the member replies.
        await(() -> texts(chat).contains("hello member"));
        send(chat, "hello from the member");
        await(() -> !peer.poll().isEmpty());
        // The peer sees the reply addressed to the member's own id.
        assertEquals(member, peer.received.get(0).get("targetId").getAsString());
        assertTrue(peer.received.get(0).get("content").toString().contains("hello from the member"));
    }
}
