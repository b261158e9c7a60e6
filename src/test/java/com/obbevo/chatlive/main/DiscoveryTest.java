/*
 * Drives search and the platform rank screens end to end under Robolectric, against an in-process
 * ApiServer whose URL replaces the live, user and IM base URLs before each test. Each test seeds
 * hosts, rooms and rank scores on the server. It launches the app through the splash screen with
 * helpers from MainScreenTest, clicks real views, and polls with waitFor until the adapters show
 * the expected rows. The user session is a shared singleton, so setup logs out and clears it.
 * Teardown closes every opened activity before stopping the server. Tests that need a logged-in
 * member call logInAsMember before launching.
 */
package com.obbevo.chatlive.main;

import static com.obbevo.chatlive.main.MainScreenTest.launch;
import static com.obbevo.chatlive.main.MainScreenTest.liveTab;
import static com.obbevo.chatlive.main.MainScreenTest.showList;
import static com.obbevo.chatlive.main.MainScreenTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankEntity;
import com.obbevo.chatlive.biz2.model.stream.PlatformRankMultiEntity;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.main.view.activity.PlatformRankActivity;
import com.obbevo.chatlive.main.view.activity.SearchActivity;
import com.obbevo.chatlive.main.view.adapter.PlatformListAdapter;
import com.obbevo.chatlive.main.view.fragment.PlatformRankTabFragment1;
import com.obbevo.chatlive.main.view.fragment.SearchResultFragment;
import com.obbevo.chatlive.main.viewmodel.SearchVM;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;

