/*
 * Robolectric tests of app-wide behaviour against one ApiServer that is started for the whole
 * class and keeps its state between tests. Before each test the app's URLs point at that server,
 * the default version is published again and the cached update-check answers are cleared. A test
 * then launches from the splash screen or opens a single screen through AppSession, and settle
 * pumps the main looper for a fixed time. Checks read the shared UserSession, the user stored in
 * PrefsStorage, what the backend recorded, or the events recorded by Adjust and FirebaseAnalytics.
 * IM pushes are simulated by handing a CommandMessage straight to ImReceiveListener. After each
 * test every screen is closed.
 */
package com.obbevo.chatlive.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.run.AppSession;
import com.obbevo.chatlive.splash.view.SplashActivity;
import com.obbevo.liblogin.R;
import com.obbevo.liblogin.ui.activity.LoginActivity;
import com.obbevo.liblogin.ui.activity.StartLoginActivity;
import com.obbevo.liblogin.ui.adapter.AreaCodeAdapter;
import com.obbevo.liblogin.ui.enity.AreaCodeContentEntity;
import com.obbevo.lorrerix.adjust.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.config.ServerUrls;
import app.country.AreaCode;
import app.databus.UserSession;
import app.im.ImReceiveListener;
import app.lorrerix.adjust.ConfigUtil;
import app.modules.common.launch.UpdateAppDialog;
import app.room.storage.PrefsStorage;
import backend.ApiServer;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.CommandMessage;

/** Session, user store, device report, analytics, foreground, update check, country lists, language. */
@RunWith(RobolectricTestRunner.class)
public class FoundationTest {
    private static ApiServer server;
    private static String url;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new ApiServer();
        // Port 0 lets the system pick a free port; the server's URL comes back from start.
        url = server.start(0);
        // The area-code tests later find this entry as name code XK with dialling code 383.
        server.config.countries.add("XK383");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void pointAppAtBackend() {
        // The chained assignment points the live, user and IM base URLs all at the same local
        // server.
        ServerUrls.liveUrl = ServerUrls.userUrl = ServerUrls.imUrl = url;
        // The update tests publish other versions, so each test starts again from 1.0.0 with limit
        // 0.0.0, which shows no dialog.
        server.config.publish("1.0.0", "0.0.0");
        // the version check keeps its answer for the process; each test starts a new one
        ConfigUtil.setMResult(null);
        ConfigUtil.setMUpdateDialogResult(null);
        // the session is built on the main thread, as the launch screen does first
        UserSession.getInstance();
    }

    @After
    public void closeApp() {
        AppSession.closeAll();
    }

