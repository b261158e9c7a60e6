/*
 * Exercises link mic from both sides against a new ApiServer for each test: the host's
 * SytaToListActivity sheet with its apply, invite and manager tabs, and a viewer's queue screen.
 * Calls on server.stream, such as applyLink, act for the other user. A single app instance can
 * therefore play the host while the server plays the viewer. Each test clicks through the UI, uses
 * StreamTest.waitFor until a list or view reflects the change, then checks the server's link state
 * for the stream and the viewer. Logging out before each test makes every launch log in again.
 * closeAll and server.stop afterwards end whatever the test started.
 */
package com.obbevo.chatlive.stream;

import static com.obbevo.chatlive.stream.StreamTest.openStream;
import static com.obbevo.chatlive.stream.StreamTest.startLive;
import static com.obbevo.chatlive.stream.StreamTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevo.chatlive.mc.view.activity.SytaToListActivity;
import com.obbevo.chatlive.mc.view.adapter.SytaToManagerListAdapter;
import com.obbevo.chatlive.mc.view.fragment.SytaToApplyListFragment;
import com.obbevo.chatlive.mc.view.fragment.SytaToInviteListFragment;
import com.obbevo.chatlive.mc.view.fragment.SytaToManagerListFragment;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ConcurrentHashMap;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.Navigator;
import backend.ApiServer;

