package com.obbevo.chatlive.chat;

import static com.obbevo.chatlive.chat.ConversationListTest.openMessagesTab;
import static com.obbevo.chatlive.chat.ConversationListTest.rowOf;
import static com.obbevo.chatlive.chat.ConversationListTest.rowView;
import static com.obbevo.chatlive.chat.ImMessagingTest.await;
import static com.obbevo.chatlive.chat.ImMessagingTest.txt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.run.AppSession;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.ConversationActivity;
import com.obbevo.libchat.conversation.ConversationFragment1;
import com.obbevo.libchat.conversation.adapter.MessageListAdapter;
import com.obbevo.libchat.conversationlist.ConversationListFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.message.convert.RcMessageConverter;
import app.config.ServerUrls;
import backend.ApiServer;
import backend.ImApi;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import io.rong.imlib.RongIMClient;

/** The chat screen, opened from the Messages tab's conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static ApiServer server;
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
    public void pointAppAtBackend() {
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        app.databus.UserSession.setLoggedIn(app.databus.UserSession.getInstance(), false);
        app.databus.UserSession.getInstance().clearUserInfo();
        app.router.RouterHolder.clearRouterPath();
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
        app.im.ImHelper.Companion.getInstance().logout();
    }

    /** Starts the app, opens the Messages tab and taps target's conversation; returns the chat page. */
    private static ConversationFragment1 openChat(Activity main, String target) throws Exception {
        ConversationListFragment page = openMessagesTab(main);
        await(() -> rowView(page, rowOf(page, target)) != null);
        rowView(page, rowOf(page, target)).performClick();
        Activity chat = AppSession.follow(main);
        assertTrue(chat instanceof ConversationActivity);
        return (ConversationFragment1) ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0);
    }

    /** The texts of the chat's rows, oldest first. */
    private static String texts(ConversationFragment1 chat) {
        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        StringBuilder out = new StringBuilder();
        for (Object item : ((MessageListAdapter) list.getAdapter()).getData()) {
            Object body = RcMessageConverter.getMsgBody(((app.chat.model.MessageList.MessageItem) item).message);
            out.append(body instanceof TxtMsg ? ((TxtMsg) body).content : "?").append('|');
        }
        return out.toString();
    }

    private static void send(ConversationFragment1 chat, String text) {
        EditText input = chat.getView().findViewById(R.id.edit_message_input_text);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void privateChatShowsHistorySendsTextAndFollows() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        peer.send("PRIVATE", me, txt("one", peer.userId));
        peer.send("PRIVATE", me, txt("two", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        await(() -> texts(chat).equals("one|two|"));
        TextView name = chat.getView().findViewById(R.id.tv_user_name);
        await(() -> name.getText().length() > 0);

        send(chat, "   ");
        send(chat, "three");
        await(() -> texts(chat).equals("one|two|three|"));
        await(() -> peer.poll().size() == 1);
        assertTrue(peer.received.get(0).get("content").toString().contains("three"));

        // a message arriving while the chat is open joins the list
        peer.send("PRIVATE", me, txt("four", peer.userId));
        await(() -> texts(chat).endsWith("three|four|"));

        View follow = chat.getView().findViewById(R.id.btn_follow);
        follow.performClick();
        await(() -> follow.getVisibility() == View.GONE);
        assertTrue(server.center.follows.get(Long.parseLong(me)).contains(Long.parseLong(peer.userId)));
    }

    @Test
    public void officialInboxOpensFromItsRowWithItsMessages() throws Exception {
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        for (String text : new String[]{"news one", "news two"}) {
            RichTextMsg news = new RichTextMsg();
            news.title = "News";
            news.content = text;
            ImApi.of(server).sendAs("official", Long.parseLong(me), ImPeer.content("PRIVATE", me, news));
        }
        ConversationListFragment page = openMessagesTab(main);
        await(() -> rowView(page, rowOf(page, "official")) != null);
        rowView(page, rowOf(page, "official")).performClick();
        Activity inbox = AppSession.follow(main);
        assertTrue(inbox instanceof com.obbevo.libchat.activity.InboxActivity);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_official_msgcontent);
        assertEquals("news one", first.getText().toString());
    }

    @Test
    public void pictureFromTheAlbumIsSentAndOpensFullSize() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        peer.send("PRIVATE", RongIMClient.getInstance().getCurrentUserId(), txt("hi", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        Activity screen = chat.getActivity();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.getView().findViewById(R.id.iv_message_input_add).performClick();
        await(() -> chat.getView().findViewById(R.id.layout_bottom_ext).getVisibility() == View.VISIBLE);
        chat.getView().findViewById(R.id.layout_album).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        await(() -> peer.poll().size() == 1);
        assertTrue(peer.received.get(0).toString(), peer.received.get(0).get("content").toString().contains("/user/files/"));

        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.scrollToPosition(1);
        await(() -> list.getLayoutManager().findViewByPosition(1) != null);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.sendImageView).performClick();
        Activity big = AppSession.follow(screen);
        assertTrue(big instanceof com.obbevo.libchat.picture.PictureBigActivity);
        assertTrue(big.getIntent().getStringExtra("url").contains("/user/files/"));
    }

    @Test
    public void groupChatReachesTheOtherMembers() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        ImApi.of(server).addGroupMember("7007", Long.parseLong(me));
        ImApi.of(server).addGroupMember("7007", Long.parseLong(peer.userId));
        TxtMsg welcome = txt("welcome", peer.userId);
        welcome.from.nickname = "Peer";
        peer.send("GROUP", "7007", welcome);
        ConversationFragment1 chat = openChat(main, "7007");
        await(() -> texts(chat).equals("welcome|"));
        // the gift button is for private chats only
        assertEquals(View.GONE, chat.getView().findViewById(R.id.iv_message_input_gift).getVisibility());
        send(chat, "thanks");
        await(() -> texts(chat).equals("welcome|thanks|"));
        await(() -> peer.poll().size() == 1);
        assertEquals("7007", peer.received.get(0).get("targetId").getAsString());
    }

    @Test
    public void conversationRowTakesTheNameFromTheUserCache() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        peer.send("PRIVATE", RongIMClient.getInstance().getCurrentUserId(), txt("hello", peer.userId));
        ConversationListFragment page = openMessagesTab(main);
        String nickname = (String) server.center.user(Long.parseLong(peer.userId)).get("nickname");
        await(() -> rowView(page, rowOf(page, peer.userId)) != null && nickname.equals(((TextView) rowView(page, rowOf(page, peer.userId))
                .findViewById(R.id.rc_conversation_title)).getText().toString()));
    }
}
