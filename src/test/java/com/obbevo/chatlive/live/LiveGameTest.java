/*
 * Tests a viewer's experience of live rooms that carry games: the room's game panel, rooms that
 * are a game, half-screen games and room notices. A single backend is started once per class and
 * stored in LiveRoomTest's static server, live and host fields, which its helpers (pointAppAt,
 * settle, user, openRooms, view) read, so startBackend must run before them. Games and rooms added
 * by one test stay on that backend for the rest of the class. Each test opens a room through the
 * splash screen and the Navigator, then inspects web views found by GameTest.findWebView and the
 * backend's per-game download counts.
 */
package com.obbevo.chatlive.live;

import static com.obbevo.chatlive.live.LiveRoomTest.openRooms;
import static com.obbevo.chatlive.live.LiveRoomTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.base.view.dialog.LiveNotifyDialog;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveAudienceNotificationMsg;
import com.obbevo.chatlive.biz2.model.live.LiveRoomExtraBean;
import com.obbevo.chatlive.game.GameTest;
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity;
import com.obbevo.chatlive.live.view.fragment.LiveRoomGameFragment;
import com.obbevo.chatlive.live.view.layout.BasePlayerView;
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel;
import com.obbevo.chatlive.biz2.model.main.MainMultiEntity;
import com.obbevo.chatlive.main.view.adapter.MainTabAdapter;
import com.obbevo.chatlive.main.view.fragment.MainFragment;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.stream.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.live.fullscreen.LiveAndGameHalfScreenView;
import app.router.Navigator;
import chat.socket.IMSocketImpl;
import app.game.panel.GamePanelDialog;
import com.obbevo.core.game.GameDownloadEvents;
import backend.ApiServer;
import backend.LiveApi;