    private static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return AppSession.follow(AppSession.open(intent));
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return AppSession.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), screen.getName()));
    }

    private static void settle() throws InterruptedException {
        // There is no exit condition, so it always runs 60 rounds of idle plus 50 ms sleep, about
        // three seconds, giving network answers from other threads time to post back.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** What the IM cloud hands the app for a message of the given conversation. */
    private static void receiveIm(String targetId, String envelope) throws InterruptedException {
        // A private message with the given target id and a CommandMessage named "cmd" that carries
        // the JSON envelope as its data.
        Message message = new Message();
        message.setTargetId(targetId);
        message.setConversationType(Conversation.ConversationType.PRIVATE);
        message.setContent(CommandMessage.obtain("cmd", envelope));
        // The listener is called directly, standing in for the SDK's delivery, and settle then
        // lets any follow-up work run.
        new ImReceiveListener().onReceivedMessage(message, new ReceivedProfile());
        settle();
    }

    private static UserInfo storedUser() {
        // The stored user is the JSON under "app_user", parsed back into a UserInfo.
        return com.obbevo.chatlive.util.GsonUtils.fromJson(PrefsStorage.getInstance().getString("app_user"), UserInfo.class);
    }

    @Test
    public void suspendedAccountClearsTheSessionAndOpensLogin() throws Exception {
        server.registerPhone("+1", "5550001111", "pw1");
        LoginActivity login = (LoginActivity) open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText("5550001111");
        ((EditText) login.findViewById(R.id.password)).setText("pw1");
        login.findViewById(R.id.btn).performClick();
        settle();
        assertTrue(UserSession.getInstance().isLoggedIn());
        // After a phone login the stored user is a full account, not a visitor.
        assertFalse(storedUser().getUser_info().isVisitor());

        // A suspended_account action from "admin" has to log the user out.
        receiveIm("admin", "{\"action\":\"suspended_account\",\"body\":{\"suspended_type\":1}}");

        assertFalse(UserSession.getInstance().isLoggedIn());
        // The stored user becomes the empty string, while the live value stays non-null but loses
        // its token.
        assertEquals("", PrefsStorage.getInstance().getString("app_user"));
        assertEquals(null, UserSession.getInstance().getUserInfoLive().getValue().getToken());
        Intent next, last = null;
        // Every started intent is drained so that last is the newest; the login screen must be the
        // last one opened.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        assertEquals(LoginActivity.class.getName(), last.getComponent().getClassName());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void levelChangeFromSystemUpdatesTheStoredUser() throws Exception {
        launch();
        // A level change from "system" updates both the live user and the copy in storage.
        receiveIm("system", "{\"action\":\"user_level_change\",\"body\":{\"user_level\":7,\"anchor_level\":3}}");
        assertEquals(7, UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUser_level());
        assertEquals(7, storedUser().getUser_info().getUser_level());
        assertEquals(3, storedUser().getUser_info().getAnchor_level());
    }

    @Test
    public void mainScreenAndNewPushTokenReportTheDevice() throws Exception {
        String deviceId = "a1b2c3d4e5f60718";
        // ANDROID_ID is fixed so the backend files the device record under a known key.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        launch();
        settle();
        Map<String, String> device = server.config.devices.get(deviceId);
        assertEquals(Build.MODEL, device.get("model"));
        assertEquals("Android " + Build.VERSION.RELEASE, device.get("sys_version"));
        assertEquals(UserSession.getInstance().getUserId2(), device.get("user_id"));
        // Before any push token exists the reported push platform is empty.
        assertEquals("", device.get("push_plat"));

        // The messaging service is created and handed a new token directly, as a token refresh
        // would.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        settle();
        assertEquals("fcm", server.config.devices.get(deviceId).get("push_plat"));
        // The same token must also have been passed to Adjust.
        assertEquals("fcm-token-1", Adjust.recordedPushToken());
    }

    @Test
    public void splashMainAndLoginEventsReachAdjustAndFirebase() throws Exception {
        // a fresh install: no one-time event sent yet (the store outlives one test's application)
        com.blankj.utilcode.util.SPUtils.getInstance("sp_save").clear(true);
        int adjustBefore = Adjust.recordedEventTokens().size();
        int firebaseBefore = FirebaseAnalytics.getInstance(null).recordedEvents().size();
        launch();
        open(StartLoginActivity.class);
        List<String> adjust = Adjust.recordedEventTokens().subList(adjustBefore, Adjust.recordedEventTokens().size());
        // Every one of these event tokens must appear among the events from this launch.
        assertTrue(adjust.containsAll(List.of("knorab", "m0cbwz", "ws0oyk", "EVENT_TOKEN", "7s17ie")));
        assertNotNull(Adjust.recordedConfig());
        // The first Firebase event after the baseline is the launch event.
        assertEquals("app_launch", FirebaseAnalytics.getInstance(null).recordedEvents().get(firebaseBefore).name);

        // one-time events go out once per install; the launch event each time
        AppSession.closeAll();
        launch();
        adjust = Adjust.recordedEventTokens().subList(adjustBefore, Adjust.recordedEventTokens().size());
        // After a second launch the one-time token "knorab" still occurs exactly once among all
        // new events.
        assertEquals(1, adjust.stream().filter("knorab"::equals).count());
        // The launch event is logged on both launches, so it is counted twice.
        assertEquals(2, FirebaseAnalytics.getInstance(null).recordedEvents().stream().skip(firebaseBefore)
                .filter(e -> e.name.equals("app_launch")).count());
    }

    @Test
    public void returningToTheAppReconnectsIm() throws Exception {
        launch();
        AppSession.closeAll();
        // With every screen closed and IM disconnected, bringing any activity to the resumed state
        // stands for the user coming back.
        RongIMClient.getInstance().disconnect();
        Thread.sleep(300);
        Robolectric.buildActivity(Activity.class).setup();
        settle();
        assertEquals(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
    }

    @Test
    public void newerVersionOnTheBackendShowsTheUpdateDialog() throws Exception {
        // With the ignore limit at 0.9.0 the update is offered but not forced: the close button
        // shows and the force flag stays false.
        server.config.publish("1.1.0", "0.9.0");
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAppDialog && dialog.isShowing());
        TextView content = dialog.findViewById(com.obbevo.live.R.id.content);
        assertTrue(content.getText().toString().contains("1.1.0"));
        assertEquals(View.VISIBLE, dialog.findViewById(com.obbevo.live.R.id.close).getVisibility());
        assertFalse(UserSession.getInstance().isForceUpdate());
    }

    @Test
    public void versionAtOrBelowTheIgnoreLimitForcesTheUpdate() throws Exception {
        // Raising the limit to 1.0.0 forces the update: the close button is gone, the dialog
        // cannot be cancelled and the session marks a forced update.
        server.config.publish("1.1.0", "1.0.0");
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAppDialog && dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(com.obbevo.live.R.id.close).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(UserSession.getInstance().isForceUpdate());
    }

    @Test
    public void latestVersionShowsNoUpdateDialog() throws Exception {
        launch();
        // With the default 1.0.0 published, the latest dialog, if there is one, must not be the
        // update dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
    }

    /** The area codes the login screen's picker lists, as AreaCode entries. */
    private static List<AreaCode> pickAreaCode() throws Exception {
        LoginActivity login = (LoginActivity) open(LoginActivity.class);
        login.findViewById(R.id.container_area).performClick();
        // The picker's RecyclerView is read as the first child of the dialog's content root.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        AreaCodeAdapter adapter = (AreaCodeAdapter) ((RecyclerView) content.getChildAt(0)).getAdapter();
        // Every row is cast to AreaCodeContentEntity, so a row of any other kind throws.
        return adapter.getData().stream().map(row -> ((AreaCodeContentEntity) row).getCountry()).collect(Collectors.toList());
    }

    private static AreaCode kosovo(List<AreaCode> codes) {
        // findFirst().get() throws NoSuchElementException if the list has no XK entry.
        return codes.stream().filter(c -> c.getNameCode().equals("XK")).findFirst().get();
    }

    @Test
    public void loginAreaCodesComeFromTheBackendList() throws Exception {
        launch();
        // The area-code list is read only after settle, so it comes from the backend's list rather
        // than anything loaded before it answers.
        settle();
        AreaCode kosovo = kosovo(pickAreaCode());
        assertEquals("383", kosovo.getCode());
        // Name and code come from the backend entry added in startBackend.
        assertEquals("Kosovo", kosovo.getName());
    }

    @Test
    public void chosenAppLanguageWrapsEveryScreenAndPicksTheChineseList() throws Exception {
        // The language is written before launch, and commit writes it at once, so the first screen
        // already reads "zh".
        RuntimeEnvironment.getApplication().getSharedPreferences("qf_sp", 0).edit().putString("app_language", "zh").commit();
        Activity main = launch();
        settle();
        // The launched screen's resources carry the chosen locale.
        assertEquals("zh", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // With "zh" chosen, the picker uses the Chinese names for the same XK entry.
        assertEquals("科索沃", kosovo(pickAreaCode()).getName());
    }
}