/** Search from the Live tab, the platform ranks from the hot list, following a ranked host. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Milliseconds in one day. Subtracting 40 * DAY backdates a rank score so the day period drops
     * it, while the opening and total periods still count it.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private ApiServer server;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        // The URL returned by start is assigned to all three static base URLs, so every request
        // the app makes reaches this test server.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = server.start(0);
        // Resets the process-wide session so a login from an earlier test does not leak in.
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        // Closes the activities this test opened first, then stops the server.
        AppSession.closeAll();
        server.stop();
    }

    /**
     * Launches the app to the main screen and taps the Live tab's search icon. Returns the
     * activity that click started; the cast fails if it is not a SearchActivity.
     */
    private SearchActivity openSearch() throws Exception {
        MainActivity main = launch();
        liveTab(main).getView().findViewById(R.id.ivSearch).performClick();
        return (SearchActivity) AppSession.follow(main);
    }

    /**
     * Types the keyword and fires the IME search action as the keyboard's search key would, then
     * polls until the result page has rows. For an empty keyword the poll simply runs out its
     * budget without failing, and anEmptyKeywordSearchesNothing relies on that.
     */
    private static void submit(SearchActivity search, String keyword) throws Exception {
        EditText edit = search.findViewById(R.id.editSearch);
        edit.setText(keyword);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> resultCount(search) > 0);
    }

    /**
     * Returns the row count of the result page. It returns -1 while the container holds another
     * fragment, such as the history page, or while the result page has no view yet, so -1 means no
     * search result was shown.
     */
    private static int resultCount(SearchActivity search) {
        Fragment page = search.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return page instanceof SearchResultFragment && page.getView() != null
                ? ((RecyclerView) page.getView().findViewById(R.id.rvList)).getAdapter().getItemCount() : -1;
    }

    @Test
    public void searchRecommendsLiveRoomsThenFindsAHostByNameAndKeepsTheKeyword() throws Exception {
        // Both hosts start rooms, so the recommendation list on the history page is expected to
        // hold exactly two rows.
        long alice = server.registerPhone("+1", "5550001234", "pw");
        long bob = server.registerPhone("+1", "5550009876", "pw");
        server.main.startLive(alice, "US", 0, 0);
        server.main.startLive(bob, "US", 0, 0);
        SearchActivity search = openSearch();
        // Before any search the container holds the history page, whose list shows the recommended
        // live rooms.
        Fragment history = search.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        waitFor(() -> ((RecyclerView) history.getView().findViewById(R.id.rvList)).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, history.getView().findViewById(R.id.tvRecommendTitle).getVisibility());

        // The keyword matches only one of the two registered hosts, so exactly one result row is
        // expected.
        submit(search, "9876");
        assertEquals(1, resultCount(search));
        // The view model comes from the activity's own ViewModelProvider, so it is the instance
        // the screen used. The newest keyword sits first in its history list.
        SearchVM vm = new ViewModelProvider(search).get(SearchVM.class);
        assertEquals("9876", vm.getHistoryList().getValue().get(0));
    }

    @Test
    public void anEmptyKeywordSearchesNothing() throws Exception {
        SearchActivity search = openSearch();
        // Copies the history before searching, so the later comparison is against a snapshot
        // rather than the list the view model holds.
        List<String> history = new ArrayList<>(new ViewModelProvider(search).get(SearchVM.class).getHistoryList().getValue());
        submit(search, "");
        // -1 shows the result page never replaced the history page.
        assertEquals(-1, resultCount(search));
        assertEquals(history, new ViewModelProvider(search).get(SearchVM.class).getHistoryList().getValue());
    }

    /**
     * Registers a member, fills the login screen's own fields and taps its button, then waits
     * until the session reports logged in. It then closes every activity so the test can launch
     * the app fresh as that member.
     */
    private void logInAsMember() throws Exception {
        server.registerPhone("+1", "5557770000", "secret1");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        Activity login = AppSession.open(intent);
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.username)).setText("5557770000");
        ((EditText) login.findViewById(com.obbevo.liblogin.R.id.password)).setText("secret1");
        login.findViewById(com.obbevo.liblogin.R.id.btn).performClick();
        waitFor(() -> UserSession.getInstance().isLoggedIn());
        AppSession.closeAll();
    }

    /** Opens the live rank from the hot list's category row. */
    private static PlatformRankTabFragment1 openLiveRank(MainActivity main) throws Exception {
        // Switches the Live tab to list position 2 and waits until it has rows. The returned
        // snapshot is scanned below for the category row's adapter position.
        List<MainMultiEntity> rows = showList(main, 2);
        RecyclerView list = liveTab(main).getChildFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.rvList);
        // The list is measured and laid out at a fixed 720x1280 size so that
        // findViewHolderForAdapterPosition has bound view holders to return; otherwise the click
        // below has no view to reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        int category = 0;
        // Finds the first row of type 1, the category row. If there is none, get throws
        // IndexOutOfBoundsException.
        while (rows.get(category).getItemType() != 1) {
            category++;
        }
        list.findViewHolderForAdapterPosition(category).itemView.findViewById(R.id.flLive).performClick();
        PlatformRankActivity rank = (PlatformRankActivity) AppSession.follow(main);
        // The rank screen holds tab fragments with different target arguments; only the one whose
        // target is anchor is the host rank.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlatformRankTabFragment1 && "anchor".equals(f.getArguments().getString("target"))) {
                return (PlatformRankTabFragment1) f;
            }
        }
        throw new AssertionError("no host rank");
    }

    /**
     * Flattens the adapter's rows into user ids in display order: each row's top list first, then
     * its live item if present. For example, a row with top users 7 and 8 and a live item 9 gives
     * [7, 8, 9].
     */
    private static List<Long> ranked(PlatformRankTabFragment1 page) {
        PlatformListAdapter adapter = (PlatformListAdapter) ((RecyclerView) page.getView().findViewById(R.id.rvList)).getAdapter();
        List<Long> ids = new ArrayList<>();
        for (PlatformRankMultiEntity row : adapter.getData()) {
            for (PlatformRankEntity e : row.getTopList()) {
                ids.add(e.getUserId());
            }
            if (row.getLiveItemEntity() != null) {
                ids.add(row.getLiveItemEntity().getUserId());
            }
        }
        return ids;
    }

    @Test
    public void platformRankRanksHostsByPeriodAndCountryAndAFollowFillsTheFollowingList() throws Exception {
        // Two hosts in different countries. The BR host has the higher score, 50 against 30, but
        // earned it forty days ago.
        long us = server.registerPhone("+1", "5550000001", "pw");
        long br = server.registerPhone("+1", "5550000002", "pw");
        long usRoom = server.main.startLive(us, "US", 0, 0);
        server.main.startLive(br, "BR", 0, 0);
        server.main.addRankScore(us, "anchor", 30, System.currentTimeMillis());
        server.main.addRankScore(br, "anchor", 50, System.currentTimeMillis() - 40 * DAY);
        logInAsMember();
        MainActivity main = launch();
        PlatformRankTabFragment1 page = openLiveRank(main);
        waitFor(() -> ranked(page).size() == 2);
        // The opening period counts the old score, so 50 ranks above 30 and the BR host comes
        // first.
        assertEquals(List.of(br, us), ranked(page));

        // The day period drops the forty-day-old score, leaving only the US host.
        page.getView().findViewById(R.id.tvDay).performClick();
        waitFor(() -> ranked(page).size() == 1);
        assertEquals(List.of(us), ranked(page));

        // Back to the total period, showing both hosts again; the wait makes the country filter
        // below start from the full list.
        page.getView().findViewById(R.id.tvTotal).performClick();
        waitFor(() -> ranked(page).size() == 2);
        // The country filter keeps only the host whose room started in BR.
        page.onCountrySelected("BR");
        waitFor(() -> ranked(page).equals(List.of(br)));
        assertEquals(List.of(br), ranked(page));

        page.onCountrySelected("US");
        waitFor(() -> ranked(page).equals(List.of(us)));
        RecyclerView list = page.getView().findViewById(R.id.rvList);
        // Laid out again so the first row's follow button has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow).performClick();
        // The follow flag on the first top entry turns true only after the server has answered the
        // follow.
        waitFor(() -> Boolean.TRUE.equals(((PlatformListAdapter) list.getAdapter()).getData().get(0).getTopList().get(0).getFollow()));

        // Closing everything and relaunching makes the following list load fresh from the server.
        AppSession.closeAll();
        List<MainMultiEntity> following = showList(launch(), 1);
        // With a followed host live, the first following row is a room row of type 2, and it holds
        // the US host's room.
        assertEquals(2, following.get(0).getItemType());
        assertEquals(usRoom, following.get(0).getLiveItemEntity().getLive().getId());
    }

    @Test
    public void theHostRankLoadsItsNextPageAtTheEndOfTheList() throws Exception {
        // 22 hosts are scored 100 down to 79, so the expected rank order equals registration
        // order. The first page is expected to hold 20, leaving 2 for the second page.
        List<Long> hosts = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            // Numbers run 5550000110 up to 5550000131, so every host is distinct.
            hosts.add(server.registerPhone("+1", "55500001" + (10 + i), "pw"));
            server.main.addRankScore(hosts.get(i), "anchor", 100 - i, System.currentTimeMillis());
        }
        // openLiveRank waits until the hot list has rows, so at least one room must be live.
        server.main.startLive(hosts.get(0), "US", 0, 0);
        PlatformRankTabFragment1 page = openLiveRank(launch());
        waitFor(() -> ranked(page).size() == 20);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refresh);
        // Pulling up the refresh layout triggers the request for the next page.
        AppSession.pullUp(refresh);
        waitFor(() -> ranked(page).size() == 22);
        // Page two continues page one in score order, without gaps or repeats.
        assertEquals(hosts, ranked(page));
    }

    @Test
    public void aFollowAnsweredAfterTheRankClosedShowsItsToast() throws Exception {
        long us = server.registerPhone("+1", "5550000001", "pw");
        server.main.startLive(us, "US", 0, 0);
        server.main.addRankScore(us, "anchor", 30, System.currentTimeMillis());
        logInAsMember();
        PlatformRankTabFragment1 page = openLiveRank(launch());
        waitFor(() -> ranked(page).size() == 1);
        RecyclerView list = page.getView().findViewById(R.id.rvList);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The follow is clicked and every activity is closed before the reply arrives. The toast
        // must still appear from that late response.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow).performClick();
        AppSession.closeAll();
        waitFor(() -> "Followed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Followed", ShadowToast.getTextOfLatestToast());
    }
}
