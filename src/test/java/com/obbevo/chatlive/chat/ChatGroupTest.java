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

import app.chat.message.convert.RcMessageConverter;
import app.config.ServerUrls;
import backend.ApiServer;
import backend.ImApi;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.RichTextMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import io.rong.imlib.RongIMClient;

/** Group chat, and the user cache behind the conversation rows. */
public class ChatGroupTest extends ChatTestBase {
    @Test
    public void groupChatReachesTheOtherMembers() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        // Both users are added to group 7007, so the peer's message reaches me and my reply
        // reaches him.
        ImApi.of(server).addGroupMember("7007", Long.parseLong(me));
        ImApi.of(server).addGroupMember("7007", Long.parseLong(peer.userId));
        TxtMsg welcome = txt("welcome", peer.userId);
        welcome.from.nickname = "Peer";
        // The message is sent before the chat is opened, so the Messages tab already has a 7007
        // row for openChat to tap.
        peer.send("GROUP", "7007", welcome);
        ConversationFragment1 chat = openChat(main, "7007");
        // texts ends every row with '|', so "welcome|" means exactly one row, holding the peer's
        // text.
        await(() -> texts(chat).equals("welcome|"));
        // the gift button is for private chats only
        assertEquals(View.GONE, chat.getView().findViewById(R.id.iv_message_input_gift).getVisibility());
        send(chat, "thanks");
        await(() -> texts(chat).equals("welcome|thanks|"));
        // The peer's inbox must hold exactly one message, namely my "thanks".
        await(() -> peer.poll().size() == 1);
        // The message's targetId is the group id rather than the peer's user id, which shows it
        // went out as a group message.
        assertEquals("7007", peer.received.get(0).get("targetId").getAsString());
    }

    /** In a group I own, a member's card (his portrait) mentions him in the input, and its actions mute him. */
    @Test
    public void aMembersCardMentionsHimAndItsActionsMuteHim() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        long fan = Long.parseLong(peer.userId);
        long group = server.groups.createGroup(Long.parseLong(RongIMClient.getInstance().getCurrentUserId()), "Club", 1, fan);
        String name = (String) server.center.user(fan).get("nickname");
        TxtMsg hi = txt("hi", peer.userId);
        // The message carries the backend's nickname, so the card's name can be compared against
        // that same value.
        hi.from.nickname = name;
        peer.send("GROUP", String.valueOf(group), hi);
        ConversationFragment1 chat = openChat(main, String.valueOf(group));
        await(() -> texts(chat).equals("hi|"));
        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        // Under Robolectric, a RecyclerView has no view holders until it is measured and laid out,
        // and a fixed 1080x1920 size binds the row at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View portrait = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.receivePortraitImageView);
        // The card appears in the activity's window and not inside the fragment's view, so its
        // views are looked up from the decor view.
        View decor = chat.requireActivity().getWindow().getDecorView();
        portrait.performClick();
        // The card fills its name asynchronously, so the wait covers both the view appearing and
        // its text matching the nickname.
        await(() -> decor.findViewById(R.id.liveCardName) != null
                && name.equals(((TextView) decor.findViewById(R.id.liveCardName)).getText().toString()));
        decor.findViewById(R.id.liveCardMention).performClick();
        assertEquals("@" + name, ((EditText) chat.getView().findViewById(R.id.edit_message_input_text)).getText().toString());

        // The portrait is tapped again to open the card for its operate button, and waiting for
        // that view keeps the click from running before the card exists.
        portrait.performClick();
        await(() -> decor.findViewById(R.id.liveCardOperate) != null);
        decor.findViewById(R.id.liveCardOperate).performClick();
        String mute = chat.getString(R.string.chat_group_member_mute);
        // Sheet rows are found by their label through LiveRoomTest.sheetRow, and the mute is
        // confirmed in the server's group state rather than in the UI.
        await(() -> LiveRoomTest.sheetRow(mute) != null);
        LiveRoomTest.sheetRow(mute).performClick();
        await(() -> server.groups.isMuted(group, fan));
    }

    @Test
    public void announcementArrivingInTheGroupShowsAsABanner() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        String group = peersGroupWithAHi(peer, me, "Club");
        ConversationFragment1 chat = openChat(main, group);
        await(() -> texts(chat).equals("hi|"));
        com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg notice = new com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg();
        // The notice borrows the sender block of a throwaway text built for the peer, so it is
        // attributed to him like his other messages.
        notice.from = txt("", peer.userId).from;
        notice.content = "Meeting at eight";
        peer.send("GROUP", group, notice);
        View banner = chat.getView().findViewById(R.id.annouceView);
        // The notice arrives while the chat is already open, so the banner has to update from the
        // live message.
        await(() -> "Meeting at eight".equals(((TextView) banner.findViewById(R.id.announceTv)).getText().toString()));
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void announcementPostedBeforeOpeningShowsAsABanner() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        String group = peersGroupWithAHi(peer, me, "Club");
        // The announcement is posted through the backend before the chat opens, so the banner can
        // only come from what the chat loads when it opens.
        backend.LiveApi.of(server).announce("group", group, "Bring snacks");
        ConversationFragment1 chat = openChat(main, group);
        View banner = chat.getView().findViewById(R.id.annouceView);
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Bring snacks", ((TextView) banner.findViewById(R.id.announceTv)).getText().toString());
    }

    @Test
    public void conversationRowsTakeTheirNamesFromTheUserAndGroupCaches() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        String group = peersGroupWithAHi(peer, me, "Chess club");
        // The private message gives the peer a private row next to the group row.
        peer.send("PRIVATE", me, txt("hello", peer.userId));
        ConversationListFragment page = openMessagesTab(main);
        String nickname = (String) server.center.user(Long.parseLong(peer.userId)).get("nickname");
        // Both rows must exist before the further messages are sent, because those messages are
        // what rebuild the rows.
        await(() -> rowView(page, rowOf(page, peer.userId)) != null && rowView(page, rowOf(page, group)) != null);
        // the next messages rebuild the rows, which read what the caches fetched (/user/list, /im/user/groups)
        peer.send("PRIVATE", me, txt("again", peer.userId));
        TxtMsg again = txt("again", peer.userId);
        again.from.nickname = "Peer"; // a group row's summary names its sender, as every sent message carries
        peer.send("GROUP", group, again);
        // The expected title is the backend nickname, not the "Peer" carried in the messages, so
        // it must have come from the user cache.
        await(() -> rowView(page, rowOf(page, peer.userId)) != null && nickname.equals(((TextView) rowView(page, rowOf(page, peer.userId))
                .findViewById(R.id.rc_conversation_title)).getText().toString()));
        // The expected title is the group's name on the server, "Chess club".
        await(() -> rowView(page, rowOf(page, group)) != null && "Chess club".equals(((TextView) rowView(page, rowOf(page, group))
                .findViewById(R.id.rc_conversation_title)).getText().toString()));
    }

    /** The owner muting everyone reaches my open group chat: the mute tip takes the input's place and the notice shows as a row. */
    @Test
    public void ownerMutingEveryoneMutesMyOpenChatAndShowsTheNotice() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String group = peersGroupWithAHi(peer, RongIMClient.getInstance().getCurrentUserId(), "Club");
        ConversationFragment1 chat = openChat(main, group);
        await(() -> texts(chat).equals("hi|"));
        com.google.gson.JsonObject mute = new com.google.gson.JsonObject();
        mute.addProperty("id", group);
        mute.addProperty("type", "mute");
        // The peer owns the group, so his token is used to post the "mute" status for it.
        peer.post("/im/group/status", mute, peer.token);
        TextView tip = chat.getView().findViewById(R.id.disableInputTipTextView);
        // The mute notice is not a TxtMsg, so texts shows it as "?", giving "hi|?|".
        await(() -> tip.getVisibility() == View.VISIBLE && texts(chat).equals("hi|?|"));
        assertEquals(chat.getString(R.string.chat_group_all_banned), tip.getText().toString());
        String owner = (String) server.center.user(Long.parseLong(peer.userId)).get("nickname");
        // Row 1 is the notice row, bound through row(), and its text names the owner by his
        // backend nickname.
        assertEquals(chat.getString(R.string.chat_conversation_summary_group_all_banned, owner), ((TextView) row(chat.getView()
                .<RecyclerView>findViewById(R.id.rv_message_list), 1).findViewById(R.id.notificationTextView)).getText().toString());
    }

    /** A group the peer owns with me in it, where he has said "hi" (as "Peer"); its id. */
    private String peersGroupWithAHi(ImPeer peer, String me, String name) throws Exception {
        String group = String.valueOf(server.groups.createGroup(Long.parseLong(peer.userId), name, 1, Long.parseLong(me)));
        TxtMsg hi = txt("hi", peer.userId);
        hi.from.nickname = "Peer";
        // The "hi" gives the group a conversation row to open, and each caller's first await
        // expects "hi|".
        peer.send("GROUP", group, hi);
        return group;
    }
}
