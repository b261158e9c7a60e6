/*
 * Robolectric tests of the Game tab against one ApiServer, whose games() part holds balances,
 * feature switches, game packages and per-game download counts that add up across tests. launch
 * clears the shared session and binds ARouter and UtilCode to the current application before
 * opening the splash screen; openGameTab then gives the new visitor a balance and clicks the third
 * bottom tab. await pumps the main looper until a supplier gives a usable value, and find searches
 * the fragment tree, so checks can wait for lists, fragments and started intents. Later tests
 * drive the game page's JavaScript bridge directly, on the main thread and from a thread with no
 * looper, and check the events, dialogs and screens it causes.
 */
package com.obbevo.chatlive.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes;
import com.obbevo.chatlive.biz2.model.main.GameMultiEntity;
import com.obbevo.chatlive.main.view.activity.GameCocosActivity;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.main.view.adapter.GameGameHotTabAdapter;
import com.obbevo.chatlive.main.view.adapter.GameGameRankHorAdapter;
import com.obbevo.chatlive.main.view.fragment.GameFragment;
import com.obbevo.chatlive.main.view.fragment.GameGameHotTabFragment;
import com.obbevo.chatlive.main.view.fragment.GameGameRankTabFragment;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.live.R;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.eventbus.LiveEventKeys;
import app.router.Navigator;
import app.web.agent.ImGameCocosInterfacePlugin;
import com.obbevo.chatlive.format.AmountFormatter;
import backend.ApiServer;

