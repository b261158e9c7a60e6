/*
 * Robolectric tests of the Messages tab, driven by real IM traffic. ImPeer clients send private
 * text messages to the logged-in user, and the tests poll with ImMessagingTest.await until the
 * conversation adapter and its laid-out rows catch up. The package-visible helpers
 * openMessagesTab, rowOf and rowView locate the list, a conversation's adapter index and its row
 * view, and other tests may reuse them. The tests cover unread counts and the confirmed
 * mark-all-read, pinning and removing from the long-press options, and a removed conversation
 * returning with a new message.
 */
package com.obbevo.chatlive.chat;

import static com.obbevo.chatlive.chat.ImMessagingTest.await;
import static com.obbevo.chatlive.chat.ImMessagingTest.txt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.run.AppSession;
import com.obbevo.libchat.MessageFragment;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversationlist.ConversationListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The Messages tab: conversations from real IM messages, mark all read, pin and delete. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest extends ChatTestBase {
    /** Opens the Messages tab and returns its conversation list page. */
    static ConversationListFragment openMessagesTab(Activity main) throws Exception {
        ViewGroup tabs = main.findViewById(com.obbevo.live.R.id.tab_bottom_container);
        // Child 3 of the bottom tab container is the Messages tab.
        tabs.getChildAt(3).performClick();
        // A one-element array lets the lambda passed to await store the fragment it finds, since a
        // lambda may only capture effectively final locals.
        MessageFragment[] tab = new MessageFragment[1];
        // Polls until a MessageFragment is both attached and visible, skipping any that exist but
        // are hidden.
        await(() -> (tab[0] = (MessageFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment && f.isVisible()).findFirst().orElse(null)) != null);
        // The conversation list is a child fragment of the tab, and get() throws if it is not
        // attached yet.
        return (ConversationListFragment) tab[0].getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationListFragment).findFirst().get();
    }

    private static int unread() throws Exception {
        // The value -1 means no answer yet. onSuccess overwrites it with a count of zero or more,
        // which ends the await below. An onError reply leaves -1, so the wait does not end on it.
        int[] count = {-1};
        // Counts unread messages across private conversations only.
        RongIMClient.getInstance().getUnreadCount(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE},
                new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer n) {
                        count[0] = n;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
        await(() -> count[0] >= 0);
        return count[0];
    }


    /** The row of the conversation with target (-1 when it is not listed). */
    static int rowOf(ConversationListFragment page, String target) {
        // A linear scan of the adapter data by target id. The index it returns is the adapter
        // position that rowView hands to the layout manager.
        for (int i = 0; i < page.adapter.getData().size(); i++) {
            if (target.equals(page.adapter.getItem(i).conversation.getTargetId())) {
                return i;
            }
        }
        return -1;
    }

    /** The row's view, once the list has laid it out (null before). */
    static View rowView(ConversationListFragment page, int row) {
        // findViewByPosition gives null for positions that are not laid out, so callers poll this
        // until it returns a view.
        return row < 0 ? null : page.recyclerView.getLayoutManager().findViewByPosition(row);
    }

    @Test
    public void messagesTabListsConversationsAndMarksAllRead() throws Exception {
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        ImPeer peer = new ImPeer(url);
        peer.send("PRIVATE", me, txt("one", peer.userId));
        peer.send("PRIVATE", me, txt("two", peer.userId));
        ConversationListFragment page = openMessagesTab(main);
        // Waits for three things at once: the conversation is listed, its unread count reaches 2
        // from the two sends, and its row is laid out. rowOf is recomputed on each poll because
        // rows can move.
        await(() -> rowOf(page, peer.userId) >= 0 && page.adapter.getItem(rowOf(page, peer.userId)).conversation.getUnreadMessageCount() == 2
                && rowView(page, rowOf(page, peer.userId)) != null);
        TextView count = rowView(page, rowOf(page, peer.userId)).findViewById(R.id.rc_conversation_unread_count);
        assertEquals("2", count.getText().toString());

        // The mark-read button sits on the parent MessageFragment's view, not on the list, and it
        // asks for confirmation in a dialog first.
        page.getParentFragment().getView().findViewById(R.id.iv_conversationlist_markread).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.diy_dialog_ok).performClick();
        await(() -> page.adapter.getItem(rowOf(page, peer.userId)).conversation.getUnreadMessageCount() == 0);
        // Also checks the IM client's own count, not only the adapter's copy.
        assertEquals(0, unread());
        await(() -> rowView(page, rowOf(page, peer.userId)) != null);
        // Once the count is zero, the whole unread badge container is hidden, not just emptied.
        assertEquals(View.GONE, rowView(page, rowOf(page, peer.userId)).findViewById(R.id.rc_conversation_unread).getVisibility());
    }

    /** Long-presses row and picks the option at index which. */
    private static void longPressOption(ConversationListFragment page, int row, int which) throws Exception {
        // Remembers the dialog that was latest before the press, so the await below waits for a
        // new options dialog rather than an older one still reported as latest.
        Dialog before = ShadowDialog.getLatestDialog();
        await(() -> rowView(page, row) != null);
        rowView(page, row).performLongClick();
        await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog options = ShadowDialog.getLatestDialog();
        ListView lv = options.findViewById(R.id.rc_list_dialog_popup_options);
        // As the tests below use it, option 0 pins the conversation and option 1 removes it.
        lv.performItemClick(lv.getChildAt(which), which, which);
    }

    @Test
    public void pinnedConversationGoesFirstAndDeletedOneLeaves() throws Exception {
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        ImPeer older = new ImPeer(url);
        ImPeer newer = new ImPeer(url);
        older.send("PRIVATE", me, txt("first", older.userId));
        // The pause gives the second message a later time, so newer is expected at row 0 before
        // any pin.
        Thread.sleep(20);
        newer.send("PRIVATE", me, txt("second", newer.userId));
        ConversationListFragment page = openMessagesTab(main);
        await(() -> rowOf(page, older.userId) >= 0 && rowOf(page, newer.userId) >= 0);
        assertEquals(0, rowOf(page, newer.userId));

        longPressOption(page, rowOf(page, older.userId), 0);
        // After pinning, the older conversation moves to row 0 despite its older message.
        await(() -> rowOf(page, older.userId) == 0);
        assertTrue(page.adapter.getItem(0).conversation.isTop());

        longPressOption(page, rowOf(page, newer.userId), 1);
        await(() -> rowOf(page, newer.userId) < 0);
        assertEquals(0, rowOf(page, older.userId));

        // a removed conversation comes back with its next message, below the pinned one
        newer.send("PRIVATE", me, txt("again", newer.userId));
        // The new message brings the removed conversation back at row 1, because the pinned
        // conversation keeps row 0.
        await(() -> rowOf(page, newer.userId) == 1);
    }
}
