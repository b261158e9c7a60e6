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
        launch();
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /** Starts the app and returns the screen it reaches once the IM client is connected. */
    static android.app.Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        android.app.Activity top = AppSession.follow(AppSession.open(intent));
        await(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        return top;
    }

    /** Runs the main looper until done holds (or about ten seconds pass). */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 200 && !done.call(); i++) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue("condition not reached", done.call());
    }

    static TxtMsg txt(String text, String fromId) {
        TxtMsg msg = new TxtMsg();
        msg.content = text;
        msg.from = new BaseMsg.MsgBody.From();
        msg.from.userId = fromId;
        return msg;
    }

    static String text(Message m) {
        return ((TxtMsg) RcMessageConverter.getMsgBody(m)).content;
    }

    @Test
    public void twoUsersOnOneBackendWriteToEachOther() throws Exception {
        String me = launchConnected();
        assertEquals(String.valueOf(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId()), me);
        ImPeer peer = new ImPeer(url);
        List<Message> got = new java.util.ArrayList<>();
        androidx.lifecycle.Observer<Message> observer = got::add;
        IMSocketImpl.getInstance().messageCallback.observeForever(observer);
        try {
            peer.send("PRIVATE", me, txt("hello from peer", peer.userId));
            await(() -> !got.isEmpty());
        } finally {
            IMSocketImpl.getInstance().messageCallback.removeObserver(observer);
        }
        assertEquals("hello from peer", text(got.get(0)));
        assertEquals(peer.userId, got.get(0).getTargetId());
        assertEquals(Message.MessageDirection.RECEIVE, got.get(0).getMessageDirection());

        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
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
        await(() -> sent[0] && !peer.poll().isEmpty());
        JsonObject reply = peer.received.get(0);
        assertEquals(me, reply.get("targetId").getAsString());
        assertEquals("RECEIVE", reply.get("direction").getAsString());
        assertTrue(reply.get("content").toString().contains("hello back"));
    }
}
