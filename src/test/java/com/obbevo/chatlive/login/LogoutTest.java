/*
 * Checks the two ways an account ends under Robolectric, against an in-process ApiServer with one
 * registered +1 phone: the Settings exit with its confirm dialog, and a suspension command
 * delivered through the IM client. Before each test the URLs point at the server, the shared
 * UserSession is logged out, the new Application is handed to Utils and the IM socket, and the
 * stored router path is cleared; AppSession closes everything after each test. loggedIn and settle
 * pump the main looper with 50 ms sleeps so server and IM replies run before the checks. The
 * checks read the session, the IM client's current user id, toasts and the activity AppSession
 * follows to.
 */
package com.obbevo.chatlive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.obbevo.chatlive.center.mine.ui.activity.SettingActivity;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.activity.LoginActivity;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.Utils;

import app.config.ServerUrls;
import app.databus.UserSession;
import app.router.Navigator;
import app.router.RouterHolder;
import backend.ApiServer;
import chat.socket.IMSocketImpl;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandMessage;

/** Leaving an account: logout from Settings, and the forced logout when the IM reports a suspension. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private static ApiServer server;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        url = server.start(0);
        server.registerPhone("+1", "5559876543", "secret1");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
        // each test has a new Application in the same process: hand it to the singletons a real start sets up
        Utils.init(RuntimeEnvironment.getApplication());
        IMSocketImpl.getInstance().attach(RuntimeEnvironment.getApplication());
        // Cleared so the visitor suspension test sees only a route recorded during that test.
        RouterHolder.clearRouterPath();
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
    }

    private static void settle() throws Exception {
        // Runs 60 rounds of idling plus a 50 ms sleep, about 3 seconds of wall time.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static LoginActivity loggedIn() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        LoginActivity login = (LoginActivity) AppSession.open(intent);
        ((EditText) login.findViewById(R.id.username)).setText("5559876543");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        login.findViewById(R.id.btn).performClick();
        settle();
        // Fails early if the login itself did not succeed, so a later failure points at the logout
        // or suspension step.
        assertTrue(UserSession.getInstance().isLoggedIn());
        return login;
    }

    /** What the IM server sends a suspended account: a command whose envelope names suspended_account. */
    private static void imDeliversSuspension(int type) {
        // The message is addressed to the IM client's current user id, whether member or visitor,
        // and type is placed unquoted into suspended_type.
        String me = RongIMClient.getInstance().getCurrentUserId();
        Message message = new Message();
        message.setTargetId(me);
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setContent(CommandMessage.obtain("announce_msg", "{\"action\":\"suspended_account\","
                + "\"conversationType\":\"private\",\"body\":{\"suspended_type\":" + type
                + ",\"suspended_duration\":3,\"suspended_reason\":\"spam\"}}"));
        // Sent with no callbacks; the tests see the effect only through the app's reaction.
        RongIMClient.getInstance().sendMessage(message, null, null, null);
    }

    @Test
    public void logoutFromSettingsGoesBackToLogin() throws Exception {
        LoginActivity login = loggedIn();
        // The member's token is kept so the server can be asked after logout whether it still
        // accepts it.
        String token = UserSession.getInstance().getUserInfoLive().getValue().getToken();
        String member = RongIMClient.getInstance().getCurrentUserId();
        // Before logout the IM user id must equal the member's own user id.
        assertEquals(String.valueOf(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId()), member);
        Navigator.navigate(login, "/obbevo_center/setting");
        // follow returns the activity that the navigation started, here Settings.
        SettingActivity settings = (SettingActivity) AppSession.follow(login);
        settings.findViewById(com.obbevo.chatlive.libcenter.R.id.exit_or_login).performClick();
        // The exit button brings up a confirm dialog, and its OK button carries out the logout.
        ShadowDialog.getLatestDialog().findViewById(com.obbevo.libuikit.R.id.diy_dialog_ok).performClick();
        settle();
        assertTrue(AppSession.follow(settings) instanceof LoginActivity);
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertNull(UserSession.getInstance().getUserInfoLive().getValue().getToken());
        // A direct HTTP call to /refresh with the old token in the token header must get errCode
        // 401 in its body, so the token is refused by the server as well as cleared on the device.
        HttpURLConnection refresh = (HttpURLConnection) new URL(url + "/refresh").openConnection();
        refresh.setRequestProperty("token", token);
        try (InputStream in = refresh.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"errCode\":401"));
        }
        // the next start connects its own visitor to the IM, not with the member's IM token
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        // A fresh launch from the splash screen with nobody logged in yields a visitor, whose id
        // must be the IM user and must differ from the member's.
        AppSession.closeAll();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), com.obbevo.chatlive.splash.view.SplashActivity.class.getName());
        AppSession.follow(AppSession.open(launch));
        String visitor = String.valueOf(UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId());
        assertEquals(visitor, RongIMClient.getInstance().getCurrentUserId());
        assertFalse(visitor.equals(member));
    }

    @Test
    public void suspensionFromTheImLogsOutWithItsMessage() throws Exception {
        LoginActivity login = loggedIn();
        // With a member logged in, the command must show the app's suspension toast, end the
        // session and bring back LoginActivity.
        imDeliversSuspension(1);
        settle();
        assertEquals(login.getString(com.obbevo.lorrerix.R.string.toast_suspended_account), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(AppSession.follow(login) instanceof LoginActivity);
    }

    @Test
    public void suspensionOfAVisitorOpensTheChooser() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), com.obbevo.chatlive.splash.view.SplashActivity.class.getName());
        Activity main = AppSession.follow(AppSession.open(launch));
        // The checks come straight after delivery with no settling. The visitor must be sent to
        // the chooser, and the router must hold the main screen's path.
        imDeliversSuspension(1);
        assertTrue(AppSession.follow(main) instanceof StartLoginActivity);
        assertEquals("/obbevo_main1/main_activity", RouterHolder.getRouterPath());
    }
}
