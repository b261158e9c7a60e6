/*
 * Drives the app's start end to end against a local ApiServer. Each test opens the splash activity
 * through AppSession, follows every activity the app starts and checks where the user lands. The
 * backend starts once for the whole class, and its URL is written into ServerUrls before each
 * test, so a test that rewrites a URL affects only itself. AppSession.closeAll after each test
 * ends every activity opened. The stored-token test also calls it mid-test to act like the app
 * being closed and reopened.
 */
package com.obbevo.chatlive.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.obbevo.chatlive.DirectApp;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.main.view.fragment.MainPkFragment;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.RouterHolder;
import backend.ApiServer;

/** The app's start as a user meets it: launcher, visitor login, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by all tests in the class; its user count lets a test tell whether a launch
     * registered a new account.
     */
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

    @After
    public void closeApp() {
        AppSession.closeAll();
    }

    @Before
    public void pointAppAtBackend() {
        // Resets all three URLs before every test, which undoes the unreachable user URL that the
        // failed-login test sets.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
    }

    private static Activity launch() throws Exception {
        // AppSession.open needs a component, so the splash class is set explicitly. follow then
        // runs the looper until three seconds pass with no new activity started.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return AppSession.follow(AppSession.open(intent));
    }

    @Test
    public void applicationStartsItsServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DirectApp);
        assertNotNull(UserSession.getAppContext());
    }

    @Test
    public void firstLaunchLogsInAsVisitorAndOpensMainWithTabs() throws Exception {
        Activity top = launch();
        assertTrue(top instanceof MainActivity);
        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
        assertTrue(user.getUser_info().isVisitor());
        assertTrue(UserSession.getInstance().isLoggedIn());
        ViewGroup tabs = top.findViewById(com.obbevo.live.R.id.tab_bottom_container);
        // Six children are expected in the bottom tab container; pkTabShowsItsPage clicks index 1
        // and StreamTest opens the go-live tab at index 5.
        assertEquals(6, tabs.getChildCount());
    }

    @Test
    public void pkTabShowsItsPage() throws Exception {
        MainActivity main = (MainActivity) launch();
        ViewGroup tabs = main.findViewById(com.obbevo.live.R.id.tab_bottom_container);
        tabs.getChildAt(1).performClick();
        // The click's fragment transaction is posted to the main looper; idling runs it before the
        // fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainPkFragment && f.isVisible()));
    }

    @Test
    public void nextLaunchWithStoredTokenGoesStraightToMain() throws Exception {
        launch();
        // Ending every activity while the application and its stored token remain acts like
        // quitting and relaunching the app.
        AppSession.closeAll();
        // Counting users before the second launch shows that it reused the stored token rather
        // than registering another visitor.
        int users = server.userCount();
        Activity top = launch();
        assertTrue(top instanceof MainActivity);
        assertEquals(users, server.userCount());
    }

    @Test
    public void failedLoginToastsAndRoutesToLogin() throws Exception {
        // The test expects the login request to this port to fail, which leads to the network
        // error toast and the login screen.
        ServerUrls.userUrl = "http://127.0.0.1:1";
        Activity top = launch();
        assertTrue(top instanceof StartLoginActivity);
        assertEquals("network error", ShadowToast.getTextOfLatestToast());
        // After the failed login, RouterHolder is expected to still hold the main screen's path.
        assertEquals("/obbevo_main1/main_activity", RouterHolder.getRouterPath());
    }
}
