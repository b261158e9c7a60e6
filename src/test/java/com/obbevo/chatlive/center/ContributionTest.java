/*
 * Drives the contribution rank page under Robolectric, reaching it by route after signing in. Each
 * test goes from the activity's first fragment, the tab holder, into its child fragments (one per
 * period) and reads their views. Rank rows come from the live backend, either from a viewer paying
 * in the member's room or from a direct spend; when there are none, the period's flEmpty container
 * holds the empty view. Each step that changes state is followed by settle() before any view is
 * read.
 */
package com.obbevo.chatlive.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obbevo.chatlive.center.mine.ui.activity.MineContributionActivity;
import com.obbevo.chatlive.center.mine.ui.fragment.MineContributionTabFragment;
import com.obbevo.chatlive.libcenter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.databus.UserSession;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import app.router.Navigator;
import backend.LiveApi;
import com.obbevo.chatlive.live.LiveRoomTest;

/** My contribution rank, day / month / total pages, from what viewers spent in my rooms. */
@RunWith(RobolectricTestRunner.class)
public class ContributionTest extends CenterTestBase {

    @Test
    public void rankShowsThePeriodTheUserPicks() throws Exception {
        // Nothing is spent for this member in the test, so the day period is expected to show no
        // rows.
        MineContributionActivity page = (MineContributionActivity) open(launchAsMember("5550006001"), "/obbevo_center/account/rank");
        settle();
        assertEquals("Contribution rank", ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
        MineContributionTabFragment tabs = (MineContributionTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        List<Fragment> periods = tabs.getChildFragmentManager().getFragments();
        // There is one child fragment per period, and index 0 is the one shown first, so its tip
        // reads the day income text.
        assertEquals(3, periods.size());
        assertTrue(periods.get(0).isVisible());
        TextView tip = periods.get(0).getView().findViewById(R.id.tvDiamondTip);
        assertEquals(page.getString(R.string.live_cm_contribution_income_day), tip.getText().toString());
        ViewGroup empty = periods.get(0).getView().findViewById(R.id.flEmpty);
        // Exactly one child means the empty view was added once.
        assertEquals(1, empty.getChildCount());

        page.findViewById(R.id.tvMonth).performClick();
        settle();
        // Clicking the month label both selects it and swaps which period fragment is visible:
        // index 1 shows and index 0 hides.
        assertTrue(page.findViewById(R.id.tvMonth).isSelected());
        assertTrue(periods.get(1).isVisible() && !periods.get(0).isVisible());
    }

    @Test
    public void anEmptyRankPulledAgainShowsOneEmptyView() throws Exception {
        MineContributionActivity page = (MineContributionActivity) open(launchAsMember("5550006005"), "/obbevo_center/account/rank");
        settle();
        MineContributionTabFragment tabs = (MineContributionTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        android.view.View day = tabs.getChildFragmentManager().getFragments().get(0).getView();
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = day.findViewById(R.id.refresh);
        // what the layout does when the list is pulled down
        java.lang.reflect.Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        // The field is private, so it is opened by reflection and the listener is invoked
        // directly, the same call a pull ends in.
        listener.setAccessible(true);
        // The list is empty and is pulled twice, so the check below holds only if each reload
        // replaces the empty view instead of adding another beside it.
        for (int i = 0; i < 2; i++) {
            ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
            settle();
        }
        assertEquals(1, ((ViewGroup) day.findViewById(R.id.flEmpty)).getChildCount());
    }

    @Test
    public void viewerWhoPaidInMyRoomIsRanked() throws Exception {
        launchAsMember("5550006002");
        // Kept as the room's host before the sessions are closed and the app is launched again for
        // the viewer.
        long host = memberId;
        AppSession.closeAll();
        LiveApi live = LiveApi.of(server);
        long room = live.startRoom(host, "once", 30, 0, 1);
        MainActivity main = launch();
        // The user of the newly launched session is the viewer, and its nickname is what the
        // host's rank should show later.
        long viewer = Long.parseLong(UserSession.getInstance().getUserId2());
        String nickname = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getNickname();
        // Gives the viewer 100 on the backend so the payment in the room can go through.
        live.credit(viewer, 100);
        // The room list is passed as JSON holding the room id and host id, and the same two ids
        // are passed again as strings.
        Navigator.openLiveRoomWithData("[{\"id\":" + room + ",\"anchorId\":" + host + "}]", String.valueOf(room),
                String.valueOf(host), "1", false);
        AppSession.follow(main);
        settle();
        // Runs the main looper two seconds ahead so delayed work in the room can post the dialog
        // before it is clicked.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        settle();
        LiveRoomTest.shownDiyDialog().findViewById(com.obbevo.chatlive.stream.R.id.diy_dialog_ok).performClick();
        settle();
        // Closes the viewer's screens so the host can sign in again.
        AppSession.closeAll();

        MineContributionActivity page = (MineContributionActivity) open(loginAs("5550006002"), "/obbevo_center/account/rank");
        settle();
        MineContributionTabFragment tabs = (MineContributionTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        android.view.View day = tabs.getChildFragmentManager().getFragments().get(0).getView();
        androidx.recyclerview.widget.RecyclerView rows = day.findViewById(R.id.rvList);
        // One contributor gives one row and leaves the empty container with no child.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(0, ((ViewGroup) day.findViewById(R.id.flEmpty)).getChildCount());
        assertEquals(nickname, ((TextView) rows.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    /** The top three sit in the rank's header; following one from there follows him and hides his follow icon. */
    @Test
    public void aContributorInTheHeaderIsFollowedFromTheRank() throws Exception {
        MainActivity main = launchAsMember("5550006003");
        long fan = server.registerPhone("+1", "5550006004", "secret1");
        // The fan spends 500 on the member directly on the backend, so the rank already has a row
        // when the page opens.
        LiveApi.of(server).spend(fan, memberId, 500);
        MineContributionActivity page = (MineContributionActivity) open(main, "/obbevo_center/account/rank");
        settle();
        MineContributionTabFragment tabs = (MineContributionTabFragment) page.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView rows = tabs.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvList);
        // Row 0 is the only contributor, and its follow icon shows because the member does not
        // follow the fan yet.
        android.view.View follow = rows.getChildAt(0).findViewById(R.id.ivFollow);
        assertEquals(android.view.View.VISIBLE, follow.getVisibility());
        follow.performClick();
        settle();
        assertTrue(LiveApi.of(server).followsOf(memberId).contains(fan));
        // The row is looked up again after the click, since the list may have rebound its item.
        assertEquals(android.view.View.GONE, rows.getChildAt(0).findViewById(R.id.ivFollow).getVisibility());
    }
}