/** The Game tab as a user meets it: hot games with the balance card, ranks, playing a game. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private static ApiServer server;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        url = server.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // The game and account base URLs also point at the local server, besides the three the app
        // shares with other tests.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.gameUrl = ServerUrls.accountUrl = url;
    }

    @After
    public void closeApp() {
        // The same teardown is public and static, so other test classes can end the app the same
        // way.
        end();
    }

    /** Ends the app and its session, so later tests start as on a new device. */
    public static void end() {
        AppSession.closeAll();
        // The logged-in flag is cleared and the stored user removed, so the next launch logs in a
        // fresh visitor.
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
    }

    /** Idles the main looper until value gives something (network answers come on other threads). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 400 rounds with a 25 ms sleep each, about ten seconds. The looper is idled before
        // every check, so work already posted runs first.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // Boolean.FALSE counts as not ready, so a Boolean supplier waits until true; any other
            // non-null value is returned. For example, await(rank::isVisible) returns TRUE once
            // the page shows.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(25);
        }
        // An AssertionError makes JUnit report the timeout as a test failure.
        throw new AssertionError("timed out");
    }

    /**
     * Opens the app as a new visitor. The session, ARouter and UtilCode are process-wide
     * singletons that outlive one test's application: the session is cleared (as LoginTest does),
     * and ARouter (which starts context-free routes from its context) and UtilCode (which tracks
     * the top activity) are bound to this test's application.
     */
    public static MainActivity launch() throws Exception {
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
        // mContext is a static field, so set is called with a null target; routes started without
        // a context then use this test's application.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // UtilCode is started again with this application so that it tracks this test's top
        // activity.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // The cast throws if the screen reached after the splash is not the main screen.
        return (MainActivity) AppSession.follow(AppSession.open(intent));
    }

    /**
     * The search is depth-first: each fragment is tested, then its children before the next
     * sibling, and null comes back when nothing matches.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Only added fragments are searched for children.
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The wait lasts until the hot fragment has a view whose list holds at least four items, since
     * the tests read the first four.
     */
    private static GameGameHotTabAdapter hotList(MainActivity main) throws InterruptedException {
        return await(() -> {
            GameGameHotTabFragment hot = find(main.getSupportFragmentManager(), GameGameHotTabFragment.class);
            RecyclerView list = hot == null || hot.getView() == null ? null : hot.getView().findViewById(R.id.rvList);
            return list != null && list.getAdapter().getItemCount() >= 4 ? (GameGameHotTabAdapter) list.getAdapter() : null;
        });
    }

    private static MainActivity openGameTab(long bobi, long gold, long coin) throws Exception {
        MainActivity main = launch();
        // The balance is set after launch because the visitor's user id exists only then; the
        // arguments go as bobi, gold, coin.
        server.games().setBalance(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId(), bobi, gold, coin);
        ViewGroup tabs = main.findViewById(R.id.tab_bottom_container);
        // Child 2 of the bottom bar is the third tab.
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static int position(GameGameHotTabAdapter adapter, int gameId) {
        // Entries with no game entity are skipped, such as the one at index 1 that carries the
        // user entity.
        List<GameMultiEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getGameEntity() != null && data.get(i).getGameEntity().getGameId() == gameId) {
                return i;
            }
        }
        // A missing game fails with its id named in the message.
        throw new AssertionError("game " + gameId + " not listed");
    }

    @Test
    public void gameTabListsHotGamesUnderBannerAndBalanceCard() throws Exception {
        MainActivity main = openGameTab(5, 1200, 30);
        GameFragment page = find(main.getSupportFragmentManager(), GameFragment.class);
        assertTrue(page.isVisible());
        TabLayout tabs = page.getView().findViewById(R.id.tabLayout);
        // The Game page has exactly two tabs.
        assertEquals(2, tabs.getTabCount());
        GameGameHotTabAdapter adapter = hotList(main);
        List<Integer> types = new ArrayList<>();
        for (GameMultiEntity e : adapter.getData()) {
            types.add(e.getItemType());
        }
        // Only the first four item types are fixed; further games may follow.
        assertEquals(List.of(0, 3, 2, 2), types.subList(0, 4));
        assertEquals("Lucky Wheel", adapter.getData().get(2).getGameEntity().getGameName());
        // The user entity's gold balance is the 1200 given as gold to openGameTab.
        assertEquals(Long.valueOf(1200), adapter.getData().get(1).getUserEntity().getGoldBalance());
        RecyclerView list = find(main.getSupportFragmentManager(), GameGameHotTabFragment.class).getView().findViewById(R.id.rvList);
        // findViewHolderForAdapterPosition returns null until row 1 is laid out, so await waits
        // for it.
        View card = await(() -> list.findViewHolderForAdapterPosition(1)).itemView;
        // Traced: gold 1200 shows in tvCoinBalance and coin 30 in tvGoldBalance, each formatted by
        // formatLong.
        assertEquals(AmountFormatter.INSTANCE.formatLong(1200), ((TextView) card.findViewById(R.id.tvCoinBalance)).getText().toString());
        assertEquals(AmountFormatter.INSTANCE.formatLong(30), ((TextView) card.findViewById(R.id.tvGoldBalance)).getText().toString());
    }

    @Test
    public void gameTabHidesWhileTheServersGameSwitchIsOff() throws Exception {
        // The switch is turned back on in finally, because the server outlives this test and later
        // ones need the tab.
        server.games().switches.put("android_game", false);
        try {
            ViewGroup tabs = launch().findViewById(R.id.tab_bottom_container);
            // Hiding may come only after the server's answer, so the visibility is awaited.
            await(() -> tabs.getChildAt(2).getVisibility() == View.GONE);
        } finally {
            server.games().switches.put("android_game", true);
        }
    }

    @Test
    public void rankTabShowsRankPage() throws Exception {
        MainActivity main = openGameTab(0, 0, 0);
        hotList(main);
        GameGameHotTabFragment hot = find(main.getSupportFragmentManager(), GameGameHotTabFragment.class);
        // The rank button lives in the parent fragment's view, not in the hot list's.
        View rankButton = hot.getParentFragment().getView().findViewById(R.id.tvGameRank);
        rankButton.performClick();
        GameGameRankTabFragment rank = await(() -> find(main.getSupportFragmentManager(), GameGameRankTabFragment.class));
        // The rank fragment may exist before it is shown, so visibility is awaited too.
        await(rank::isVisible);
        // Switching to ranks hides the hot page rather than removing it.
        assertTrue(hot.isHidden());
        assertTrue(rankButton.isSelected());

        // The games to rank by: "all" first, then the hall's games.
        RecyclerView games = rank.getView().findViewById(R.id.rvHorList);
        // The first three entries are read, so at least three must be loaded.
        await(() -> games.getAdapter().getItemCount() >= 3);
        List<String> names = new ArrayList<>();
        for (GameGameHotRes g : ((GameGameRankHorAdapter) games.getAdapter()).getData()) {
            names.add(g.getGameName());
        }
        assertEquals(List.of("", "Lucky Wheel", "Fruit Party"), names.subList(0, 3));
        assertEquals(View.VISIBLE, games.getVisibility());
    }

    @Test
    public void tappingGameDownloadsUnzipsAndPlaysIt() throws Exception {
        // Download counts add up across tests, so only the change from this baseline is checked.
        int before = server.games().downloads(1002);
        MainActivity main = openGameTab(0, 0, 0);
        GameGameHotTabAdapter adapter = hotList(main);
        int pos = position(adapter, 1002);
        // The click listener is called directly with a throwaway View; only the position matters
        // here.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), pos);
        // getNextStartedActivity returns null until something starts, so await waits for the game
        // screen.
        Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(GameCocosActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002", started.getStringExtra("gameId"));
        String gameUrl = started.getStringExtra("url");
        assertTrue(gameUrl, gameUrl.startsWith("file://") && gameUrl.endsWith("web-mobile/index.html"));
        String page = new String(Files.readAllBytes(new File(gameUrl.substring(7)).toPath()));
        assertTrue(page.contains("Fruit Party"));
        // The first tap downloaded the package exactly once.
        assertEquals(before + 1, server.games().downloads(1002));

        // The same version again is played from the unpacked files.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), pos);
        assertEquals(gameUrl, await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).getStringExtra("url"));
        // The same URL comes back and the count stays at before + 1.
        assertEquals(before + 1, server.games().downloads(1002));
    }

    @Test
    public void launchGameIsFetchedAtStartAndOpensWithoutDownload() throws Exception {
        int before = server.games().downloads(1001);
        // The launch game is set before the app starts and reset to 0 in finally, for later tests
        // on the shared server.
        server.games().setLaunchGame(1001);
        try {
            MainActivity main = openGameTab(0, 0, 0);
            // The launch game is downloaded without any tap, once the app has started.
            await(() -> server.games().downloads(1001) == before + 1);
            GameGameHotTabAdapter adapter = hotList(main);
            adapter.getOnItemClickListener().onItemClick(adapter, new View(main), position(adapter, 1001));
            Intent started = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertTrue(started.getStringExtra("url").endsWith("web-mobile/index.html"));
            // Tapping it afterwards opens the unpacked page with no second download.
            assertEquals(before + 1, server.games().downloads(1001));
        } finally {
            server.games().setLaunchGame(0);
        }
    }

    @Test
    public void gameTappedAgainWhileItDownloadsIsFetchedOnce() throws Exception {
        int before = server.games().downloads(1002);
        MainActivity main = openGameTab(0, 0, 0);
        GameGameHotTabAdapter adapter = hotList(main);
        int pos = position(adapter, 1002);
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), pos);
        // The second tap comes before the first download has finished.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), pos);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Both taps start the game screen, yet the package is downloaded only once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(before + 1, server.games().downloads(1002));
    }

    @Test
    public void packageThatIsGoneTellsTheUserAndOpensNothing() throws Exception {
        // A game is added only for this test and shows in the list once the tab opens.
        server.games().addGame(1003, "Old Cards", "0.9.0", 2);
        MainActivity main = openGameTab(0, 0, 0);
        GameGameHotTabAdapter adapter = hotList(main);
        int pos = position(adapter, 1003);
        // It is removed after the list has loaded, so the tap finds no package to fetch.
        server.games().removeGame(1003);
        adapter.getOnItemClickListener().onItemClick(adapter, new View(main), pos);
        String failed = main.getString(R.string.game_resouce_error_tips);
        // The failure is reported as the string game_resouce_error_tips shown in a toast.
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started when the package cannot be fetched.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void gamePageBridgeRefreshesWalletAndSendsVisitorsToLogin() throws Exception {
        MainActivity main = launch();
        Intent intent = new Intent(main, GameCocosActivity.class).putExtra("url", "https://games.example/slots/index.html").putExtra("gameId", "7");
        Activity game = AppSession.open(intent);
        // The web view may be added only after the screen is created, so it is awaited.
        WebView web = await(() -> findWebView(game.getWindow().getDecorView()));
        assertEquals("https://games.example/slots/index.html", shadowOf(web).getLastLoadedUrl());
        // The page reaches the bridge under the interface name "android".
        app.game.bridge.GameWebBridge bridge = (app.game.bridge.GameWebBridge) shadowOf(web).getJavascriptInterface("android");

        List<String> wallet = new ArrayList<>();
        LiveEventBus.<String>get(LiveEventKeys.refreshWalletEvent.getKey()).observeForever(wallet::add);
        bridge.refreshWallet("");
        shadowOf(Looper.getMainLooper()).idle();
        // refreshWallet("") posts "1" on the wallet event.
        assertEquals(List.of("1"), wallet);

        // the page calls the bridge on the web view's own thread, which has no looper
        Throwable[] failed = new Throwable[1];
        // Anything thrown on the other thread is kept in failed, since it would not fail the test
        // on its own.
        Thread js = new Thread(() -> {
            try {
                bridge.showWalletDialog("{\"content\":\"Not enough coins\"}");
            } catch (Throwable t) {
                failed[0] = t;
            }
        });
        js.start();
        js.join();
        // Idling after join runs whatever the call posted to the main thread, such as showing the
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, failed[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // For the visitor that launch logs in, the chat request opens the start-login screen and
        // the chat layout stays hidden.
        bridge.showChatView("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartLoginActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, game.findViewById(R.id.chatLayout).getVisibility());

        bridge.closeBobiWebview("");
        shadowOf(Looper.getMainLooper()).idle();
        // closeBobiWebview finishes this game screen.
        assertTrue(game.isFinishing());
    }

    @Test
    public void chatGamePageBridgeAnswersAndPostsItsRequests() throws Exception {
        MainActivity main = launch();
        // openCocos only starts an intent; AppSession.open then builds the screen from that
        // intent.
        Navigator.openCocos(main, "https://games.example/ludo/index.html");
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity game = AppSession.open(intent);
        WebView web = findWebView(game.getWindow().getDecorView());
        assertEquals("https://games.example/ludo/index.html", web.getUrl());
        ImGameCocosInterfacePlugin bridge = (ImGameCocosInterfacePlugin) shadowOf(web).getJavascriptInterface("android");

        List<Object> posted = new ArrayList<>();
        LiveEventBus.<Integer>get(LiveEventKeys.hideLoadingEvent.getKey()).observeForever(v -> posted.add("loading " + v));
        LiveEventBus.<String>get(LiveEventKeys.userStatusEvent.getKey()).observeForever(v -> posted.add("status " + v));
        LiveEventBus.<String>get(LiveEventKeys.refreshWalletEvent.getKey()).observeForever(v -> posted.add("wallet " + v));
        LiveEventBus.<Integer>get(LiveEventKeys.closeWebviewEvent.getKey()).observeForever(v -> posted.add("close " + v));
        // The callback named in jsCallback is called back with no arguments, as the expected
        // javascript URL shows.
        bridge.getLiveRoomInfo("{\"jsCallback\":\"onRoomInfo\"}");
        bridge.hideLoading("");
        bridge.refreshUserStatus("1");
        bridge.refreshWallet("10");
        bridge.closeBobiWebview("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onRoomInfo()", shadowOf(web).getLastEvaluatedJavascript());
        // The events come in call order: hideLoading posts 3, refreshUserStatus passes its "1" on,
        // refreshWallet("10") posts "1" rather than its argument, and closeBobiWebview posts 3.
        assertEquals(List.of("loading 3", "status 1", "wallet 1", "close 3"), posted);
        // On this bridge, closing posts an event instead of finishing the screen.
        assertFalse(game.isFinishing());

        // This bridge is called on the test thread, and the wallet dialog still shows.
        bridge.showWalletDialog("{\"content\":\"Not enough coins\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A depth-first search of the view tree that returns the first WebView found, or null if there
     * is none.
     */
    public static WebView findWebView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
