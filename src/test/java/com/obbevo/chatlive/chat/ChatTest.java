/*
 * Tests private chat and the two inbox rows that open a separate InboxActivity instead of a chat.
 * The private chat test walks one conversation from start to end: history, sending, a live
 * arrival, the follow button, and blocking from the more sheet. The inbox tests seed messages from
 * the "official" and "system" senders through ImApi.sendAs, or through another user's visit and
 * follow, and then check the inbox rows in order. The long-press test copies a message and deletes
 * it, confirming the deletion through RongIMClient's stored history. laidOut gives a list real
 * rows.
 */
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

import com.obbevo.chatlive.live.LiveRoomTest;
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
import org.robolectric.shadows.ShadowLooper;

import app.chat.message.convert.RcMessageConverter;
import app.config.ServerUrls;
import backend.ApiServer;
import backend.ImApi;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import io.rong.imlib.RongIMClient;

/** Private chat from the conversation row, and the official inbox. */
public class ChatTest extends ChatTestBase {
    @Test
    public void privateChatShowsHistorySendsTextAndFollows() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        // Both messages arrive before the chat opens, and the history has to show them in the
        // order they were sent.
        peer.send("PRIVATE", me, txt("one", peer.userId));
        peer.send("PRIVATE", me, txt("two", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        await(() -> texts(chat).equals("one|two|"));
        TextView name = chat.getView().findViewById(R.id.tv_user_name);
        // The peer's name fills in asynchronously, so the test waits for any text there.
        await(() -> name.getText().length() > 0);

        // A send of only spaces comes before "three", and the list then holding just three texts
        // shows it added no row.
        send(chat, "   ");
        send(chat, "three");
        await(() -> texts(chat).equals("one|two|three|"));
        // Exactly one message reaches the peer, so the whitespace send produced nothing for him
        // either.
        await(() -> peer.poll().size() == 1);
        assertTrue(peer.received.get(0).get("content").toString().contains("three"));

        // a message arriving while the chat is open joins the list
        peer.send("PRIVATE", me, txt("four", peer.userId));
        await(() -> texts(chat).endsWith("three|four|"));

        View follow = chat.getView().findViewById(R.id.btn_follow);
        follow.performClick();
        // The follow button hides once the follow succeeds, and the server's follows map of my id
        // must then contain the peer.
        await(() -> follow.getVisibility() == View.GONE);
        assertTrue(server.center.follows.get(Long.parseLong(me)).contains(Long.parseLong(peer.userId)));

        // more → the actions on the peer (no one manages a private chat: report and block only)
        chat.getView().findViewById(R.id.btn_go_more).performClick();
        await(() -> LiveRoomTest.sheetRow(chat.getString(R.string.live_operate_block)) != null);
        // The mute row is checked as absent, with a null result, in a private chat.
        assertEquals(null, LiveRoomTest.sheetRow(chat.getString(R.string.chat_group_member_mute)));
        LiveRoomTest.sheetRow(chat.getString(R.string.live_operate_block)).performClick();
        // getOrDefault with an empty set keeps the check from failing before my blacklist entry
        // exists.
        await(() -> server.center.blacklists.getOrDefault(Long.parseLong(me), java.util.Set.of()).contains(Long.parseLong(peer.userId)));
    }

    @Test
    public void officialInboxOpensFromItsRowWithItsMessages() throws Exception {
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        for (String text : new String[]{"news one", "news two"}) {
            RichTextMsg news = new RichTextMsg();
            news.title = "News";
            news.content = text;
            // ImPeer.content wraps each rich text as a private message to me, and sendAs makes
            // "official" its sender.
            ImApi.of(server).sendAs("official", Long.parseLong(me), ImPeer.content("PRIVATE", me, news));
        }
        ConversationListFragment page = openMessagesTab(main);
        await(() -> rowView(page, rowOf(page, "official")) != null);
        rowView(page, rowOf(page, "official")).performClick();
        // The official row opens an InboxActivity rather than a ConversationActivity.
        Activity inbox = AppSession.follow(main);
        assertTrue(inbox instanceof com.obbevo.libchat.activity.InboxActivity);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        TextView first = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_official_msgcontent);
        // Row 0 shows the oldest message, "news one".
        assertEquals("news one", first.getText().toString());
    }

    @Test
    public void longPressMenuCopiesAndDeletesAMessage() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        peer.send("PRIVATE", me, txt("hello", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        await(() -> texts(chat).equals("hello|"));
        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        View chatWindow = chat.requireActivity().getWindow().getDecorView();

        // The list is laid out so findViewByPosition returns the row; the long press opens a menu
        // in the chat's window.
        laidOut(list).findViewByPosition(0).performLongClick();
        chatWindow.findViewById(R.id.container_copy).performClick();
        // The copy puts the message's text on the clipboard, which ClipboardUtils reads back.
        assertEquals("hello", com.blankj.utilcode.util.ClipboardUtils.getText().toString());

        // The menu is opened again for delete, and the wait keeps the click from running before
        // the menu's view exists.
        laidOut(list).findViewByPosition(0).performLongClick();
        await(() -> chatWindow.findViewById(R.id.container_delete) != null);
        chatWindow.findViewById(R.id.container_delete).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        java.util.List<Object> history = new java.util.ArrayList<>();
        // Each round asks RongIMClient for up to 20 of the newest messages, with -1 as the start
        // id, and idles the main looper for 200 ms so the callback can run. history keeps the size
        // from every round, and the wait ends once any round has reported 0.
        await(() -> {
            RongIMClient.getInstance().getHistoryMessages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, peer.userId, -1, 20,
                    new RongIMClient.ResultCallback<java.util.List<io.rong.imlib.model.Message>>() {
                        public void onSuccess(java.util.List<io.rong.imlib.model.Message> messages) { history.add(messages.size()); }
                        public void onError(RongIMClient.ErrorCode e) { }
                    });
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            return history.contains(0);
        });
    }

    @Test
    public void systemInboxShowsNoticesAndVisits() throws Exception {
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        ImApi.of(server).sendAs("system", Long.parseLong(me), ImPeer.content("PRIVATE", me, txt("welcome", "system")));
        // another user opens my profile page, then follows me
        ImPeer ann = new ImPeer(url);
        // Another user fetching /user/home for my id counts as a visit, and the follow after it
        // gives the inbox its third row.
        ann.post("/user/home?user_id=" + me, new com.google.gson.JsonObject(), ann.token);
        com.google.gson.JsonObject follow = new com.google.gson.JsonObject();
        follow.addProperty("follow_id", Long.parseLong(me));
        ann.post("/live/follow", follow, ann.token);
        ConversationListFragment page = openMessagesTab(main);
        await(() -> rowView(page, rowOf(page, "system")) != null);
        rowView(page, rowOf(page, "system")).performClick();
        Activity inbox = AppSession.follow(main);
        RecyclerView list = inbox.findViewById(R.id.recyclerView);
        // Three rows are expected, in order: the welcome, the visit, then the follow.
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("welcome", ((TextView) row(list, 0).findViewById(R.id.contentTv)).getText().toString());
        assertEquals(server.center.user(Long.parseLong(ann.userId)).get("nickname") + " visited you",
                ((TextView) row(list, 1).findViewById(R.id.contentTv)).getText().toString());
        assertEquals("Followed you", ((TextView) row(list, 2).findViewById(R.id.contentTv)).getText().toString());
    }

    /** Lays the list out on a phone-sized screen, so its rows stand in it. */
    private static RecyclerView.LayoutManager laidOut(RecyclerView list) {
        // A fixed 1080x1920 layout creates the rows, so findViewByPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager();
    }
}
