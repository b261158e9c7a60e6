/*
 * Covers the host's side of a live, from the preview to the end summary, against a new ApiServer
 * for each test. It also holds the static helpers waitFor, launchMain, openStream and startLive
 * that LinkMicTest reuses. Each test launches from the splash activity, opens the go-live tab,
 * starts a live from the preview, and checks both the screen and the server. Where messages to
 * viewers matter, ImPeer joins the room's IM channel as a viewer. The main looper only advances
 * when a helper idles it, so each asynchronous step is followed by waitFor or an explicit idle
 * before the asserts.
 */
package com.obbevo.chatlive.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.obbevo.chatlive.base.view.dialog.AnnouncementDialog;
import com.obbevo.chatlive.chat.ImPeer;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveHotMsg;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;
import com.obbevo.chatlive.stream.view.activity.StreamEndActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import chat.socket.IMSocketImpl;
import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;

/** The host's stream: start from the preview, the room in the live lists, end with its summary. */
@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    private ApiServer server;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        // Points all five base URLs, game and things included, at this test's server, which the
        // game-tab and sticker tests rely on.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.gameUrl = ServerUrls.thingsUrl = server.start(0);
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        AppSession.closeAll();
        server.stop();
    }

    /**
     * Checks the condition up to 300 times, idling the main looper and sleeping 30 ms between
     * checks, which comes to about nine seconds plus idle time. It returns without failing on
     * timeout, leaving the caller's assert to report the failure. The final idle runs anything
     * posted by the last change before the caller asserts.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity launchMain() throws Exception {
        // Same launcher intent as StartTest; following it ends on the main screen after the
        // start's login.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return AppSession.follow(AppSession.open(intent));
    }

    /** From the app's start, the main screen's go-live tab opens the host's preview. */
    static StreamActivity openStream() throws Exception {
        Activity main = launchMain();
        ((ViewGroup) main.findViewById(R.id.tab_bottom_container)).getChildAt(5).performClick();
        // Tab 5 of the bottom bar is the go-live tab; its click starts StreamActivity, which
        // follow returns as the top.
        return (StreamActivity) AppSession.follow(main);
    }

    static void startLive(StreamActivity host, String title) throws Exception {
        ((EditText) host.findViewById(R.id.streamPreviewEditTitle)).setText(title);
        host.findViewById(R.id.streamPreviewBtnStart).performClick();
        // streamId stays 0 until the server's start reply reaches the view model, so a nonzero
        // value means the live has started.
        waitFor(() -> host.getStreamViewModel().streamId != 0);
    }

    private static void confirmEnd(StreamActivity host) throws Exception {
        // Back during a live opens an exit dialog rather than finishing the activity; the dialog's
        // close text confirms the end.
        host.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.streamHostExitCloseTxt).performClick();
        // Stops waiting either when the host finishes or when a toast appears, which covers the
        // case where the end is refused.
        waitFor(() -> host.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void hostStartsALiveThatIsListedThenEndsItOnTheSummary() throws Exception {
        StreamActivity host = openStream();
        // An array so that the observer lambda can write to it. It records the title view's
        // visibility at the moment the start data arrives, before any later change.
        int[] titleShown = {-1};
        host.getStreamViewModel().startStreamLiveData.observe(host, bean -> titleShown[0] = host.findViewById(R.id.streamRoomTitleView).getVisibility());
        startLive(host, "Evening songs");
        long live = host.getStreamViewModel().streamId;
        // The server lists the live under the logged-in user as its host.
        assertEquals(Long.valueOf(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId()),
                server.main.hostOf(live));
        assertEquals(View.GONE, host.findViewById(R.id.ll_preview).getVisibility());
        assertEquals("Evening songs", host.getStreamViewModel().startStreamLiveData.getValue().data.live.title);
        // the title bar is shown as the title slides in
        assertEquals("Room: Evening songs", ((TextView) host.findViewById(R.id.tv_room_title)).getText().toString());
        assertEquals(View.VISIBLE, titleShown[0]);
        // A second IM client joins the room, so the end message sent to viewers can be read from
        // it.
        ImPeer viewer = new ImPeer(ServerUrls.liveUrl);
        JsonObject join = new JsonObject();
        join.addProperty("roomId", String.valueOf(live));
        viewer.im("/rc/chatroom/join", join);

        confirmEnd(host);
        // Once the end is confirmed, the server no longer has a host for the live.
        assertNull(server.main.hostOf(live));
        // the room's viewers hear of the end
        String ended = viewer.poll().toString();
        assertTrue(ended, ended.contains("live_end_msg"));
        // Ending the live starts the summary screen; follow returns it.
        StreamEndActivity end = (StreamEndActivity) AppSession.follow(host);
        String name = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getNickname();
        assertEquals(name, ((TextView) end.findViewById(R.id.streamEndNameTxt)).getText().toString());
    }

    @Test
    public void theLiveShowsTheBottomToolsAndTheInteractionPanelThatFollowsTheRoomsHeat() throws Exception {
        StreamActivity host = openStream();
        // The bottom tools stay hidden while the host is still in the preview.
        assertEquals(View.GONE, host.findViewById(R.id.ll_room_bottom_tools).getVisibility());
        startLive(host, "Tools");
        long live = host.getStreamViewModel().streamId;
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_room_bottom_tools).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.liveBottomLiveTypeLayout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.liveBottomGameTypeLayout).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_interaction).getVisibility());

        // The room's heat reaches the panel; another room's does not.
        TextView heat = host.findViewById(R.id.hostDiamondTxt);
        // Heat for another room id, delivered on this room's callbacks, must leave the text empty.
        LiveHotMsg other = new LiveHotMsg();
        other.roomId = live + 1;
        other.hotNum = 7;
        IMSocketImpl.getInstance().roomCallbacks(String.valueOf(live)).hot.setValue(other);
        assertEquals("", heat.getText().toString());
        LiveHotMsg hot = new LiveHotMsg();
        hot.roomId = live;
        hot.hotNum = 42;
        IMSocketImpl.getInstance().roomCallbacks(String.valueOf(live)).hot.setValue(hot);
        // Idles so that anything the observer posted has run before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("42", heat.getText().toString());

        // More → the tools sheet; share hands the room's link to the system's share sheet.
        host.findViewById(R.id.liveBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomToolShareLayout).performClick();
        // Share starts a chooser, and the actual send intent travels inside its EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the room's link, ending in the live id.
        assertEquals("https://share.invalid/live/" + live, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void beautyOpensThePanelOverTheClearLayerWhoseTapClosesIt() throws Exception {
        StreamActivity host = openStream();
        View panel = host.findViewById(R.id.streamfaceLayout);
        View clear = host.findViewById(R.id.streamClearLayout);
        // Beauty in the preview shows the face panel along with the clear layer; tapping
        // ll_clear_screen on that layer hides both.
        host.findViewById(R.id.streamPreviewBtnBeauty).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.findViewById(R.id.ll_clear_screen).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.GONE, clear.getVisibility());

        // After the start, the same panel opens from the tools sheet's beauty entry.
        startLive(host, "Beauty");
        host.findViewById(R.id.liveBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomToolBeautyLayout).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, clear.getVisibility());
    }

    @Test
    public void hostPostsAnAnnouncementFromTheNoticeRowAndThePanelShowsIt() throws Exception {
        StreamActivity host = openStream();
        startLive(host, "Notices");
        View notice = host.findViewById(R.id.liveRoomInfoNoticeLayout);
        View panel = host.findViewById(R.id.liveRoomInfoAnnouncementLiveView);
        // The notice row opens the room's announcement panel, and the panel's more text starts the
        // announcement screen.
        notice.performClick();
        panel.findViewById(R.id.announcementLiveMoreTxt).performClick();
        // follow returns the announcement screen as the new top activity.
        AnnouncementDialog page = (AnnouncementDialog) AppSession.follow(host);
        ViewPager pager = page.findViewById(R.id.announcementViewpager);
        // The screen opens on page 1, where the list is; page 0 holds the editor.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        EditText text = page.findViewById(R.id.announcementPushEdit);
        // A text of only a space counts as empty and is refused with a toast.
        text.setText(" ");
        page.findViewById(R.id.announcementPushSendTxt).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Announcement cannot be empty", ShadowToast.getTextOfLatestToast());

        text.setText("Quiz at ten");
        page.findViewById(R.id.announcementPushSendTxt).performClick();
        RecyclerView list = page.findViewById(R.id.announcementRecyclerView);
        // The list's own first load may already bring the post; the screen turns to it on the refresh event.
        waitFor(() -> pager.getCurrentItem() == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, list.getAdapter().getItemCount());
        // The room's panel (as the viewers' popup, by the host's id) now shows it
        notice.performClick();
        RecyclerView shown = panel.findViewById(R.id.announcementLiveRecyclerView);
        waitFor(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals(1, shown.getAdapter().getItemCount());
    }

    @Test
    public void aPasterPickedFromTheToolsSheetGoesOnTheHostsScreenAndToTheRoom() throws Exception {
        // Sticker 7 is on the server before the host opens the tools sheet, so the paster grid
        // loads exactly one item.
        server.stream.addSticker(7, ServerUrls.liveUrl + "/files/paster7.png");
        StreamActivity host = openStream();
        startLive(host, "Stickers");
        long live = host.getStreamViewModel().streamId;
        ImPeer viewer = new ImPeer(ServerUrls.liveUrl);
        JsonObject join = new JsonObject();
        join.addProperty("roomId", String.valueOf(live));
        viewer.im("/rc/chatroom/join", join);

        host.findViewById(R.id.liveBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomToolPasterLayout).performClick();
        // The grid is added to the host's view only once the paster panel opens, so findViewById
        // returns null until then.
        waitFor(() -> host.findViewById(R.id.rvList) != null
                && ((RecyclerView) host.findViewById(R.id.rvList)).getAdapter().getItemCount() == 1);
        RecyclerView grid = host.findViewById(R.id.rvList);
        // Measuring and laying out the grid at a fixed 720 by 1280 size binds its first view
        // holder, which the click needs.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The panel has closed, the paster stands on the host's screen, the room has it and its viewers get it.
        waitFor(() -> server.stream.pasterOf(live) != null);
        // The paster panel has been removed from the host's view.
        assertNull(host.findViewById(R.id.rvList));
        assertEquals(1, ((ViewGroup) host.findViewById(R.id.liveCenterStarView)).getChildCount());
        assertEquals(7, server.stream.pasterOf(live).get("stickId").getAsInt());
        List<JsonObject> got = viewer.poll();
        // The viewer's message arrives over the network rather than through the main looper, so
        // this polls with sleeps, up to 300 times.
        for (int i = 0; i < 300 && got.isEmpty(); i++) {
            Thread.sleep(30);
            got = viewer.poll();
        }
        String paster = got.get(0).toString();
        assertTrue(paster, paster.contains("live_paster_msg") && paster.contains("paster7.png"));

        // Its close button takes it off the screen and off the room.
        ViewGroup centre = host.findViewById(R.id.liveCenterStarView);
        // ivClose on the paster takes it off the screen and has the server clear the live's
        // paster.
        centre.findViewById(R.id.ivClose).performClick();
        waitFor(() -> server.stream.pasterOf(live) == null);
        assertNull(server.stream.pasterOf(live));
        assertEquals(0, centre.getChildCount());
    }

    @Test
    public void aSecondLoadMoreWhileTheFirstIsPendingAddsThePastersOnce() throws Exception {
        // 25 stickers give a first page of 20 and a second page of 5.
        for (int i = 1; i <= 25; i++) {
            server.stream.addSticker(i, ServerUrls.liveUrl + "/files/paster" + i + ".png");
        }
        StreamActivity host = openStream();
        startLive(host, "Stickers");
        host.findViewById(R.id.liveBottomMoreImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottomToolPasterLayout).performClick();
        waitFor(() -> host.findViewById(R.id.rvList) != null
                && ((RecyclerView) host.findViewById(R.id.rvList)).getAdapter().getItemCount() == 20);
        RecyclerView grid = host.findViewById(R.id.rvList);
        // pulled past its end twice before the page comes
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) grid.getParent();
        // Runs the load-more listener twice before the second page has been answered.
        AppSession.pullUp(refresh);
        AppSession.pullUp(refresh);
        // Waits for 30, the count that would appear if both calls added the page. If it never gets
        // there, waitFor times out after its full wait, which leaves the second page time to
        // arrive, and then 20 + 5 = 25 is asserted.
        waitFor(() -> grid.getAdapter().getItemCount() == 30);
        assertEquals(25, grid.getAdapter().getItemCount());
    }

    @Test
    public void theGamePagePicksAGameAndTheLiveShowsTheGameTools() throws Exception {
        // One game on the server gives the game tab something to select.
        server.games().addGame(1001, "Cards", "1", 1);
        StreamActivity host = openStream();
        ((TabLayout) host.findViewById(R.id.streamPreviewTabLayout)).getTabAt(1).select();
        // Selecting tab 1 of the preview's tab layout, the game tab, leads the view model to hold
        // a selected game; this waits until it does.
        waitFor(() -> host.getStreamViewModel().getSelectedGame() != null);
        assertEquals(1001, host.getStreamViewModel().getSelectedGame().getGameId());
        startLive(host, "Cards night");
        // A live started with a game selected shows the game tools in place of the live tools.
        assertEquals(View.VISIBLE, host.findViewById(R.id.liveBottomGameTypeLayout).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.liveBottomLiveTypeLayout).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.liveBottomGamePreViewImg).getVisibility());
    }

    @Test
    public void anEmptyTitleStartsTheLiveWithTheTitleBarLeftEmpty() throws Exception {
        StreamActivity host = openStream();
        // A title of only spaces still starts the live on the server.
        startLive(host, "  ");
        assertNotNull(server.main.hostOf(host.getStreamViewModel().streamId));
        assertEquals("", ((TextView) host.findViewById(R.id.tv_room_title)).getText().toString());
        // With the empty title, the title bar is left GONE and its text empty.
        assertEquals(View.GONE, host.findViewById(R.id.streamRoomTitleView).getVisibility());
    }

    @Test
    public void endingALiveClosedMeanwhileTellsWhyAndStays() throws Exception {
        StreamActivity host = openStream();
        startLive(host, "Late show");
        // Ending the live on the server first makes the app's own end request fail, so the host
        // sees a toast and the activity stays open.
        server.main.endLive(host.getStreamViewModel().streamId);
        confirmEnd(host);
        assertEquals("The live has already ended", ShadowToast.getTextOfLatestToast());
        assertFalse(host.isFinishing());
    }
}
