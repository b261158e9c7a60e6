/*
 * Drives the phone login screen end to end under Robolectric against an in-process ApiServer. The
 * server is started once for the class with two registered phones, one under +1 and one under +93.
 * Before each test all three ServerUrls point at that server and the shared UserSession is reset
 * to logged out, and after each test AppSession closes what was opened. Each test opens
 * LoginActivity through AppSession, fills the fields and clicks. It then pumps the main looper
 * with sleeps so server replies land before the assertions read UserSession, the latest toast or
 * the server's issued SMS codes.
 */
package com.obbevo.chatlive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.activity.LoginActivity;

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

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;

/** Phone and password login on the login screen, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static ApiServer server;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        // The returned string is the base URL that pointAppAtBackend hands to the app before every
        // test.
        url = server.start(0);
        server.registerPhone("+1", "5551234567", "secret1");
        // The +93 account is the one areaCodePickedInTheDialogIsSentWithThePhone logs into after
        // choosing Afghanistan in the area code dialog.
        server.registerPhone("+93", "7001234567", "secret2");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // The chained assignment gives all three hosts the same URL, so every request the app
        // makes goes to the one server.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        // the session is a process-wide singleton: start each test logged out
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        // After clearUserInfo a UserInfo value is still present: emptyPhoneSendsNoLogin calls
        // getToken() on it without a null check and expects null.
        UserSession.getInstance().clearUserInfo();
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
    }

    private static LoginActivity open() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        return (LoginActivity) AppSession.open(intent);
    }

    private static LoginActivity submit(String phone, String password) throws Exception {
        return submit(open(), phone, password);
    }

    /**
     * Types the phone and password and clicks login. It then runs 80 rounds of idling the main
     * looper and sleeping 50 ms, about 4 seconds of wall time, so work finished off the main
     * thread can post back and run before the caller asserts.
     */
    private static LoginActivity submit(LoginActivity login, String phone, String password) throws Exception {
        ((EditText) login.findViewById(R.id.username)).setText(phone);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btn).performClick();
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return login;
    }

    @Test
    public void phoneAndPasswordLogsIn() throws Exception {
        submit("5551234567", "secret1");
        // Success is checked both ways: the stored user must not be a visitor, and the session
        // must report logged in.
        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
        assertFalse(user.getUser_info().isVisitor());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        submit("5551234567", "wrong-pass");
        // The toast must carry the server's own error text, compared as a literal string.
        assertEquals("Incorrect password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void emptyPhoneSendsNoLogin() throws Exception {
        submit("", "secret1");
        // With an empty phone no token is stored, even after the full 4 seconds of pumping.
        assertNull(UserSession.getInstance().getUserInfoLive().getValue().getToken());
    }

    @Test
    public void titleBarSwitchesToCodeLoginWithTheIssuedCode() throws Exception {
        LoginActivity login = open();
        // The right title bar item switches the screen to code login, which shows as
        // container_verify becoming visible.
        login.findViewById(R.id.tv_title_right).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.container_verify).getVisibility());
        ((EditText) login.findViewById(R.id.username)).setText("5551234567");
        login.findViewById(R.id.verify_btn).performClick();
        // Waits at most 20 rounds, about 1 second, until the server holds a code for this phone
        // and the area code shown on screen; the prefix is read from the view rather than assumed.
        for (int i = 0; i < 20 && server.smsCode(((TextView) login.findViewById(R.id.username_area_code)).getText().toString(), "5551234567") == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Then waits, again up to 20 rounds, for the button label to end in " s", the form the
        // countdown text takes.
        for (int i = 0; i < 20 && !((TextView) login.findViewById(R.id.verify_btn)).getText().toString().endsWith(" s"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ((EditText) login.findViewById(R.id.username)).setText("5551234568");
        assertFalse("no second code during the countdown", login.findViewById(R.id.verify_btn).isClickable());
        ((EditText) login.findViewById(R.id.username)).setText("5551234567");
        ((EditText) login.findViewById(R.id.verify_et)).setText(server.smsCode(((TextView) login.findViewById(R.id.username_area_code)).getText().toString(), "5551234567"));
        login.findViewById(R.id.btn).performClick();
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void areaCodePickedInTheDialogIsSentWithThePhone() throws Exception {
        LoginActivity login = open();
        // Tapping the area container opens a dialog; one idle lets it show, so getLatestDialog
        // returns it.
        login.findViewById(R.id.container_area).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The list is measured and laid out by hand at 720 by 1000 pixels so RecyclerView binds
        // its first rows; findViewHolderForAdapterPosition(0) finds a holder only for a position
        // that has been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1000);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Afghanistan (AF)", ((TextView) first.findViewById(R.id.textView_countryName)).getText().toString());
        first.performClick();
        ShadowLooper.idleMainLooper();
        // Choosing a row must close the dialog and copy both the dial prefix and the two-letter
        // name code into the login screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("+93", ((TextView) login.findViewById(R.id.username_area_code)).getText().toString());
        assertEquals("AF", login.getNameCode());

        // Reuses the same activity, so the picked +93 prefix is sent with the number registered
        // under +93.
        submit(login, "7001234567", "secret2");
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    /**
     * Searches depth first in child order. It returns the view itself if it is a RecyclerView,
     * otherwise the first one found among its descendants, or null if the tree has none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
