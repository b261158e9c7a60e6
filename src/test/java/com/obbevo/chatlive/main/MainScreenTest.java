/*
 * Exercises the main screen under Robolectric against an in-process ApiServer: the Live tab's
 * lists, the bottom tabs, IM level updates and back handling. Each test starts hosts' rooms on the
 * server through host and launches the app via the splash screen. It then reads the list adapters,
 * or the routes that RouteLog records when a page is opened by path. The static helpers waitFor,
 * launch, liveTab, showList and adapter are shared with the other test classes in this package, so
 * their poll budget, page tags and casts matter beyond this file. Setup points all four base URLs
 * at the server and resets the shared user session.
 */
package com.obbevo.chatlive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.main.view.adapter.MainTabAdapter;
import com.obbevo.chatlive.main.view.fragment.MainFragment;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.live.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;

/** The Live tab's lists (nearby, following, hot, new), opening a room from a list, the main shell. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ApiServer server;
    /**
     * Counter appended to phone numbers so each host registered within one test gets a distinct
     * number.
     */
    private int phones;

    @Before
    public void startBackend() throws Exception {
        server = new ApiServer();
        String url = server.start(0);
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.gameUrl = url;
        // Installs the route recorder that RouteLog.opened later reads to return the extras of a
        // page opened by path.
        RouteLog.install();
        // the session is a process-wide singleton: each test's app logs in to its own backend
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void stop() {
        AppSession.closeAll();
        server.stop();
    }

    private long host(String country, double lat, double lon) {
        // Numbers run 5550000010, 5550000011 and so on. The method returns the room id from
        // startLive, not the user id.
        long id = server.registerPhone("+1", "55500000" + (10 + phones++), "pw");
        return server.main.startLive(id, country, lat, lon);
    }

    /**
     * Polls up to 300 times, running pending main-looper tasks and sleeping 30 ms between checks,
     * so it waits about nine seconds at most. It never fails on timeout; callers assert
     * afterwards. The final idle runs any work posted after the last check.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the launcher intent at the splash screen and follows it to the activity it starts.
     * The cast assumes the splash goes straight to MainActivity.
     */
    static MainActivity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return (MainActivity) AppSession.follow(AppSession.open(intent));
    }

    /**
     * Finds the Live tab among the main activity's top-level fragments, failing the test if it is
     * absent.
     */
    static MainFragment liveTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) {
                return (MainFragment) f;
            }
        }
        throw new AssertionError("no live tab");
    }

    /** Selects list tab position of the Live tab and waits until its list has rows. */
    static List<MainMultiEntity> showList(MainActivity main, int position) throws Exception {
        // Pager pages are found by the tag f plus the position, so f2 is the page at position 2.
        MainFragment live = liveTab(main);
        ((ViewPager2) live.getView().findViewById(R.id.vpLayout)).setCurrentItem(position, false);
        // The wait checks that the page exists before calling adapter, because adapter
        // dereferences the page's view.
        waitFor(() -> live.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && !adapter(live, position).getData().isEmpty());
        // Returns a copy, so later adapter updates do not change what the caller inspects.
        return new ArrayList<>(adapter(live, position).getData());
    }

    static MainTabAdapter adapter(MainFragment live, int position) {
        Fragment page = live.getChildFragmentManager().findFragmentByTag("f" + position);
        return (MainTabAdapter) ((RecyclerView) page.getView().findViewById(R.id.rvList)).getAdapter();
    }

    /**
     * Collects the room ids of type-2 rows in list order, skipping rows of every other type.
     */
    private static List<Long> liveIds(List<MainMultiEntity> rows) {
        List<Long> ids = new ArrayList<>();
        for (MainMultiEntity row : rows) {
            if (row.getItemType() == 2) {
                ids.add(row.getLiveItemEntity().getLive().getId());
            }
        }
        return ids;
    }

    private static List<Integer> types(List<MainMultiEntity> rows) {
        List<Integer> types = new ArrayList<>();
        rows.forEach(r -> types.add(r.getItemType()));
        return types;
    }

    @Test
    public void liveTabOpensOnHotListWithBannerAndStartedRooms() throws Exception {
        long first = host("US", 0, 0);
        long second = host("BR", 0, 0);
        server.main.addBanner("banner.png", "https://example.org/promo");
        MainActivity main = launch();
        // Without any selection, the pager opens at position 2, the hot list.
        assertEquals(2, ((ViewPager2) liveTab(main).getView().findViewById(R.id.vpLayout)).getCurrentItem());
        List<MainMultiEntity> rows = showList(main, 2);
        // One banner row (type 0), one category row (type 1), one row per room (type 2), then a
        // closing row of type 3.
        assertEquals(List.of(0, 1, 2, 2, 3), types(rows));
        assertEquals("banner.png", rows.get(0).getBannerEntityList().getAds().get(0).getImg());
        // The room started last comes first.
        assertEquals(List.of(second, first), liveIds(rows));
    }

    @Test
    public void newListShowsNewestRoomFirstAndEndedRoomsLeave() throws Exception {
        long first = host("US", 0, 0);
        long second = host("US", 0, 0);
        long third = host("US", 0, 0);
        // Ending the second room removes it, so the new list holds the third and first rooms,
        // newest first.
        server.main.endLive(second);
        MainActivity main = launch();
        assertEquals(List.of(third, first), liveIds(showList(main, 3)));
    }

    @Test
    public void hotListLoadsNextPageAndEndsThere() throws Exception {
        // 21 rooms: the first page is expected to show 20, leaving 1 for the next page.
        for (int i = 0; i < 21; i++) {
            host("US", 0, 0);
        }
        MainActivity main = launch();
        assertEquals(20, liveIds(showList(main, 2)).size());
        MainFragment live = liveTab(main);
        com.obbevo.lorrerix.widget.CustomSmartRefreshLayout refresh =
                live.getChildFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.refresh);
        AppSession.pullUp(refresh);
        // The adapter counts rows of every type. More than 22 rows means the list has grown past
        // the first page's banner, category and 20 room rows.
        waitFor(() -> adapter(live, 2).getData().size() > 22);
        List<MainMultiEntity> rows = adapter(live, 2).getData();
        assertEquals(21, liveIds(rows).size());
        // The last row is the type-3 closing row once no further page exists.
        assertEquals(3, rows.get(rows.size() - 1).getItemType());
    }

    @Test
    public void followingListRecommendsHotRoomsWhileNoFollowedHostIsLive() throws Exception {
        long room = host("US", 0, 0);
        MainActivity main = launch();
        List<MainMultiEntity> rows = showList(main, 1);
        // With no followed host live, the first row is type 4, and the one live room follows it.
        assertEquals(4, rows.get(0).getItemType());
        assertEquals(List.of(room), liveIds(rows));
    }

    @Test
    public void nearbyListOrdersRoomsByDistanceFromTheDevice() throws Exception {
        // The far host is at 40, -100. The near host is at 10.1, 20.1, close to the device's 10,
        // 20.
        long far = host("US", 40.0, -100.0);
        long near = host("US", 10.1, 20.1);
        // The permission, an enabled provider and a last-known network fix are all set before
        // launch, so the nearby page can read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(10.0);
        here.setLongitude(20.0);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        MainActivity main = launch();
        assertEquals(List.of(near, far), liveIds(showList(main, 0)));
    }

    @Test
    public void nearbyWithLocationOffShowsTheNoLocationViewAndJumpsToHot() throws Exception {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With location disabled, the nearby page shows its no-location view and hides the refresh
        // list.
        shadowOf(lm).setLocationEnabled(false);
        MainActivity main = launch();
        MainFragment live = liveTab(main);
        ViewPager2 pager = live.getView().findViewById(R.id.vpLayout);
        pager.setCurrentItem(0, false);
        // Waits for the jump button rather than for rows, since this page has no list to fill.
        waitFor(() -> live.getChildFragmentManager().findFragmentByTag("f0") != null
                && live.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.tvJumpHot) != null);
        View page = live.getChildFragmentManager().findFragmentByTag("f0").getView();
        assertEquals(View.GONE, page.findViewById(R.id.refresh).getVisibility());
        page.findViewById(R.id.tvJumpHot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The jump button moves the pager to the hot list at position 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void tappingARoomAsksForTheRoomPageWithTheWholeListToPageThrough() throws Exception {
        long first = host("US", 0, 0);
        long second = host("US", 0, 0);
        MainActivity main = launch();
        showList(main, 3);
        RecyclerView list = liveTab(main).getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(R.id.rvList);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The new list is newest first, so position 1 holds the first host's room. liveData then
        // carries both rooms in list order, with the second host's room at index 0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Bundle room = RouteLog.opened("/obbevo_stream/live_room_activity");
        assertNotNull(room);
        assertEquals(String.valueOf(first), room.getString("stream_id"));
        assertEquals(1, room.getInt("type"));
        JsonArray pages = JsonParser.parseString(room.getString("liveData")).getAsJsonArray();
        assertEquals(2, pages.size());
        assertEquals(second, pages.get(0).getAsJsonObject().get("id").getAsLong());
    }

    @Test
    public void pkTabListsLiveRoomsAndOpensOneWithTheList() throws Exception {
        long room = host("US", 0, 0);
        MainActivity main = launch();
        ((android.view.ViewGroup) main.findViewById(R.id.tab_bottom_container)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The PK fragment is found by class among the activity's fragments; get throws if the tab
        // click did not add it.
        Fragment pk = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.obbevo.chatlive.main.view.fragment.MainPkFragment).findFirst().get();
        RecyclerView list = pk.getView().findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle opened = RouteLog.opened("/obbevo_stream/live_room_activity");
        assertEquals(String.valueOf(room), opened.getString("stream_id"));
        // liveData carries the whole PK list, here the single live room.
        assertEquals(1, JsonParser.parseString(opened.getString("liveData")).getAsJsonArray().size());
    }

    @Test
    public void gamesTabShowsTheGamePage() throws Exception {
        MainActivity main = launch();
        ((android.view.ViewGroup) main.findViewById(R.id.tab_bottom_container)).getChildAt(2).performClick();
        // Running the looper lets the fragment change from the tab click take effect before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.obbevo.chatlive.main.view.fragment.GameFragment && f.isVisible()));
    }

    @Test
    public void levelChangeFromTheSystemConversationUpdatesTheUser() throws Exception {
        launch();
        // Builds a message from the system conversation carrying a level change as JSON;
        // user_level 7 is the value checked below.
        io.rong.imlib.model.Message message = new io.rong.imlib.model.Message();
        message.setTargetId("system");
        message.setContent(io.rong.message.TextMessage.obtain("{\"action\":\"user_level_change\",\"body\":{\"user_level\":7,\"anchor_level\":3}}"));
        // what the IM cloud does when the system account sends the user a message
        java.lang.reflect.Method deliver = io.rong.imlib.RongCoreClient.class.getDeclaredMethod("deliver", io.rong.imlib.model.Message.class);
        // deliver is a private static method of RongCoreClient, so it is made accessible and
        // invoked with null as the receiver.
        deliver.setAccessible(true);
        deliver.invoke(null, message);
        waitFor(() -> UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUser_level() == 7);
        assertEquals(7, UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUser_level());
    }

    @Test
    public void backTwiceLeavesForTheHomeScreen() throws Exception {
        MainActivity main = launch();
        // The first back press shows the press-again toast and starts nothing. The second starts
        // an intent with the home category.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        main.onBackPressed();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