/** Link mic: the host's sheet (applicants accepted or refused, guests managed), the viewer's queue. */
@RunWith(RobolectricTestRunner.class)
public class LinkMicTest {
    /**
     * Created anew for each test, unlike StartTest's per-class backend, so registered users,
     * follows and link states do not carry over between tests.
     */
    private ApiServer server;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        // All three base URLs point at this test's server before any activity starts.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = server.start(0);
        // Logging out and clearing the stored user makes each launch go through the start's login
        // again instead of reusing the previous test's session.
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        AppSession.closeAll();
        server.stop();
    }

    /** Starts a live, lets a viewer apply and opens the host's sheet on its apply list. */
    private RecyclerView applyList(long viewer, StreamActivity host) throws Exception {
        // The live has to be started first so the view model holds the stream id that the server's
        // applyLink needs.
        startLive(host, "Duet");
        // The server records the viewer's application directly, as if the viewer had applied from
        // another device.
        server.stream.applyLink(host.getStreamViewModel().streamId, viewer);
        host.findViewById(R.id.streamSytaToImg).performClick();
        // The sheet opens as a separate activity, so follow returns it as the new top.
        SytaToListActivity sheet = (SytaToListActivity) AppSession.follow(host);
        Fragment apply = sheet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SytaToApplyListFragment).findFirst().get();
        RecyclerView list = apply.getView().findViewById(R.id.sytaToRecyclerView);
        // Waits for both the single row in the adapter's data and its bound view holder, because
        // callers click a button inside that holder's view.
        waitFor(() -> rows(list) == 1 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void hostAcceptsAnApplicantIntoASeat() throws Exception {
        long viewer = server.registerPhone("+1", "5550001111", "pw");
        StreamActivity host = openStream();
        RecyclerView list = applyList(viewer, host);
        // sytaToBtn2 on an apply row accepts the applicant: the row leaves the list and the server
        // marks the viewer linked.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn2).performClick();
        waitFor(() -> rows(list) == 0);
        assertEquals(0, rows(list));
        assertEquals("linked", server.stream.linkState(host.getStreamViewModel().streamId, viewer));
    }

    @Test
    public void hostRefusesAnApplicant() throws Exception {
        long viewer = server.registerPhone("+1", "5550002222", "pw");
        StreamActivity host = openStream();
        RecyclerView list = applyList(viewer, host);
        // sytaToBtn3 on the same kind of row refuses: the row leaves and the server keeps no link
        // state at all, hence null.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn3).performClick();
        waitFor(() -> rows(list) == 0);
        assertEquals(0, rows(list));
        assertNull(server.stream.linkState(host.getStreamViewModel().streamId, viewer));
    }

    @Test
    public void hostInvitesAFollowerFromTheInviteTab() throws Exception {
        long viewer = server.registerPhone("+1", "5550005555", "pw");
        StreamActivity host = openStream();
        startLive(host, "Guests welcome");
        // Read only after openStream, because the host's id comes from the login performed during
        // launch.
        long hostId = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId();
        // Adds the host to the viewer's follows on the server, so the invite tab has exactly one
        // follower row to show.
        server.center.follows.computeIfAbsent(viewer, k -> ConcurrentHashMap.newKeySet()).add(hostId);
        host.findViewById(R.id.streamSytaToImg).performClick();
        SytaToListActivity sheet = (SytaToListActivity) AppSession.follow(host);
        ((ViewPager) sheet.findViewById(R.id.sytaToViewpager)).setCurrentItem(1, false);
        Fragment invite = sheet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SytaToInviteListFragment).findFirst().get();
        RecyclerView followers = invite.getView().findViewById(R.id.sytaToRecyclerView);
        waitFor(() -> rows(followers) == 1 && followers.findViewHolderForAdapterPosition(0) != null);

        // sytaToBtn3 on an invite row sends the invitation; the server then reports the viewer as
        // invited and the app shows a toast.
        followers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn3).performClick();
        waitFor(() -> "invited".equals(server.stream.linkState(host.getStreamViewModel().streamId, viewer)));
        assertEquals("invited", server.stream.linkState(host.getStreamViewModel().streamId, viewer));
        waitFor(() -> "Invitation sent".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invitation sent", ShadowToast.getTextOfLatestToast());
        // the invited follower leaves the invite list
        waitFor(() -> rows(followers) == 0);
        assertEquals(0, rows(followers));
    }

    @Test
    public void viewerAppliesFromTheQueueAndGivesUp() throws Exception {
        long hostId = server.registerPhone("+1", "5550003333", "pw");
        // The live is started on the server for a second user, so the app's own user can join that
        // live's queue as a viewer.
        long live = server.main.startLive(hostId, "US", 0, 0);
        Activity main = StreamTest.launchMain();
        // Camera and audio permissions are granted before navigating, so the queue screen finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Navigator.openSytaToLive(main, String.valueOf(live), String.valueOf(hostId));
        // Navigator starts the queue screen from the main activity; follow returns it as the top.
        Activity queue = AppSession.follow(main);
        long me = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId();
        queue.findViewById(R.id.liveSytaToBtn).performClick();
        TextView rank = queue.findViewById(R.id.liveSytaToMineTxt);
        // The rank label reads 1 once the server holds this viewer as the only applicant.
        waitFor(() -> "1".equals(rank.getText().toString()));
        assertEquals("1", rank.getText().toString());
        assertEquals(View.VISIBLE, queue.findViewById(R.id.liveSytaToMineGiveUpLayout).getVisibility());
        assertEquals("applied", server.stream.linkState(live, me));

        // Giving up brings back the apply button and leaves the server with no link state for this
        // viewer.
        queue.findViewById(R.id.liveSytaToGiveupBtn).performClick();
        waitFor(() -> queue.findViewById(R.id.liveSytaToBtn).getVisibility() == View.VISIBLE);
        assertNull(server.stream.linkState(live, me));
    }

    @Test
    public void hostTurnsAGuestsCameraOffAndHangsHimUp() throws Exception {
        long viewer = server.registerPhone("+1", "5550004444", "pw");
        StreamActivity host = openStream();
        // Accepting the applicant first gives the manager tab exactly one guest.
        RecyclerView apply = applyList(viewer, host);
        apply.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn2).performClick();
        waitFor(() -> rows(apply) == 0);
        // The apply list's context is the sheet activity itself, so the sheet is reached without
        // another follow.
        SytaToListActivity sheet = (SytaToListActivity) apply.getContext();
        ((ViewPager) sheet.findViewById(R.id.sytaToViewpager)).setCurrentItem(2, false);
        Fragment manager = sheet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SytaToManagerListFragment).findFirst().get();
        RecyclerView guests = manager.getView().findViewById(R.id.sytaToRecyclerView);
        waitFor(() -> rows(guests) == 1 && guests.findViewHolderForAdapterPosition(0) != null);

        // sytaToBtn1 on a guest row turns the camera off; camera() then reads the row's live_link
        // camera value, expected 0.
        guests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn1).performClick();
        waitFor(() -> camera(guests) == 0);
        assertEquals(0, camera(guests));

        guests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn3).performClick();
        // Hanging up asks for confirmation in a dialog; its ok button carries out the hang-up.
        ShadowDialog.getLatestDialog().findViewById(R.id.diy_dialog_ok).performClick();
        waitFor(() -> rows(guests) == 0);
        assertNull(server.stream.linkState(host.getStreamViewModel().streamId, viewer));
    }

    @Test
    public void anAcceptedGuestTakesASeatUntilHungUpAndAReApplicationShowsInTheApplyList() throws Exception {
        long viewer = server.registerPhone("+1", "5550006666", "pw");
        StreamActivity host = openStream();
        RecyclerView apply = applyList(viewer, host);
        apply.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn2).performClick();
        // The host's top link layout holds one child for the seated guest after the accept, and it
        // becomes GONE again once the guest is hung up.
        ViewGroup seat = host.findViewById(R.id.streamLinkLayoutTop);
        waitFor(() -> seat.getChildCount() == 1);
        assertEquals(View.VISIBLE, seat.getVisibility());
        // The expected label is User followed by the last four digits of the phone number
        // registered above.
        assertEquals("User6666", ((TextView) seat.findViewById(R.id.mcTopMicTxt)).getText().toString());

        SytaToListActivity sheet = (SytaToListActivity) apply.getContext();
        ((ViewPager) sheet.findViewById(R.id.sytaToViewpager)).setCurrentItem(2, false);
        Fragment manager = sheet.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SytaToManagerListFragment).findFirst().get();
        RecyclerView guests = manager.getView().findViewById(R.id.sytaToRecyclerView);
        waitFor(() -> rows(guests) == 1 && guests.findViewHolderForAdapterPosition(0) != null);
        guests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sytaToBtn3).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diy_dialog_ok).performClick();
        waitFor(() -> seat.getChildCount() == 0);
        assertEquals(View.GONE, seat.getVisibility());

        // The guest applies again: the open apply list gets his row from the host's IM message.
        server.stream.applyLink(host.getStreamViewModel().streamId, viewer);
        // The apply list is still open from the start of the test, so the new row has to arrive
        // without reopening the sheet.
        waitFor(() -> rows(apply) == 1);
        assertEquals(1, rows(apply));
    }

    private static int rows(RecyclerView list) {
        // Counts entries in the adapter's data list rather than laid-out children, so rows not yet
        // bound still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static int camera(RecyclerView guests) {
        // Reads only the first row; callers use it only while the guest list holds exactly one
        // row.
        return ((SytaToManagerListAdapter) guests.getAdapter()).getData().get(0).getLive_link().getCamera();
    }
}
