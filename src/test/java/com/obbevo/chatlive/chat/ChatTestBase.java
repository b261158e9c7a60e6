/*
 * Base for the chat test classes, holding one ApiServer per class in static fields and pointing
 * the app at it before every test. Before each test all three ServerUrls are aimed at that server,
 * and the session and router path are cleared; after each test every activity is closed and the IM
 * client is logged out. The static helpers read the chat screen directly: texts turns the
 * adapter's data into a string, send drives the input's keyboard action, and row binds a fresh
 * holder so a row can be read without layout.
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

/** The IM and chat tests: one backend, the app logged out before and closed after each test; openChat opens the chat screen from the Messages tab (each class in a JVM of its own). */
@RunWith(RobolectricTestRunner.class)
public abstract class ChatTestBase {
    /**
     * Static fields, so every test in the class shares the one server that startBackend creates.
     */
    static ApiServer server;
    static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        // Port 0 lets the server take any free port, and the returned base URL is what the app and
        // ImPeer connect to.
        url = server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // The chained assignment points the live, user and IM URLs at the same server.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        // Clearing the login flag, the user info and the router path means each test starts from a
        // fresh, logged-out launch.
        app.databus.UserSession.setLoggedIn(app.databus.UserSession.getInstance(), false);
        app.databus.UserSession.getInstance().clearUserInfo();
        app.router.RouterHolder.clearRouterPath();
    }

    @After
    public void closeApp() {
        // Closing every activity and logging the IM client out means no screen or IM session
        // carries into the next test.
        AppSession.closeAll();
        app.im.ImHelper.Companion.getInstance().logout();
    }

    /** Starts the app, opens the Messages tab and taps target's conversation; returns the chat page. */
    static ConversationFragment1 openChat(Activity main, String target) throws Exception {
        ConversationListFragment page = openMessagesTab(main);
        // The row appears asynchronously once the conversation list loads, so the test waits for
        // it before tapping.
        await(() -> rowView(page, rowOf(page, target)) != null);
        rowView(page, rowOf(page, target)).performClick();
        Activity chat = AppSession.follow(main);
        assertTrue(chat instanceof ConversationActivity);
        // The fragment at index 0 of the activity's fragment manager is taken to be the chat page.
        return (ConversationFragment1) ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0);
    }

    /** The texts of the chat's rows, oldest first. */
    static String texts(ConversationFragment1 chat) {
        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        StringBuilder out = new StringBuilder();
        for (Object item : ((MessageListAdapter) list.getAdapter()).getData()) {
            // Each adapter item's message is converted to its body; a TxtMsg gives its content and
            // any other kind gives "?", so a text "hi" followed by a notice reads "hi|?|".
            Object body = RcMessageConverter.getMsgBody(((app.chat.model.MessageList.MessageItem) item).message);
            out.append(body instanceof TxtMsg ? ((TxtMsg) body).content : "?").append('|');
        }
        return out.toString();
    }

    static void send(ConversationFragment1 chat, String text) {
        EditText input = chat.getView().findViewById(R.id.edit_message_input_text);
        input.setText(text);
        // Sending goes through the keyboard's send action on the input rather than a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /** A row of the list, bound as the list binds it. */
    public static View row(RecyclerView list, int position) {
        // A new holder is created and bound for the position, so the row's views can be read even
        // when the list was never laid out; the view is not attached to the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }
}
