/*
 * Tests the start screen's login chooser and its four third-party sign-ins under Robolectric, with
 * an in-process ApiServer serving the live and IM hosts. The user host first points at a closed
 * local port, so launching from SplashActivity lands on StartLoginActivity, and chooser() then
 * repoints it at the server. Each sign-in goes through startActivityForResult. The test sets a
 * chatlive.signin.<provider> system property naming the account, or none to cancel, taps the
 * button and hands back RESULT_OK with a copy of the request intent. closeApp clears those
 * properties so no account carries into the next test.
 */
package com.obbevo.chatlive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.main.view.activity.MainActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import com.blankj.utilcode.util.Utils;

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;
import chat.socket.IMSocketImpl;

/**
 * The login chooser as a first launch without a reachable server shows it, and the four sign-in
 * services on it: each one cancelled (no account named), then signed in for a named account.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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
    public void reachChooser() {
        ServerUrls.liveUrl = ServerUrls.imUrl = url;
        // Nothing listens on port 1 on localhost, so the launch cannot reach the user host and
        // falls back to the chooser.
        ServerUrls.userUrl = "http://127.0.0.1:1";
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
        // each test has a new Application in the same process: hand it to the singletons a real start sets up
        Utils.init(RuntimeEnvironment.getApplication());
        IMSocketImpl.getInstance().attach(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeApp() {
        for (String p : new String[]{"google", "line", "twitter", "facebook"}) {
            // System properties are shared by the whole JVM, so every provider key is removed
            // after each test.
            System.clearProperty("chatlive.signin." + p);
        }
        AppSession.closeAll();
    }

    /** Launches with the server unreachable (the chooser opens), then lets the server answer. */
    private static StartLoginActivity chooser() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        StartLoginActivity start = (StartLoginActivity) AppSession.follow(AppSession.open(intent));
        // The user host becomes reachable only once the chooser is up, so the sign-ins that follow
        // can reach the server.
        ServerUrls.userUrl = url;
        return start;
    }

    /** Taps a sign-in button, then gives the service screen's answer back to the chooser. */
    private static void signIn(StartLoginActivity start, int button, String provider, String account) throws Exception {
        ShadowActivity shadow = shadowOf(start);
        // Drains earlier start-for-result requests so the one read after the click belongs to this
        // tap.
        while (shadow.getNextStartedActivityForResult() != null) {
            Thread.sleep(0);
        }
        // A null account sets no property, which is how a cancelled sign-in is produced.
        if (account != null) {
            System.setProperty("chatlive.signin." + provider, account);
        }
        start.findViewById(button).performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        // The result is a copy of the request intent, returned with RESULT_OK even for a cancel;
        // only the property differs between the two cases.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, new Intent(request.intent));
        // About 3 seconds of looper pumping: 60 rounds of 50 ms.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Cancelled: the chooser stays with no user; then the named account signs in and goes on to the main screen. */
    private static void cancelThenSignIn(int button, String provider) throws Exception {
        StartLoginActivity start = chooser();
        // The server's user count before the cancel is the baseline: a cancel adds no user and a
        // named sign-in adds exactly one.
        int users = server.userCount();
        signIn(start, button, provider, null);
        assertSame(start, AppSession.follow(start));
        assertNull(UserSession.getInstance().getUserInfoLive().getValue().getToken());
        assertEquals(users, server.userCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the buttons ignore a second tap within their debounce time
        signIn(start, button, provider, "alice");
        assertTrue(AppSession.follow(start) instanceof MainActivity);
        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
        assertFalse(user.getUser_info().isVisitor());
        // The nickname must be the account named in the property.
        assertEquals("alice", user.getUser_info().getNickname());
        assertEquals(users + 1, server.userCount());
    }

    @Test
    public void chooserShowsPolicyLinksAndOpensPhoneLogin() throws Exception {
        StartLoginActivity start = chooser();
        Spanned footer = (Spanned) ((TextView) start.findViewById(R.id.bottom_tv)).getText();
        // The footer must hold exactly three clickable spans, the i-th covering the text of the
        // i-th privacy string.
        ClickableSpan[] links = footer.getSpans(0, footer.length(), ClickableSpan.class);
        int[] names = {R.string.login_privacy_tv2, R.string.login_privacy_tv3, R.string.login_privacy_tv4};
        assertEquals(names.length, links.length);
        for (int i = 0; i < names.length; i++) {
            assertEquals(start.getString(names[i]),
                    footer.subSequence(footer.getSpanStart(links[i]), footer.getSpanEnd(links[i])).toString());
        }
        start.findViewById(R.id.container_phone).performClick();
        // The phone entry on the chooser opens the password login screen.
        assertTrue(AppSession.follow(start) instanceof LoginActivity);
    }

    @Test
    public void google() throws Exception {
        // Each provider test pairs a chooser button id with the provider name used in the property
        // key.
        cancelThenSignIn(R.id.container_google, "google");
    }

    @Test
    public void line() throws Exception {
        cancelThenSignIn(R.id.cell_line, "line");
    }

    @Test
    public void twitter() throws Exception {
        cancelThenSignIn(R.id.cell_twitter, "twitter");
    }

    @Test
    public void facebook() throws Exception {
        cancelThenSignIn(R.id.container_facebook, "facebook");
    }
}