/** A viewer and the games of live rooms: the room's game panel, a live with a game. */
@RunWith(RobolectricTestRunner.class)
public class LiveGameTest {
    /**
     * The shared backend's base URL, kept for each test's pointAppAt call.
     */
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        // These are LiveRoomTest's static fields, assigned here because its helpers read them
        // instead of any field of this class.
        LiveRoomTest.server = new ApiServer();
        url = LiveRoomTest.server.start(0);
        LiveRoomTest.live = LiveApi.of(LiveRoomTest.server);
        // The one host who runs every room these tests open.
        LiveRoomTest.host = LiveRoomTest.server.registerPhone("+1", "5550000001", "hostpw");
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend once every test in the class has run, since it is shared by all of
        // them.
        LiveRoomTest.server.stop();
    }

    @Before
    public void pointAppAtBackend() throws Exception {
        LiveRoomTest.pointAppAt(url);
        // The game service is pointed at the same backend as well, so game lists and game packages
        // come from it.
        ServerUrls.gameUrl = url;
    }

    @After
    public void closeApp() {
        // Closing every activity after each test leaves the next test to start from the launcher.
        AppSession.closeAll();
    }

    /** Runs the main looper while the backend answers, until done (at most about nine seconds). */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 180 && !done.getAsBoolean(); i++) {
            // settle is LiveRoomTest's helper; each of the 180 rounds passes 50, for the
            // nine-second bound stated above.
            LiveRoomTest.settle(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The panel's first game, once its grid shows the game and the "coming soon" cell. */
    static View gameCell(Dialog panel) {
        RecyclerView grid = panel.findViewById(com.obbevo.lorrerix.R.id.recyclerView);
        // Returns null until the adapter holds exactly two items, so the caller can keep polling
        // with waitFor.
        if (grid == null || grid.getAdapter() == null || grid.getAdapter().getItemCount() != 2) {
            return null;
        }
        // The holder is null until the grid has laid its items out, which is also reported as not
        // ready.
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(0);
        return cell == null ? null : cell.itemView;
    }

    /** A live with a full-screen game of its own (the other cases count their games' downloads). */
    static long startOwnGameRoom() {
        // Game 1004 is given its own catalogue entry, so it does not share download counts with
        // the games the other cases use.
        LiveRoomTest.server.games().addGame(1004, "Card Clash", "1.0.0", 2);
        return LiveRoomTest.live.startGameRoom(LiveRoomTest.host, 1004);
    }

    /** The app starts and a list opens a live with a game as the game room. */
    static LiveRoomActivity openGameRoom(long room) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        // streamType 2 in the list entry makes the opener treat the room as a game room.
        Navigator.openLiveRoomWithData("[{\"id\":" + room + ",\"anchorId\":" + LiveRoomTest.host + ",\"streamType\":2}]",
                String.valueOf(room), String.valueOf(LiveRoomTest.host), "1", false);
        LiveRoomActivity activity = (LiveRoomActivity) AppSession.follow(main);
        View decor = activity.getWindow().getDecorView();
        // The room counts as open once a WebView is in the window and has started loading a URL.
        waitFor(() -> GameTest.findWebView(decor) != null && GameTest.findWebView(decor).getUrl() != null);
        return activity;
    }

    /** A notice (type 1) to the audience of an open game room shows the notice dialog. */
    @Test
    public void anAudienceNoticeInAGameRoomShowsTheNoticeDialog() throws Exception {
        long room = startOwnGameRoom();
        openGameRoom(room);
        LiveAudienceNotificationMsg notice = new LiveAudienceNotificationMsg();
        // Type 1 is the notice type this test exercises; the sender is the room's host.
        notice.type = 1;
        notice.roomId = room;
        notice.from = LiveRoomTest.user(LiveRoomTest.host);
        // LiveData.setValue on the main thread calls active observers at once, so the dialog can
        // be checked straight away without waiting.
        IMSocketImpl.getInstance().roomCallbacks(String.valueOf(room)).audienceNotification.setValue(notice);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LiveNotifyDialog && d.isShowing()));
    }

    /** The path of a half-screen game (type 5) posted in a game room plays in the room's half-screen web view. */
    @Test
    public void aHalfScreenGamePathPostedInAGameRoomPlaysInItsHalfScreenView() throws Exception {
        LiveRoomActivity activity = openGameRoom(startOwnGameRoom());
        GameDownloadEvents.INSTANCE.gamePathEvent().post("/games/5/index.html");
        ViewGroup half = activity.findViewById(R.id.liveHalfScreenWebView);
        waitFor(() -> GameTest.findWebView(half) != null);
        assertEquals(View.VISIBLE, half.getVisibility());
        String page = GameTest.findWebView(half).getUrl();
        assertTrue(page, page.startsWith("file:///games/5/index.html?token=") && page.contains("gameMode=3"));
    }

    /** The room's extra info without its data (or a failed request's empty data) leaves the game room as it is. */
    @Test
    public void roomExtraWithoutDataKeepsTheGameRoomOpen() throws Exception {
        LiveRoomActivity activity = openGameRoom(startOwnGameRoom());
        // The ViewModel is looked up with the game fragment as its owner, so the test gets the
        // fragment's own controller when the fragment scopes it the same way.
        LiveControllerViewModel controller = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveRoomGameFragment).findFirst().get()).get(LiveControllerViewModel.class);
        LiveRoomExtraBean extra = new LiveRoomExtraBean();
        extra.data = null;
        controller.roomExtra.setValue(extra);
        // A bean with null data sets the session's fans-club value to the empty string.
        assertEquals("", UserSession.getInstance().getLiveRoomFansClub());
        // A bean left at its default values stands for a failed request; the room must stay open
        // after it.
        controller.roomExtra.setValue(new LiveRoomExtraBean());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void gameIconOpensThePanelAndThePickedGamePlaysOverTheRoom() throws Exception {
        // Game 1002 is offered in the "show" panel, and the room opened next is an ordinary live,
        // not a game room.
        LiveRoomTest.server.games().offerInPanel("show", 1002);
        long room = LiveRoomTest.live.startRoom(LiveRoomTest.host);
        LiveRoomActivity activity = openRooms(room);
        view(activity, R.id.liveBottomGameImg).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof GamePanelDialog);
        waitFor(() -> gameCell(panel) != null);
        gameCell(panel).performClick();
        ViewGroup half = (ViewGroup) view(activity, R.id.halfScreenWebView);
        waitFor(() -> GameTest.findWebView(half) != null);
        // Picking a game closes the panel before the game shows in the half-screen view.
        assertFalse(panel.isShowing());
        assertEquals(View.VISIBLE, half.getVisibility());
        // Opening the game downloads its package exactly once.
        assertEquals(1, LiveRoomTest.server.games().downloads(1002));
        WebView game = GameTest.findWebView(half);
        // The page must load from the game's id and version folder, with a token and gameMode=3 in
        // its query.
        assertTrue(game.getUrl(), game.getUrl().matches("file://.*/game/1002/2\\.1\\.0/.*index\\.html\\?token=.*gameMode=3.*"));
    }

    @Test
    public void aLiveWithAGameOpensFromTheListWithItsGamePage() throws Exception {
        long room = LiveRoomTest.live.startGameRoom(LiveRoomTest.host, 1001);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        MainFragment tab = (MainFragment) ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof MainFragment).findFirst().get();
        ((ViewPager2) tab.getView().findViewById(com.obbevo.live.R.id.vpLayout)).setCurrentItem(3, false);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // by default, so page 3 is found as "f3".
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f3") != null
                && ((RecyclerView) tab.getChildFragmentManager().findFragmentByTag("f3").getView()
                .findViewById(com.obbevo.live.R.id.rvList)).getAdapter().getItemCount() > 0);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("f3").getView().findViewById(com.obbevo.live.R.id.rvList);
        // Laying the list out creates the row views that findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        List<MainMultiEntity> rows = ((MainTabAdapter) list.getAdapter()).getData();
        int row = 0;
        // Skips rows without a live and lives with another id. If the room is missing from the
        // list, this throws IndexOutOfBoundsException.
        while (rows.get(row).getLiveItemEntity() == null || rows.get(row).getLiveItemEntity().getLive().getId() != room) {
            row++;
        }
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        LiveRoomActivity activity = (LiveRoomActivity) AppSession.follow(main);
        waitFor(() -> GameTest.findWebView(activity.getWindow().getDecorView()) != null
                && GameTest.findWebView(activity.getWindow().getDecorView()).getUrl() != null);
        // Opening from the list puts LiveRoomGameFragment into the room.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LiveRoomGameFragment));
        assertEquals(1, LiveRoomTest.server.games().downloads(1001));
        String page = GameTest.findWebView(activity.getWindow().getDecorView()).getUrl();
        // A live that is a game loads its page with gameMode=1, unlike the 3 used for a game
        // played over a room.
        assertTrue(page, page.matches("file://.*/game/1001/1\\.0\\.5/.*index\\.html\\?token=.*gameMode=1.*"));
    }

    /** A live whose game the catalogue shows half screen opens with the live above its game page. */
    @Test
    public void aHalfScreenGameLiveShowsTheLiveAboveItsGamePage() throws Exception {
        // The extra final argument is what makes the catalogue show game 1003 half screen.
        LiveRoomTest.server.games().addGame(1003, "Dice Duel", "1.1.0", 2, 1);
        LiveRoomActivity activity = openGameRoom(LiveRoomTest.live.startGameRoom(LiveRoomTest.host, 1003));
        ViewGroup live = activity.findViewById(R.id.halfScreenLiveView);
        // The live view sits two levels inside LiveAndGameHalfScreenView, and the player is its
        // first child.
        assertTrue(live.getParent().getParent() instanceof LiveAndGameHalfScreenView);
        assertTrue(live.getChildAt(0) instanceof BasePlayerView);
        // The game page is looked for under the live view's parent, alongside the live.
        String page = GameTest.findWebView((View) live.getParent()).getUrl();
        assertTrue(page, page.matches("file://.*/game/1003/1\\.1\\.0/.*index\\.html\\?token=.*gameMode=1.*"));
    }
}
