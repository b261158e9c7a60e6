/*
 * Covers sending a picture from the album, sending a GIF from the GIF picker, and the row type
 * that the message list picks for each kind of message. In each test the peer writes first, so a
 * private row exists for openChat to tap. The album test writes a real PNG into the cache
 * directory and answers the picker's started intent with that file's Uri through Robolectric's
 * activity shadow, which stands in for a gallery. Uploads are confirmed by the content the peer
 * receives.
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

/** Pictures and the other message rows of a chat. */
public class ChatPictureTest extends ChatTestBase {
    @Test
    public void pictureFromTheAlbumIsSentAndOpensFullSize() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        peer.send("PRIVATE", RongIMClient.getInstance().getCurrentUserId(), txt("hi", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        Activity screen = chat.getActivity();
        // Both storage permissions are granted before the album row is tapped.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A 40x20 ARGB bitmap compressed to PNG at quality 100 gives a real, decodable image
            // file to upload.
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        chat.getView().findViewById(R.id.iv_message_input_add).performClick();
        // The add button opens the extension panel, and the album row is tapped only once that
        // panel is visible.
        await(() -> chat.getView().findViewById(R.id.layout_bottom_ext).getVisibility() == View.VISIBLE);
        chat.getView().findViewById(R.id.layout_album).performClick();
        // Peeking waits for the picker to start without taking its intent, and
        // getNextStartedActivity then takes it so receiveResult can answer it with RESULT_OK and
        // the file's Uri.
        await(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        org.robolectric.Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        await(() -> peer.poll().size() == 1);
        // The message content has to point at an uploaded file, and the peer's JSON is the failure
        // message so a mismatch shows what actually arrived.
        assertTrue(peer.received.get(0).toString(), peer.received.get(0).get("content").toString().contains("/user/files/"));

        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        await(() -> ((MessageListAdapter) list.getAdapter()).getData().size() == 2);
        row(list, 1).findViewById(R.id.sendImageView).performClick();
        // AppSession.follow returns the activity that the click started, here the full-size
        // viewer.
        Activity big = AppSession.follow(screen);
        assertTrue(big instanceof com.obbevo.libchat.picture.PictureBigActivity);
        assertTrue(big.getIntent().getStringExtra("url").contains("/user/files/"));
    }

    @Test
    public void gifPickedFromTheGifButtonIsSentToThePeer() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        peer.send("PRIVATE", RongIMClient.getInstance().getCurrentUserId(), txt("hi", peer.userId));
        ConversationFragment1 chat = openChat(main, peer.userId);
        chat.getView().findViewById(R.id.iv_message_input_gif).performClick();
        // The GIF button starts a picker activity, which follow returns.
        Activity picker = AppSession.follow(chat.getActivity());
        RecyclerView grid = picker.findViewById(com.obbevo.chatlive.stream.R.id.gifRecyclerView);
        // The grid fills asynchronously, so the wait ensures there is an item at position 0 before
        // layout.
        await(() -> grid.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 720x1280 creates the view holder at position 0, which is
        // otherwise null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(com.obbevo.chatlive.stream.R.id.gifItemImg).performClick();
        await(() -> peer.poll().size() == 1);
        // The first GIF in the grid is expected to be gif1.gif, and its name must appear in what
        // the peer receives.
        assertTrue(peer.received.get(0).toString(), peer.received.get(0).get("content").toString().contains("gif1.gif"));
    }

    @Test
    public void eachMessageKindGetsItsRow() throws Exception {
        ImPeer peer = new ImPeer(url);
        Activity main = ImMessagingTest.launch();
        String me = RongIMClient.getInstance().getCurrentUserId();
        // A gift of two "Rose" addressed to me, so it shows as received in my chat.
        com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg gift = new com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg();
        gift.giftName = "Rose";
        gift.num = 2;
        gift.to = new com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg.ToBean();
        gift.to.userId = me;
        com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg gif = new com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg();
        gif.gifUrl = url + "/gif/1.gif";
        // The three bodies are sent in order, text then gift then GIF, each with the peer's sender
        // block borrowed from a throwaway text, so they become rows 0, 1 and 2.
        for (com.obbevo.chatlive.biz2.model.im.msg.BaseMsg.MsgBody body : new com.obbevo.chatlive.biz2.model.im.msg.BaseMsg.MsgBody[]{txt("text", peer.userId), gift, gif}) {
            body.from = txt("", peer.userId).from;
            peer.send("PRIVATE", me, body);
        }
        ConversationFragment1 chat = openChat(main, peer.userId);
        RecyclerView list = chat.getView().findViewById(R.id.rv_message_list);
        await(() -> ((MessageListAdapter) list.getAdapter()).getData().size() == 3);
        // text and gift share the text row, a GIF takes the image row
        assertEquals(com.obbevo.chatlive.biz2.model.im.msg.MessageContent.MSG_TEXT.type, list.getAdapter().getItemViewType(0));
        assertEquals(com.obbevo.chatlive.biz2.model.im.msg.MessageContent.MSG_TEXT.type, list.getAdapter().getItemViewType(1));
        assertEquals(com.obbevo.chatlive.biz2.model.im.msg.MessageContent.MSG_IMG.type, list.getAdapter().getItemViewType(2));
        // Row 1 is the gift, bound through row(), and its text must include the gift's name.
        TextView giftRow = row(list, 1).findViewById(R.id.receiveContentTextView);
        assertTrue(giftRow.getText().toString(), giftRow.getText().toString().contains("Rose"));
    }
}
