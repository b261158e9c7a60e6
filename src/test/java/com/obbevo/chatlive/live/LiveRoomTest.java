package com.obbevo.chatlive.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obbevo.chatlive.live.view.LivePlayerManager;
import com.obbevo.chatlive.live.view.activity.LiveRoomActivity;
import com.obbevo.chatlive.live.view.fragment.LiveRoomFragment;
import com.obbevo.chatlive.live.view.layout.VerticalViewPager;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.chatlive.stream.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.Navigator;
import backend.ApiServer;
import backend.LiveApi;

/** A viewer in live rooms: opened from a list, swiped on, watched, left. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    static ApiServer server;
    static LiveApi live;
    static long host;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        url = server.start(0);
        live = LiveApi.of(server);
        host = server.registerPhone("+1", "5550000001", "hostpw");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = ServerUrls.accountUrl = url;
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
    }

    /** Runs the main looper (its clock too) while answers come back from the backend. */
    static void settle(int millis) throws Exception {
        for (int t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The app starts (a visitor logs in) and a list opens rooms as its items do. */
    static LiveRoomActivity openRooms(long first, long... rooms) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        StringBuilder json = new StringBuilder("[{\"id\":" + first + ",\"anchorId\":" + host + "}");
        for (long room : rooms) {
            json.append(",{\"id\":").append(room).append(",\"anchorId\":").append(host).append('}');
        }
        Navigator.openLiveRoomWithData(json.append(']').toString(), String.valueOf(first), String.valueOf(host), "1", false);
        LiveRoomActivity activity = (LiveRoomActivity) AppSession.follow(main);
        settle(1500);
        return activity;
    }

    static long viewerId() {
        return Long.parseLong(UserSession.getInstance().getUserId2());
    }

    static LiveRoomFragment roomFragment(LiveRoomActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveRoomFragment) {
                return (LiveRoomFragment) f;
            }
        }
        return null;
    }

    @Test
    public void openRoomThenSwipeToTheNext() throws Exception {
        long first = live.startRoom(host);
        long second = live.startRoom(host);
        LiveRoomActivity activity = openRooms(first, second);
        assertNotNull(roomFragment(activity));
        assertEquals(String.valueOf(first), LivePlayerManager.getInstance().getPlayingStreamId());
        assertTrue(live.viewers(first).contains(viewerId()));

        ((VerticalViewPager) activity.findViewById(R.id.vpPager)).setCurrentItem(1, false);
        settle(1500);
        assertEquals(String.valueOf(second), LivePlayerManager.getInstance().getPlayingStreamId());
        assertTrue(live.viewers(second).contains(viewerId()));
        assertFalse(live.viewers(first).contains(viewerId()));
    }

    @Test
    public void roomThatEndedMovesOnToTheNextRoom() throws Exception {
        long ended = live.startRoom(host);
        long next = live.startRoom(host);
        live.endRoom(ended);
        openRooms(ended, next);
        assertEquals(String.valueOf(next), LivePlayerManager.getInstance().getPlayingStreamId());
    }

    @Test
    public void closeButtonLeavesTheRoom() throws Exception {
        long room = live.startRoom(host);
        LiveRoomActivity activity = openRooms(room);
        View close = roomFragment(activity).findCachedView(R.id.iv_close_master_play);
        close.performClick();
        settle(1000);
        assertTrue(activity.isFinishing());
        assertFalse(live.viewers(room).contains(viewerId()));
    }
}
