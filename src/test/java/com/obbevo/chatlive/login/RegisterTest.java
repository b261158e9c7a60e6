/*
 * Exercises sign-up by SMS code under Robolectric against an in-process ApiServer that starts with
 * no phones registered. Each test reaches RegisterActivity by clicking the register link on
 * LoginActivity. It then requests a code, reads the code the server issued through smsCode and
 * submits it, pumping the main looper between steps. One test covers enabling of the code button,
 * the countdown, a wrong code and then the right one. The other registers the number on the server
 * first and expects the sign-up to be refused.
 */
package com.obbevo.chatlive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.liblogin.ui.activity.RegisterActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.config.ServerUrls;
import app.databus.UserSession;
import backend.ApiServer;

/** Registration by SMS code, reached from the phone login screen's register link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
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
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        UserSession.setLoggedIn(UserSession.getInstance(), false);
        UserSession.getInstance().clearUserInfo();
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

    private static RegisterActivity openRegister() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        LoginActivity login = (LoginActivity) AppSession.open(intent);
        login.findViewById(R.id.regist).performClick();
        // follow gives the activity the register link started, which must be a RegisterActivity
        // for the cast to pass.
        return (RegisterActivity) AppSession.follow(login);
    }

    @Test
    public void smsCodeRegistersWithCountdownAndRefusesAWrongCode() throws Exception {
        RegisterActivity register = openRegister();

        TextView verify = register.findViewById(R.id.verify_btn);
        ((EditText) register.findViewById(R.id.username)).setText("5557");
        // Four digits leave the code button unclickable; the eight-digit number makes it
        // clickable.
        assertFalse(verify.isClickable());
        ((EditText) register.findViewById(R.id.username)).setText("55570001");
        assertTrue(verify.isClickable());
        verify.performClick();
        settle();
        // The code is looked up under +1, since no area code is picked on this screen.
        String code = server.smsCode("+1", "55570001");
        assertNotNull(code);
        assertFalse(verify.isClickable());
        assertTrue(verify.getText().toString().endsWith(" s"));

        EditText codeField = register.findViewById(R.id.verify_et);
        // Picks a code that cannot match: if the issued code is 000000 it sends 111111, otherwise
        // it sends 000000.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        register.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());

        // Advances the main looper's clock by 61 seconds with no real waiting, past the end of the
        // countdown, after which the button must be clickable and show the login_reset text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(verify.isClickable());
        assertEquals(register.getString(R.string.login_reset), verify.getText().toString());

        // The issued code must still register after a wrong attempt and after the countdown has
        // ended.
        codeField.setText(code);
        register.findViewById(R.id.btn).performClick();
        settle();
        UserInfo user = UserSession.getInstance().getUserInfoLive().getValue();
        assertFalse(user.getUser_info().isVisitor());
        assertNotNull(user.getToken());
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aRegisteredNumberIsToldToLogIn() throws Exception {
        // Uses its own number because the server is shared by the whole class.
        server.registerPhone("+1", "55570002", "secret1");
        RegisterActivity register = openRegister();
        ((EditText) register.findViewById(R.id.username)).setText("55570002");
        register.findViewById(R.id.verify_btn).performClick();
        settle();
        ((EditText) register.findViewById(R.id.verify_et)).setText(server.smsCode("+1", "55570002"));
        register.findViewById(R.id.btn).performClick();
        settle();
        // Even with a valid code, a number already on the server gets the login_regisered_tv toast
        // and no session.
        assertEquals(register.getString(R.string.login_regisered_tv), ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
